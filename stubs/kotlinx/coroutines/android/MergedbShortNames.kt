// kotlinx.coroutines' HandlerContext under its R8 name: called members only.
package kotlinx.coroutines.android

/** A handler dispatcher: c_3 its handler. */
class b(@JvmField val c_3: android.os.Handler)
