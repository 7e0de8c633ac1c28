// Stand-in for BidMachine IAB internals (not served): called members only.
package io.bidmachine.iab.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/** Draws a filled rounded rectangle in the given style. */
public class StyledBackgroundView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private ViewStyle style = new ViewStyle();

    public StyledBackgroundView(Context context) {
        super(context);
    }

    public void setStyle(ViewStyle style) {
        this.style = style;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(style.fillColor);
        bounds.set(0, 0, getWidth(), getHeight());
        float radius = style.cornerRadiusDp * getResources().getDisplayMetrics().density;
        canvas.drawRoundRect(bounds, radius, radius, paint);
    }
}
