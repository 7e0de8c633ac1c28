package com.tordato.countryradios.screens

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.ituner.repositories.DatabaseProvider
import com.garlano.mytuner.dataprovider.api.DataProvider
import com.tordato.countryradios.runUntil

/** Every fragment the activity holds, children included. */
fun Activity.allFragments(): List<Fragment> {
    fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
    return all((this as FragmentActivity).supportFragmentManager)
}

/** The resumed fragment of type T once [ready] holds for it. */
inline fun <reified T : Fragment> Activity.awaitFragment(crossinline ready: (T) -> Boolean = { true }): T {
    var found: T? = null
    runUntil { allFragments().filterIsInstance<T>().firstOrNull { it.isResumed && ready(it) }?.also { found = it } != null }
    return checkNotNull(found) { "no ready ${T::class.java.simpleName}" }
}

/** The view of the list's row at [position] once the list has laid it out. */
fun RecyclerView.row(position: Int): View {
    var view: View? = null
    runUntil { findViewHolderForAdapterPosition(position)?.itemView?.also { view = it } != null }
    return checkNotNull(view) { "row $position not shown" }
}

/**
 * What the start's sync puts in the database: the app's own sync against the backend
 * replacement, run here so that the screens have countries, genres, stations and podcasts.
 */
fun syncCatalogue() {
    DataProvider.syncWithServer(DatabaseProvider.getDaoSession(), 0L, "arabic", "1.0", "ar_EG")
}
