// Stand-in: Accompanist's DrawablePainter under its R8 name (Accompanist/Compose UI are not part of this build).
package com.google.accompanist.drawablepainter

import android.graphics.drawable.Drawable

/** A painter drawing [drawable]: invalidateTick counts the drawable's redraw requests. */
class b(@JvmField val drawable: Drawable) {
    @JvmField var invalidateTick: Int = 0
}
