/*
 * Implements one ad-form element whose behaviour depends on kind: 1 shows an image requested
 * through the resource repository, 2 a styled TextView, 3 a linear progress bar fed by onProgress,
 * and 0 or any other value a circular countdown. The content view is created once at construction.
 * Each lifecycle override branches on kind and either calls the base implementation or does
 * nothing for kinds that need no special handling. For kind 0, startCountdown, hide, resume and
 * onDestroyed start, stop, restart and detach the circular view's timing and scheduled animation
 * task.
 */
package io.bidmachine.rendering.internal.adform.countdown

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.tooling.PlaybackAdapter
import androidx.compose.ui.focus.h
import androidx.core.view.v
import com.google.firebase.crashlytics.internal.persistence.c
import io.bidmachine.rendering.RenderingContext
import io.bidmachine.rendering.internal.BackgroundDrawable
import io.bidmachine.rendering.internal.adform.AdformBaseView
import io.bidmachine.rendering.internal.detector.brokencreative.BrokenCreativeDetector
import io.bidmachine.rendering.internal.repository.ResourceRepository
import io.bidmachine.rendering.internal.view.CircularProgressView
import io.bidmachine.rendering.internal.view.LinearProgressView
import io.bidmachine.rendering.model.Base64ResourceSource
import io.bidmachine.rendering.model.ElementModel
import io.bidmachine.rendering.model.FontStyle
import io.bidmachine.rendering.model.RawResource
import io.bidmachine.rendering.model.ResourceSource
import io.bidmachine.rendering.model.TextAlignment
import io.bidmachine.rendering.model.UrlResourceSource
import io.bidmachine.rendering.utils.UiThreadUtils
import io.bidmachine.util.DisplayUtils
import kotlinx.coroutines.launch

internal class CountdownElement(
    context: Context,
    owner: Any,
    renderingContext: RenderingContext,
    adModel: ElementModel,
    properties: PlaybackAdapter,
    listener: c,
    brokenCreativeDetector: BrokenCreativeDetector,
    // Selects the element: 1 image, 2 text, 3 linear progress, anything else circular countdown.
    val kind: Int,
) : AdformBaseView(context, owner, renderingContext, adModel, properties, listener, brokenCreativeDetector) {

    /**
     * Built once at construction. Kind 0 and any value outside 1–3 get the circular view, whose
     * finish callback goes to listener.logAdFormShown.
     */
    val element: View = when(kind) {
        1 -> ImageView(context)
        2 -> TextView(context)
        3 -> LinearProgressView(context)
        else -> CircularProgressView(context).apply {
            setListener { this@CountdownElement.listener.logAdFormShown(this@CountdownElement) }
        }
    }

    /**
     * Only kind 0 acts here, even though kinds above 3 also hold a circular view.
     */
    override fun startCountdown(seconds: String?) {
        when(this.kind) {
            0 -> {
                // Parses seconds as a base-10 Int, and null, empty or non-numeric text gives null:
                // "15" yields 15, while "1.5" or " 15" make parseInt throw and yield null.
                val time = seconds?.let {
                    if (!TextUtils.isEmpty(it)) {
                        try {
                            Integer.parseInt(it)
                        } catch (e: Exception) {
                            null
                        }
                    } else { null }
                }

                if (time == null) {
                    null.log("Can't obtain time to start", true)
                } else {
                    val duration = time.toLong()
                    val progressView = element as CircularProgressView
                    progressView.setDuration(duration)
                    // Before restart the view is marked not running, its elapsed time is zeroed
                    // and its start time is set to the current elapsedRealtime, so the countdown
                    // is measured from this call over the full duration.
                    progressView.running.set(false)
                    val timer = progressView.timing
                    timer.elapsed = 0L
                    timer.startTime = SystemClock.elapsedRealtime()
                    progressView.restart()
                }
            }
            else -> {}
        }
    }

    /**
     * Only kind 3 forwards progress, and the safe cast skips the call if the element is not a
     * LinearProgressView.
     */
    override fun onProgress(timeLeft: Long, duration: Long, volume: Float) {
        when(this.kind) {
            3 -> {
                val progressView =
                    if (LinearProgressView::class.java.isInstance(element)) {
                        (element as? LinearProgressView)
                    } else {
                        null
                    }

                progressView?.let {
                    it.onProgress(timeLeft, duration, volume)
                }
            }
            else -> {}
        }
    }

    override fun hide() {
        when(this.kind) {
            0 -> {
                super.hide()
                val progressView = element as CircularProgressView
                // Stopping the timing and cancelling the pending animation task keeps a hidden
                // countdown from advancing, and clearing the reference drops the cancelled task.
                progressView.timing.active = false
                val updateTask = progressView.animationTask
                if (updateTask != null) {
                    UiThreadUtils.cancel(updateTask)
                    progressView.animationTask = null
                }
                return
            }
            else -> super.hide()
        }
    }

    override fun resume() {
        when(this.kind) {
            0 -> {
                val progressView =
                    if (CircularProgressView::class.java.isInstance(element)) {
                        (element as? CircularProgressView)
                    } else {
                        null
                    }
                // Kind 0 restarts the circular view and calls show directly instead of the base
                // resume.
                progressView?.restart()
                show()
            }
            else -> super.resume()
        }
    }

    /**
     * Every branch reports to listener.onAdFormLoaded. For kind 2, that happens only when the element is a
     * TextView.
     */
    override fun render() {
        when(this.kind) {
            0 -> {
                listener.onAdFormLoaded(this)
                return
            }
            1 -> {
                val adModel = this.adModel
                // Reports loaded right after the first request, before the requests below. Each
                // request runs on the repository scope, so loading goes on after render returns.
                loadImage(org.chromium.support_lib_boundary.util.a.l(adModel.data))
                listener.onAdFormLoaded(this)
                var resource: org.greenrobot.eventbus.h? = null
                // Base64 data becomes a RawResource unless it is blank, URLs go through m, and any
                // other source type is only logged, with nothing loaded.
                val source = adModel.resource?.b as ResourceSource?

                if (source != null) {
                    when(source) {
                        is Base64ResourceSource -> loadImage(
                            source.data
                                .takeIf { !it.isBlank() }
                                ?.let { RawResource(it) }
                        )
                        is UrlResourceSource -> loadImage(org.chromium.support_lib_boundary.util.a.m(source.urls))
                        else -> {
                            adModel.name.log(
                                "Invalid resource type (${source.javaClass.simpleName}), it should be Base64ResourceSource or UrlResourceSource",
                                true
                            )
                        }
                    }
                } else {
                    // With no resource source, adModel.source is tried through l and then as a
                    // one-item list through m. If both give null, a non-blank source is wrapped as
                    // a RawResource, while a null or blank one leaves resource null, which
                    // loadImage ignores.
                    val url = adModel.source
                    var parsed = org.chromium.support_lib_boundary.util.a.l(url)
                    if (parsed == null) {
                        parsed = url?.let {
                            org.chromium.support_lib_boundary.util.a.m(listOf(it))
                        }
                        if (parsed == null) {
                            resource = url
                                ?.takeIf { !it.isBlank() }
                                ?.let { RawResource(it) }
                        } else {
                            resource = parsed
                        }
                    } else {
                        resource = parsed
                    }
                    loadImage(resource)
                }
                return
            }
            2 -> {
                val textView =
                    if (TextView::class.java.isInstance(element)) {
                        (element as? TextView)
                    } else {
                        null
                    }

                // Styling and the loaded report run only when the element is a TextView, which
                // kind 2 always builds.
                textView?.let {
                    it.text = adModel.text

                    val textColor = properties.j as Int?
                    textColor?.let { color -> it.setTextColor(color) }

                    val textSize = properties.f as Float?
                    if (textSize != null && textSize > 0.0f) {
                        it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
                    }

                    val fontStyle = properties.g as FontStyle?
                    fontStyle?.let { font ->
                        it.typeface = Typeface.create(Typeface.DEFAULT, font.style)
                    }

                    val maxLines = properties.n_3 as Int?
                    if (maxLines != null && maxLines > 0) {
                        it.maxLines = maxLines
                    }

                    // Line spacing is given in dp, converted to pixels and added as extra space
                    // with the multiplier kept at 1.
                    val lineSpacing = (properties.o as Float?)?.let { spacing ->
                        DisplayUtils.dpToPx(appContext, spacing)
                    }
                    if (lineSpacing != null) {
                        it.setLineSpacing(lineSpacing.toFloat(), 1.0f)
                    }

                    // The alignment property must be set, since the non-null cast throws
                    // otherwise. Its gravity is combined with vertical centring.
                    it.gravity = (properties.p as TextAlignment).gravity or Gravity.CENTER_VERTICAL

                    // The shadow's blur radius and both offsets are 1dp converted to pixels.
                    val shadowColor = properties.k as Int?
                    shadowColor?.let { color ->
                        val shadowOffset = DisplayUtils.dpToPx(appContext, 1.0f).toFloat()
                        it.setShadowLayer(
                            DisplayUtils.dpToPx(appContext, 1.0f).toFloat(),
                            shadowOffset, shadowOffset,
                            color
                        )
                    }

                    it.includeFontPadding = false
                    listener.onAdFormLoaded(this)
                }
                return
            }
            else -> {
                // Every other kind reports loaded at once.
                listener.onAdFormLoaded(this)
                return
            }
        }
    }

    override fun onDestroyed() {
        when(this.kind) {
            0 -> {
                val progressView = element as CircularProgressView
                // Stops the timing and the animation task as hide does, then drops the view's
                // listener so a finishing countdown no longer reaches logAdFormShown.
                progressView.timing.active = false
                val updateTask = progressView.animationTask
                if (updateTask != null) {
                    UiThreadUtils.cancel(updateTask)
                    progressView.animationTask = null
                }
                progressView.setListener(null)
            }
            else -> {}
        }
    }

    /**
     * Every branch returns the same element.
     */
    override fun getContentView(): View {
        return when(this.kind) {
            0 -> element
            1 -> element
            2 -> element
            else -> element
        }
    }

    override fun applyBackground(view: View, dataProvider: h?) {
        when(this.kind) {
            2 -> {
                var stroke: v? = null
                // The corner radius is converted from dp to pixels, or is 0 when unset.
                val radius = properties.m as Float?
                val cornerRadius = radius?.let { size -> DisplayUtils.dpToPx(appContext, size) } ?: 0

                // A stroke is built only when this flag is true, a colour is set and the width
                // converts to more than 0 pixels. Otherwise stroke stays null.
                if (properties.h as Boolean? == true) {
                    val strokeColor = properties.j as Int?
                    strokeColor?.let { color ->
                        val width = properties.i as Float?
                        val strokeWidth = width?.let { size -> DisplayUtils.dpToPx(appContext, size) }
                        strokeWidth?.takeIf { it > 0 }?.let {
                            stroke = v(it, color, 9)
                        }
                    }
                }

                val textView = element as TextView

                // With a data provider, the background is passed to h.j with the corner radius and
                // stroke. Otherwise a BackgroundDrawable is built here.
                if (dataProvider != null) {
                    h.j(dataProvider, owner, textView, cornerRadius, stroke, null, 48)
                } else {
                    val background = BackgroundDrawable()
                    // The fill defaults to 0 when unset. The tint is cleared and the state updated
                    // before the paint colour is set, and invalidateSelf makes the drawable
                    // redraw.
                    val fillColor = properties.b_4 as Int? ?: 0
                    val state = background.state
                    val colors = ColorStateList.valueOf(fillColor)
                    state.fillTint = null
                    state.fillColor = colors
                    state.update()
                    background.fillPaint.color = fillColor
                    background.invalidateSelf()
                    background.setCornerRadius(cornerRadius)
                    stroke?.let { strokeSpec ->
                        val strokeColor = strokeSpec.c
                        val strokeWidth = strokeSpec.b
                        BackgroundDrawable.setStroke(background, strokeWidth, strokeColor)
                        // The padding matches the stroke width but shifts the text up by 2dp: with
                        // a 6px stroke and 2dp equal to 4px, the padding is 6 left, 2 top, 6 right
                        // and 10 bottom.
                        textView.setPadding(
                            strokeWidth,
                            strokeWidth - DisplayUtils.dpToPx(appContext, 2.0f),
                            strokeWidth,
                            DisplayUtils.dpToPx(appContext, 2.0f) + strokeWidth
                        )
                    }
                    textView.background = background
                }
                return
            }
            else -> {
                // Every kind except 2 uses the base background.
                return super.applyBackground(view, dataProvider)
            }
        }
    }

    fun loadImage(resource: org.greenrobot.eventbus.h?) {
        if (resource != null) {
            val callback = com.google.firebase.crashlytics.internal.settings.a(this)
            // renderingContext must also be a ResourceRepository, or this cast throws.
            // loadResource is launched on the repository's scope, so loadImage returns before the
            // load ends.
            val repository = renderingContext as ResourceRepository
            repository.scope.launch {
                repository.loadResource(resource, owner, callback)
            }
        }
    }

}
