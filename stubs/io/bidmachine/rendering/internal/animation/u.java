// Switch maps of BidMachine's animation code (ads SDK, not served): event type and direction
// ordinals to their case numbers, and style index to mode (1 fade, 2 slide).
package io.bidmachine.rendering.internal.animation;

import io.bidmachine.rendering.model.e;
import io.bidmachine.rendering.model.f;

public final class u {
    public static final int[] $SwitchMap$io$bidmachine$rendering$model$f = new int[f.values().length];
    public static final int[] $SwitchMap$io$bidmachine$rendering$model$e = new int[e.values().length];
    public static final int[] b = {1, 2};

    static {
        $SwitchMap$io$bidmachine$rendering$model$f[f.Appear.ordinal()] = 1;
        $SwitchMap$io$bidmachine$rendering$model$f[f.Disappear.ordinal()] = 2;
        $SwitchMap$io$bidmachine$rendering$model$e[e.Right.ordinal()] = 1;
        $SwitchMap$io$bidmachine$rendering$model$e[e.Left.ordinal()] = 2;
        $SwitchMap$io$bidmachine$rendering$model$e[e.Bottom.ordinal()] = 3;
        $SwitchMap$io$bidmachine$rendering$model$e[e.Top.ordinal()] = 4;
    }
}
