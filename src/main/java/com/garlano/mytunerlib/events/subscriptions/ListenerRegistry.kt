/*
 * Keeps state listeners in a copy-on-write list: each loop sees a snapshot, so adding or removing
 * meanwhile never throws.
 */
package com.garlano.mytunerlib.events.subscriptions

import com.garlano.mytunerlib.telephony.state.StateListener
import java.util.concurrent.CopyOnWriteArrayList

/** The registered state listeners. */
class ListenerRegistry {
    val listeners: MutableList<StateListener> = CopyOnWriteArrayList()
}
