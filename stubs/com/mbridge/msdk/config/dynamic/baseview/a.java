// Stand-in for a Mintegral SDK click handler (not served; R8 name): kind 22 is an ad close button:
// a click hides the target view.
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

public final class a implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public a(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind != 22) {
            throw new IllegalArgumentException("kind " + kind);
        }
        ((View) target).setVisibility(View.GONE);
    }
}
