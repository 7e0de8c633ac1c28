// Kotlin sequences API under the short names the tree uses (E = generateSequence, G = last), handing on to the stdlib.
package kotlin.sequences

object l {
    @JvmStatic
    fun <T : Any> E(seed: T?, nextFunction: Function1<T, T?>): Sequence<T> = generateSequence(seed, nextFunction)

    @JvmStatic
    fun <T> G(sequence: Sequence<T>): T = sequence.last()

    @JvmStatic
    fun <T, R> A(sequence: Sequence<T>, transform: (T) -> Sequence<R>): Sequence<R> = sequence.flatMap(transform)
}
