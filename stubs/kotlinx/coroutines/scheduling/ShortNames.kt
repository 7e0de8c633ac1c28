// kotlinx.coroutines.scheduling schedulers under the short names the tree uses (d = Default, c.c = IO), handing on to the served library.
package kotlinx.coroutines.scheduling

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Runnable
import kotlin.coroutines.CoroutineContext

/** The Default dispatcher. */
class d : CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext) = Dispatchers.Default.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.Default.dispatch(context, block)
}

/** The IO dispatcher holder: c.c = Dispatchers.IO. */
class c private constructor() {
    companion object {
        @JvmField val c: CoroutineDispatcher = Dispatchers.IO
    }
}
