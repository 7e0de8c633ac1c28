// Stand-in: a merged Drawable.Callback under an AndroidX R8 name (kind 1: Accompanist DrawablePainter's callback).
package androidx.vectordrawable.graphics.drawable

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/** Kind 1: a redraw request counts on the painter; scheduled frames run on the main thread. */
class c(@JvmField val owner: Any?, @JvmField val kind: Int) : Drawable.Callback {
    override fun invalidateDrawable(who: Drawable) {
        (owner as com.google.accompanist.drawablepainter.b).invalidateTick++
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
        MAIN.postAtTime(what, `when`.coerceAtLeast(SystemClock.uptimeMillis()))
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        MAIN.removeCallbacks(what)
    }

    private companion object {
        val MAIN = Handler(Looper.getMainLooper())
    }
}
