// Kotlin text API under the short names the tree uses (StringsKt members), handing on to the stdlib.
package kotlin.text

/** I = endsWith, J = equals(ignoreCase), G = equals ignoring case, O = startsWith. */
object v {
    @JvmStatic
    fun I(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)

    @JvmStatic
    fun J(a: String?, b: String?, ignoreCase: Boolean): Boolean = a.equals(b, ignoreCase)

    @JvmStatic
    fun G(a: String?, b: String?): Boolean = a.equals(b, ignoreCase = true)

    @JvmStatic
    fun O(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}

/** f0 = isBlank, R = contains, u0 = split, F0 = trim, Y = first, g0 = last, c0 = indexOf(char, from), Z = lastIndex. */
object o {
    @JvmStatic
    fun f0(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun R(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)

    @JvmStatic
    fun u0(text: CharSequence, delimiters: Array<String>, limit: Int, mask: Int): List<String> =
        text.split(*delimiters, ignoreCase = false, limit = limit)

    @JvmStatic
    fun F0(text: CharSequence): CharSequence = text.trim()

    @JvmStatic
    fun Y(text: CharSequence): Char = text.first()

    @JvmStatic
    fun g0(text: CharSequence): Char = text.last()

    @JvmStatic
    fun c0(text: CharSequence, char: Char, startIndex: Int, mask: Int): Int = text.indexOf(char, startIndex)

    @JvmStatic
    fun Z(text: CharSequence): Int = text.lastIndex
}
