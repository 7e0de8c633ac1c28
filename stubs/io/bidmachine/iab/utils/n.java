// Stand-in for BidMachine's close/progress view under an R8 name (not served): b = its view, c =
// its content, d = shown, f = fade listener; g = the countdown is over (close shown).
package io.bidmachine.iab.utils;

import android.animation.Animator;
import android.view.View;

public class n extends k {
    public boolean d;
    public View b;
    public Object c;
    public Animator.AnimatorListener f;

    public void g() {
        if (b != null) {
            b.setVisibility(View.VISIBLE);
        }
    }
}
