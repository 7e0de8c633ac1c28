package androidx.cardview.widget;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * CardView's RoundRectDrawable under its R8 short name: a = corner radius, e = padding, f = inset
 * for padding, g = inset for radius; b(bounds) recomputes the drawn rectangle (null = current bounds).
 */
public class a extends Drawable {
    public float a;
    public float e;
    public boolean f;
    public boolean g;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final RectF boundsF = new RectF();

    public a(ColorStateList background, float radius) {
        a = radius;
        // Only the default color is kept. Unlike CardView's class, this stub does not follow the
        // list's state colors.
        paint.setColor(background == null ? Color.TRANSPARENT : background.getDefaultColor());
    }

    public void b(Rect bounds) {
        Rect r = bounds == null ? getBounds() : bounds;
        boundsF.set(r.left, r.top, r.right, r.bottom);
        if (f) {
            float h = b.a(e, a, g);
            float v = b.b(e, a, g);
            boundsF.inset(h, v);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        b(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(boundsF, a, a, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Always opaque here, where CardView's class reports TRANSLUCENT.
        return PixelFormat.OPAQUE;
    }
}
