/*
 * Composable lambda that builds an S from the indication that i.a derives for interaction source
 * j. The S is kept in the composer's slot and rebuilt only when that indication changes or the
 * slot holds n.a.
 */
package androidx.compose.foundation

class P(
    @JvmField val i: M,
    @JvmField val j: androidx.compose.foundation.interaction.f
) : kotlin.jvm.internal.Lambda<Any?>(3), (androidx.compose.ui.n, androidx.compose.runtime.t, Int) -> Any? {

    override fun invoke(modifier: androidx.compose.ui.n, composer: androidx.compose.runtime.t, changed: Int): Any? {
        composer.X(-353972293)
        val indication = i.a(j, composer)
        val indicationChanged = composer.f(indication)
        var cached = composer.M()
        if (indicationChanged || cached === androidx.compose.runtime.n.a) {
            cached = S(indication)
            composer.h0(cached)
        }
        val result = cached as S
        composer.r(false)
        return result
    }
}
