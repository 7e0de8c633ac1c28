// Kotlin's Random under the short names the tree uses (e.b = Random.Default, g() = nextLong()), handing on to the stdlib.
package kotlin.random

class e private constructor(private val random: Random) {
    fun g(): Long = random.nextLong()

    companion object {
        @JvmField
        val b = e(Random.Default)
    }
}
