package io.bidmachine.util.conversion

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Fragment helpers of the app that the optimizer moved here.
 */
object a {

    /** A Bundle holding the given key/value pairs. */
    @JvmStatic
    fun l(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    /** Runs onViewDestroyed once when the fragment's current view is destroyed. */
    @JvmStatic
    fun u(fragment: Fragment, onViewDestroyed: () -> Any?) {
        fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                onViewDestroyed()
            }
        })
    }

    /**
     * A property that lives as long as the fragment's view: it is set when the view is created and
     * dropped when the view is destroyed; reading it without a view throws.
     */
    @JvmStatic
    fun <T : Any> z(fragment: Fragment): ReadWriteProperty<Fragment, T> = ViewBoundValue(fragment)

    private class ViewBoundValue<T : Any>(fragment: Fragment) : ReadWriteProperty<Fragment, T> {
        private var value: T? = null

        init {
            fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewOwner ->
                        viewOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                            override fun onDestroy(owner: LifecycleOwner) {
                                value = null
                            }
                        })
                    }
                }
            })
        }

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
            value ?: throw IllegalStateException("${property.name} is only available while the fragment has a view")

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
            this.value = value
        }
    }

    /** Sets the ad request's User-Agent: the given one, else one naming this Android version. */
    @JvmStatic
    fun e(headers: io.ktor.client.request.c.Headers, userAgent: String?) {
        headers.Z("User-Agent").apply {
            clear()
            add(userAgent ?: "Android " + android.os.Build.VERSION.RELEASE)
        }
    }
}
