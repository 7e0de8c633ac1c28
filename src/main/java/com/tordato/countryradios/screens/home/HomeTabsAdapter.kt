/*
 * Supplies ViewPager2 with one HomeTabFragment per entry in tabs, and a null list counts as zero
 * items. Item ids are the hash of each tab's code, widened to Long. getItemId and containsItem
 * both use that hash, so ViewPager2 can tell which page fragments survive a change of list.
 */
package com.tordato.countryradios.screens.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garlano.ituner.repositories.hometabs.HomeTab

class HomeTabsAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Assigning this calls no notify method, so the pager sees a new list only after the adapter
     * is notified.
     */
    var tabs: List<HomeTab>? = null

    override fun createFragment(position: Int): Fragment {
        // ViewPager2 only asks for positions below getItemCount, which is 0 while tabs is null.
        val tabs = checkNotNull(tabs)
        return HomeTabFragment(tabs[position])
    }

    override fun containsItem(itemId: Long): Boolean {
        val tabs = tabs

        if (tabs.isNullOrEmpty()) return false

        // This must match getItemId; two codes with the same hash share one id.
        return tabs.any { it.code.hashCode().toLong() == itemId }
    }

    fun indexOfTabCode(code: String): Int {
        // The match is exact and case-sensitive, and the result is -1 when the code is absent or
        // tabs is null.
        return tabs?.indexOfFirst { it.code == code } ?: -1
    }

    override fun getItemCount(): Int {
        return tabs?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        return requireNotNull(tabs)[position].code.hashCode().toLong()
    }
}
