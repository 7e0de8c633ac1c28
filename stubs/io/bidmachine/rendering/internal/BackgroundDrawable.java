// Stand-in for BidMachine SDK internals (not served): a rounded background with fill and stroke.
package io.bidmachine.rendering.internal;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class BackgroundDrawable extends Drawable {
    public final State state = new State();
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float cornerRadius;

    public BackgroundDrawable() {
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(0f);
    }

    public final class State {
        public ColorStateList fillTint;
        public ColorStateList fillColor;

        public void update() {
            if (fillColor != null) {
                fillPaint.setColor(fillColor.getColorForState(getState(), fillColor.getDefaultColor()));
            }
        }
    }

    public void setCornerRadius(int radius) {
        cornerRadius = radius;
        invalidateSelf();
    }

    public static void setStroke(BackgroundDrawable drawable, int width, int color) {
        drawable.strokePaint.setStrokeWidth(width);
        drawable.strokePaint.setColor(color);
        drawable.invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        RectF bounds = new RectF(getBounds());
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, fillPaint);
        if (strokePaint.getStrokeWidth() > 0f) {
            float inset = strokePaint.getStrokeWidth() / 2f;
            bounds.inset(inset, inset);
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, strokePaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        fillPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
