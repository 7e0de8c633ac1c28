// Stand-in: jsoup's node classes under their R8 names (jsoup is not part of this build), with the
// members the tree's text visitor (dvb.h) uses.
package org.jsoup.nodes

/** Node: w() = the next sibling (none for a node without parent). */
open class o {
    @JvmField var parent: o? = null
    @JvmField val children: MutableList<o> = ArrayList()

    fun w(): o? {
        val siblings = parent?.children ?: return null
        return siblings.getOrNull(siblings.indexOf(this) + 1)
    }
}

/** Element: d its tag (d = the tag's flags, bit 4 = formats as a block), v(name) = the tag name is name. */
class j(@JvmField val d: Tag) : o() {
    class Tag(@JvmField val name: String, @JvmField val d: Int)

    fun v(name: String): Boolean = d.name == name

    companion object {
        /** Appends a text node's text. */
        @JvmStatic
        fun L(sb: StringBuilder, text: v) {
            sb.append(text.text)
        }
    }
}

/** TextNode: its text; M(sb) = sb ends with a space. */
class v(@JvmField val text: String) : o() {
    companion object {
        @JvmStatic
        fun M(sb: StringBuilder): Boolean = sb.isNotEmpty() && sb[sb.length - 1] == ' '
    }
}
