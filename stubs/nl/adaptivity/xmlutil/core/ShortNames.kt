// xmlutil API under the short names the tree uses (b = KtXmlReader), handing on to the served xmlutil.
package nl.adaptivity.xmlutil.core

typealias b = KtXmlReader
