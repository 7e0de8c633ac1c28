// savedstate's Recreator under its R8 name (internal in the served library): called members only.
package androidx.savedstate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** The recreator of an owner (kind b): it runs once, at ON_CREATE, and then detaches itself. */
class a(@JvmField val a: SavedStateRegistryOwner, @JvmField val b: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) source.lifecycle.removeObserver(this)
    }
}
