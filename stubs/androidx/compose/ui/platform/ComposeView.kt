// Stand-in for Compose UI's ComposeView. Compose UI can't be in this build: the tree holds Compose's own
// internals under R8 names (Recomposer, PointerInputEvent, AndroidCompositionLocals_androidKt, TypefaceResult
// with renamed members) that clash with the served artifacts' classes. A plain view host, nothing composed.
package androidx.compose.ui.platform

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
