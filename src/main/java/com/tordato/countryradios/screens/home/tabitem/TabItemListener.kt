package com.tordato.countryradios.screens.home.tabitem

import com.garlano.mytuner.dataprovider.db.objects.MediaEntity

/** Callbacks of a tab item list: onItemAction = the item's action (a long press), onItemClick = play it. */
interface TabItemListener {
    fun onItemAction(mediaEntity: MediaEntity)

    fun onItemClick(mediaEntity: MediaEntity)
}
