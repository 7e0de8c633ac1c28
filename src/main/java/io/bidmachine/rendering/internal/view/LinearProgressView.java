/*
 * Draws a horizontal progress bar: a full-width line in the background color and, over it, a line
 * starting at the left padding whose length is percent/100 of the content width. Progress arrives
 * through onProgress, which stores the value and requests a redraw, while onMeasure makes the
 * stroke as thick as the view is tall. applyStyle replaces only the colors that the style
 * provides.
 */
package io.bidmachine.rendering.internal.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.cyleren.K5;

import io.bidmachine.rendering.internal.ProgressListener;
import io.bidmachine.rendering.internal.ProgressRenderable;
import io.bidmachine.rendering.internal.RenderingResources;

import org.jetbrains.annotations.NotNull;

public final class LinearProgressView extends View implements ProgressRenderable, ProgressListener {

    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Defaults to 0, a fully transparent color, so no track shows until a style or a setter
     * provides one.
     */
    public int lineBackgroundColor;
    public int lineColor = RenderingResources.accentColor;
    /**
     * Read on a 0–100 scale, because onDraw divides it by 100.
     */
    public float percent;

    public LinearProgressView(Context context) {
        super(context);
    }

    @Override
    public final void applyStyle(K5 style) {

        // Only non-null style colors are taken; no invalidate is requested, so a change shows on
        // the next draw.
        Integer bColor = (Integer) style.q_3;
        if (bColor != null) {
            lineBackgroundColor = bColor;
        }

        Integer pColor = (Integer) style.j;
        if (pColor != null) {
            lineColor = pColor;
        }
    }

    @Override
    public final void onProgress(long current, long total, float progress) {
        percent = progress;
        // postInvalidate may be called off the UI thread, so progress callbacks from any thread
        // can schedule a redraw.
        postInvalidate();
    }

    public final int getLineBackgroundColor() {
        return lineBackgroundColor;
    }

    public final int getLineColor() {
        return lineColor;
    }

    @NotNull
    public final Paint getLinePaint() {
        return linePaint;
    }

    public final float getPercent() {
        return percent;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int progressWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float progressStart = (float) getPaddingLeft();
        float progressStop = (float) (getPaddingLeft() + progressWidth);
        // The line runs through the vertical middle of the measured height, shifted down by the
        // top padding.
        float progressY = (float) getMeasuredHeight() / 2.0f + (float) getPaddingTop();
        Paint linePaint = this.linePaint;
        linePaint.setColor(lineBackgroundColor);
        canvas.drawLine(progressStart, progressY, progressStop, progressY, linePaint);
        linePaint.setColor(lineColor);
        progressStart = (float) getPaddingLeft();
        // Example: a width of 220 with 10 px padding on each side gives a 200 px content width;
        // percent 25 ends the line at 200 × 25 / 100 + 10 = 60 px.
        progressStop = (float) ((float) progressWidth * percent) / 100 + (float) getPaddingLeft();
        progressY = (float) getMeasuredHeight() / 2.0f + (float) getPaddingTop();
        Paint linePaint2 = linePaint;
        canvas.drawLine(progressStart, progressY, progressStop, progressY, linePaint2);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = getMeasuredHeight();
        // The stroke is as thick as the view is tall, so the line fills its full height.
        float strokeWidth = (float) height;
        linePaint.setStrokeWidth(strokeWidth);
    }

    /**
     * The setters only store values; like applyStyle, they request no redraw.
     */
    public final void setLineBackgroundColor(int lineBackgroundColor) {
        this.lineBackgroundColor = lineBackgroundColor;
    }

    public final void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public final void setPercent(float percent) {
        this.percent = percent;
    }

}
