// kotlinx.coroutines.flow API under the short names the tree uses (j0 = a read-only StateFlow), handing on to the served library.
package kotlinx.coroutines.flow

typealias j0 = StateFlow<Any?>
