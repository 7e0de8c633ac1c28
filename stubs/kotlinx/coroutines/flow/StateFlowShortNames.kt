// kotlinx.coroutines flow types under their R8 short names, handing on to the served library.
package kotlinx.coroutines.flow

typealias A0 = StateFlow<Any?>
