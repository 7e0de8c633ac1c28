// Multi-kind lifecycle/saved-state callbacks of the AndroidX libraries under R8 names (not served under these names):
// called kinds only; other kinds' users add theirs.
package androidx.activity

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

/** A lifecycle observer chosen by kind a over b and c. Kind 3: FragmentNavigator's observer of a back stack entry
 *  (b the navigator, c the entry): it detaches itself when the observed lifecycle is destroyed. */
class h(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (a) {
            3 -> if (event == Lifecycle.Event.ON_DESTROY) source.lifecycle.removeObserver(this)
            // Kind 4: a pair of actions (b, c: H) run when the owner comes to the foreground (ON_START) and leaves it (ON_STOP).
            4 -> when (event) {
                Lifecycle.Event.ON_START -> (b as H).invoke()
                Lifecycle.Event.ON_STOP -> (c as H).invoke()
                else -> Unit
            }
            else -> throw IllegalStateException("No lifecycle callback of kind $a")
        }
    }
}

/** A saved-state provider chosen by kind a over b. Kind 3: the nav controller's state (b an androidx.navigation.z);
 *  kind 4: the NavHostFragment's graph id (b the fragment). */
class f(@JvmField val b: Any?, @JvmField val a: Int) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle = when (a) {
        3 -> (b as androidx.navigation.z).a.saveState() ?: Bundle()
        4 -> Bundle().apply {
            val key = "android-support-nav:fragment:graphId"
            putInt(key, (b as androidx.fragment.app.Fragment).arguments?.getInt(key) ?: 0)
        }
        else -> throw IllegalStateException("No saved-state provider of kind $a")
    }
}
