// kotlin.text.Regex under the short name the tree uses, holding the compiled pattern the stdlib's Regex keeps.
package kotlin.text

/** A regex: a its compiled pattern. */
class n(@JvmField val a: java.util.regex.Pattern)
