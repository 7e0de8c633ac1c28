/*
 * Draws a circular countdown badge: a filled disc, a stroked arc whose sweep shrinks as percent
 * nears 100, and the current count as centred text. Geometry (the square bounds, the inset arc
 * bounds, the text size) is recomputed by updateBounds on each size change and style change, and
 * onDraw only reads those cached values. Timing lives in a CountdownState that setDuration and
 * restart reset, and restart cancels any task it already holds before posting a new
 * ControllerRunnable with a 16 ms delay. Nothing is drawn while count is 0.
 */
package io.bidmachine.rendering.internal.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.View;

import androidx.annotation.Nullable;

import com.cyleren.K5;

import io.bidmachine.rendering.internal.ProgressRenderable;
import io.bidmachine.rendering.internal.RenderingResources;
import io.bidmachine.rendering.internal.controller.ControllerRunnable;
import io.bidmachine.rendering.model.FontStyle;
import io.bidmachine.rendering.utils.UiThreadUtils;
import io.bidmachine.util.UiConstants;
import io.bidmachine.util.ViewUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CircularProgressView extends View implements ProgressRenderable {

    public CountdownListener listener;
    /**
     * Sign applied to the arc sweep: -1 by default and for setClockwise(true), 1 for
     * setClockwise(false).
     */
    public byte direction;
    public float strokeWidth;
    /**
     * Read as a percentage: the arc spans 360 - percent*3.6 degrees, so the initial 100 draws no
     * arc.
     */
    public float percent = 100;

    /**
     * Number drawn in the centre; while it is 0, onDraw returns before drawing anything, the disc
     * included.
     */
    public int count;
    public boolean onlyVisibleWork;

    /**
     * outerBounds is the centred square that the disc fills; innerBounds is that square inset by
     * half the stroke width, so the arc's stroke stays inside the disc.
     */
    public final RectF outerBounds = new RectF();
    public final RectF innerBounds = new RectF();

    public final Paint backgroundPaint;
    public final Paint progressPaint;
    public final Paint textPaint;
    public float centerX;
    public float centerY;

    public final CountdownState timing;
    @Nullable
    public ControllerRunnable animationTask;
    /**
     * When this is true as restart runs, no new animation task is posted.
     */
    public final AtomicBoolean running = new AtomicBoolean(false);

    public CircularProgressView(Context context) {
        super(context);

        CountdownState timing = new CountdownState();
        timing.active = false;
        timing.duration = 0L;
        timing.elapsed = 0L;
        timing.startTime = 0L;
        this.timing = timing;

        this.direction = -1;
        this.onlyVisibleWork = false;

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(RenderingResources.backgroundColor);
        backgroundPaint.setStyle(Paint.Style.FILL);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(RenderingResources.accentColor);
        progressPaint.setStyle(Paint.Style.STROKE);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(RenderingResources.accentColor);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));

        setLayerType(LAYER_TYPE_SOFTWARE, null);

        int uiDefault = UiConstants.DEFAULT;
        int w = ViewUtils.dpToPx(context, 54);
        int h = ViewUtils.dpToPx(context, 54);

        // These 54 dp values do not last: updateBounds below replaces centerX and centerY with the
        // centre of bounds computed from the current size, which is 0 before layout.
        this.centerX = w;
        this.centerY = h;

        this.strokeWidth = ViewUtils.dpToPx(context, 3);
        progressPaint.setStrokeWidth(strokeWidth);

        updateBounds();
    }

    @Override
    public final void applyStyle(K5 style) {

        // Each style value overrides only when it is non-null, so unset fields keep their current
        // paint settings; the stroke width arrives in dp and is converted to px.
        FontStyle fontStyle = (FontStyle) style.g;
        if (fontStyle != null) {
            textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, fontStyle.style));
        }

        Integer bColor = (Integer) style.q_3;
        if (bColor != null) {
            backgroundPaint.setColor(bColor);
        }

        Float strokeWidthDp = (Float) style.i;
        Integer strokeWidthPx = strokeWidthDp != null
            ? ViewUtils.dpToPx(getContext(), strokeWidthDp) : null;

        if (strokeWidthPx != null) {
            this.strokeWidth = strokeWidthPx;
            progressPaint.setStrokeWidth(strokeWidthPx);
        }

        Integer pColor = (Integer) style.j;
        if (pColor != null) {
            progressPaint.setColor(pColor);
        }

        // Needed because a new stroke width changes both the inner arc bounds and the text size.
        updateBounds();
    }

    public final void updateBounds() {

        int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // The side is the smaller content dimension, so the circle fits both ways. The square is
        // centred in the full view, so uneven padding shrinks it but does not shift it.
        int width = Math.min(availableWidth, availableHeight);

        float left = (getWidth() - width) / 2f;
        float top = (getHeight() - width) / 2f;
        float right = left + width;
        float bottom = top + width;
        outerBounds.set(left, top, right, bottom);
        centerX = outerBounds.centerX();
        centerY = outerBounds.centerY();

        left = outerBounds.left + (strokeWidth / 2.0f);
        top = outerBounds.top + (strokeWidth / 2.0f);
        right = outerBounds.right - (strokeWidth / 2.0f);
        bottom = outerBounds.bottom - (strokeWidth / 2.0f);
        innerBounds.set(left, top, right, bottom);

        // Example: a 100 px square with a 6 px stroke gives 88 px, and 88 × 0.70710677 × 0.9 gives
        // a text size of about 56 px.
        float percentWidth = (outerBounds.width() - strokeWidth * 2);
        float maxTextSize = percentWidth * 0.70710677f * 0.9f; // side of the square inscribed in the circle, reduced by 10%
        textPaint.setTextSize(maxTextSize);
    }

    public final void restart() {

        // The timing is marked inactive and the held task is cancelled before the start decision,
        // so the earlier scheduled task is gone before any new one is posted.
        timing.active = false;

        ControllerRunnable animationTask = this.animationTask;
        if (animationTask != null) {
            UiThreadUtils.cancel(animationTask);
            this.animationTask = null;
        }

        if (!running.get()) {
            timing.active = true;
            timing.startTime = SystemClock.elapsedRealtime();
            this.animationTask = new ControllerRunnable(this, 3);
            UiThreadUtils.postDelayed(this.animationTask, 16);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }

        if (count == 0) {
            return;
        }

        // Example: percent 75 gives 360 - 270 = 90 degrees; percent 0 gives a full 360 and percent
        // 100 gives 0.
        final float progress = 360 - (percent * 360F * 0.01F);

        // The arc starts at 270 degrees, which is 12 o'clock on Android's canvas, where positive
        // sweeps run clockwise. The default direction of -1 therefore draws the 90 degrees
        // counter-clockwise from the top.
        float sweep = progress * direction;
        float start = 270F;

        canvas.drawArc(outerBounds, 0F, 360F, false, backgroundPaint);
        canvas.drawArc(innerBounds, start, sweep, false, progressPaint);

        String count = String.valueOf(this.count);

        float x = this.centerX;
        float y = this.centerY;

        Paint paint = this.textPaint;
        // Ascent is negative and descent positive, so subtracting their average moves the baseline
        // down until the glyphs sit vertically centred on centerY.
        float offset = (paint.descent() + paint.ascent()) / 2.0f;
        canvas.drawText(count, x, y - offset, paint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        updateBounds();
    }

    public void setClockwise(boolean clockwise) {
        this.direction = clockwise ? (byte) -1 : 1;
    }

    public void setOnlyVisibleWork(boolean onlyVisibleWork) {
        this.onlyVisibleWork = onlyVisibleWork;
    }

    public void setListener(final @Nullable CountdownListener listener) {
        this.listener = listener;
    }

    /**
     * Clears the elapsed time and restarts the clock from now; active is left as it was, so this
     * call alone posts no animation task.
     */
    public void setDuration(long duration) {
        timing.duration = duration;
        timing.elapsed = 0;
        timing.startTime = SystemClock.elapsedRealtime();
    }

}
