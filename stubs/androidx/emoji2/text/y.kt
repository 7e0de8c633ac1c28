// Stand-in (library internals under R8 names that only the merged j7 class names; not served): called members only.
package androidx.emoji2.text

import android.text.style.ReplacementSpan

/** An emoji span. */
abstract class y : ReplacementSpan()
