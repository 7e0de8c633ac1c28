// Stand-in: jsoup's NodeVisitor under its R8 name (jsoup is not part of this build): p = head, m = tail.
package org.jsoup.select

interface r {
    fun p(node: org.jsoup.nodes.o, depth: Int)

    fun m(node: org.jsoup.nodes.o, depth: Int)
}
