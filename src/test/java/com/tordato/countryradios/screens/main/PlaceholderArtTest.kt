package com.tordato.countryradios.screens.main

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageButton
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tordato.countryradios.AppTestRunner
import com.tordato.countryradios.BackendRule
import com.tordato.countryradios.launchFromLauncher
import com.tordato.countryradios.runUntil
import com.tordato.radios.arabic.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The main screen's header buttons and bottom-bar tabs each show their own image and a word. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlaceholderArtTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun headerButtonsAndTabsShowTheirOwnImageAndWord() {
        val main = launchFromLauncher(RuntimeEnvironment.getApplication())
        val ids = listOf(R.id.btn_settings, R.id.ib_current_country, R.id.ib_listing_type_grid, R.id.ib_listing_type_list)
        runUntil { main.findViewById<ImageButton>(R.id.btn_settings) != null }
        val buttons = ids.map { main.findViewById<ImageButton>(it)!! }
        buttons.forEach { assertFalse(it.contentDescription.isNullOrBlank()) }
        assertAllDistinct(buttons.map { it.drawable })

        val tabs = main.findViewById<BottomNavigationView>(R.id.cr_bottombar)!!.menu
        val items = (0 until tabs.size()).map { tabs.getItem(it) }
        items.forEach { assertFalse(it.title.isNullOrBlank()) }
        assertAllDistinct(items.map { it.icon!! })

        // The mini player's buttons, and the two states of its play and favourite buttons.
        runUntil { main.findViewById<ImageButton>(R.id.ib_icon_play) != null }
        val mini = listOf(R.id.ib_icon_play, R.id.ib_icon_fav, R.id.ib_icon_more, R.id.ib_icon_pro).map { main.findViewById<ImageButton>(it)!! }
        mini.forEach { assertFalse(it.contentDescription.isNullOrBlank()) }
        val off = mini.map { it.drawable.current }
        mini.take(2).forEach { it.isActivated = true }
        assertAllDistinct(off + mini.take(2).map { it.drawable.current })
    }

    private fun assertAllDistinct(images: List<Drawable>) {
        val bitmaps = images.map { (it as BitmapDrawable).bitmap }
        val distinct = mutableListOf<Bitmap>()
        bitmaps.forEach { b -> if (distinct.none { it.sameAs(b) }) distinct.add(b) }
        assertEquals(bitmaps.size, distinct.size)
    }
}
