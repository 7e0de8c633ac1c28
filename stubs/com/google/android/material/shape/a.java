// Material's AbsoluteCornerSize under its R8 short name, handing on to the served (final) class.
package com.google.android.material.shape;

import android.graphics.RectF;

public class a implements c {
    private final AbsoluteCornerSize size;

    public a(float size) {
        this.size = new AbsoluteCornerSize(size);
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return size.getCornerSize(bounds);
    }
}
