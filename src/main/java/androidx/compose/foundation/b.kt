/*
 * Suspending action that passes interaction t to s.a when run in a coroutine scope.
 */
package androidx.compose.foundation

class b(
    @JvmField val s: androidx.compose.foundation.interaction.f,
    @JvmField val t: androidx.compose.foundation.interaction.d
) : suspend (kotlinx.coroutines.D) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.D) {
        s.a(t)
    }
}
