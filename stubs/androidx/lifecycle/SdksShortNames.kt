// androidx.lifecycle API under the short names the tree uses (s = Lifecycle), handing on to the served library.
package androidx.lifecycle

typealias s = Lifecycle
