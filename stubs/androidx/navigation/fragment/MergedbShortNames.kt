// navigation-fragment under R8 names, handing on to the served navigators: called members only.
package androidx.navigation.fragment

import android.content.Context
import androidx.fragment.app.FragmentManager

/** DialogFragmentNavigator: a the served navigator. */
class d(context: Context, fragmentManager: FragmentManager) {
    @JvmField val a = DialogFragmentNavigator(context, fragmentManager)
}

/** FragmentNavigator: a the served navigator. */
class h(context: Context, fragmentManager: FragmentManager, containerId: Int) {
    @JvmField val a = FragmentNavigator(context, fragmentManager, containerId)
}

/** FragmentNavigator's observer of a fragment's lifecycle; detaches itself when the fragment is destroyed. */
class e : androidx.lifecycle.DefaultLifecycleObserver {
    override fun onDestroy(owner: androidx.lifecycle.LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }
}
