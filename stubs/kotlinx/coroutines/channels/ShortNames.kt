// kotlinx.coroutines channels under the short names the tree uses (l = SendChannel with g = trySend, h = a Channel), handing on to the served library.
package kotlinx.coroutines.channels

interface l<E> : SendChannel<E> {
    /** trySend: queues element without suspending; false when the channel refused it (closed or full). */
    fun g(element: E): Boolean
}

class h<E>(private val channel: Channel<E>) : l<E>, Channel<E> by channel {
    override fun g(element: E): Boolean = channel.trySend(element).isSuccess
}
