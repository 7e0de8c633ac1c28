/*
 * Holds a static table, filled when the class initializes, that switch statements over Result read
 * by ordinal.
 */
package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.model.Result;

// Maps Result ordinals to switch case indices
public abstract class ResultSwitchMap {
    /**
     * Has one slot per Result constant. Ordinals 0, 1 and 2 get 1, 2 and 3, and any later ordinal
     * stays 0, so the second constant, for example, reads back 2.
     */
    public static final int[] $SwitchMap$io$bidmachine$rendering$model$Result = new int[Result.values().length];

    static {
        try {
            $SwitchMap$io$bidmachine$rendering$model$Result[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$io$bidmachine$rendering$model$Result[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$io$bidmachine$rendering$model$Result[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
    }
}
