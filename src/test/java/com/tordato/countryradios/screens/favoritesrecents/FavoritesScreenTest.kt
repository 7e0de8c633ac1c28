package com.tordato.countryradios.screens.favoritesrecents

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.garlano.ituner.repositories.DatabaseProvider
import com.garlano.mytuner.dataprovider.db.objects.Radio
import com.garlano.mytuner.dataprovider.db.objects.userdata.UserSelectedEntities
import com.tordato.countryradios.AppTestRunner
import com.tordato.countryradios.BackendRule
import com.tordato.countryradios.launchFromLauncher
import com.tordato.countryradios.runUntil
import com.tordato.countryradios.screens.main.MainActivity
import com.tordato.countryradios.screens.reorderfavorites.ReorderFavoritesFragment
import com.tordato.countryradios.shownTexts
import com.tordato.countryradios.shownViews
import com.tordato.radios.arabic.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * The favorites tab from the launcher: favorites with recents and recommended stations; a station
 * added from a list, removed with undo; the favorites reordered, the order kept after reopening.
 */
@RunWith(AppTestRunner::class)
class FavoritesScreenTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    private lateinit var main: MainActivity

    private fun openFavoritesTab(): FavoritesRecentsFragment {
        main.binding.crBottombar.findViewById<View>(R.id.tab_favorites)!!.performClick()
        runUntil { screen() != null && screen()!!.isResumed }
        return screen()!!
    }

    private fun screen() = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        ?.childFragmentManager?.primaryNavigationFragment as? FavoritesRecentsFragment

    private fun list(screen: FavoritesRecentsFragment, id: Int): Fragment = screen.childFragmentManager.findFragmentById(id)!!

    /** The titles a list shows, in order. */
    private fun titles(list: Fragment): List<String> =
        shownViews(list.requireView()) { it.id == R.id.tv_title }.map { (it as TextView).text.toString() }

    @Test
    fun aStationAddedFromTheRecommendedList_isAFavorite_andItsRemovalCanBeUndone() {
        val app = RuntimeEnvironment.getApplication()
        main = launchFromLauncher(app) as MainActivity
        // A station played before is among the recents.
        val session = DatabaseProvider.getDaoSession()
        // The station is in the database once the start's sync (background work) stored the catalogue.
        runUntil { session.g.load(1005L) != null }
        val played = session.g.load(1005L)
        UserSelectedEntities.recordSelection(app, session, Radio(played, null), 2, System.currentTimeMillis(), 0)
        val screen = openFavoritesTab()
        val favorites = list(screen, R.id.favorites_list)
        val recents = list(screen, R.id.recents_list)
        val recommended = list(screen, R.id.recommended_list)
        runUntil { titles(recommended).isNotEmpty() }
        assertEquals(listOf(main.getString(R.string.TRANS_HOME_HEADER_FAVORITES), main.getString(R.string.TRANS_HOME_HEADER_RECENTS), main.getString(R.string.TRANS_HOME_HEADER_RECOMMENDED)),
            listOf(favorites, recents, recommended).map { it.requireView().findViewById<TextView>(R.id.listTitle)!!.text.toString() })
        assertEquals(emptyList<String>(), titles(favorites))
        runUntil { titles(recents) == listOf(played.name) }
        assertEquals(listOf(played.name), titles(recents))

        // A long press on a recommended station adds it to the favorites.
        val station = titles(recommended).first()
        shownTexts(recommended.requireView(), station).first().let { com.tordato.countryradios.tappable(it) }.performLongClick()
        runUntil { titles(favorites) == listOf(station) }
        assertEquals(listOf(station), titles(favorites))

        // A long press on the favorite removes it; the snackbar's undo brings it back.
        com.tordato.countryradios.tappable(shownTexts(favorites.requireView(), station).first()).performLongClick()
        val undo = main.getString(R.string.TRANS_FAVORITE_DELETED_UNDO)
        runUntil { titles(favorites).isEmpty() && shownTexts(main.window.decorView, undo).isNotEmpty() }
        assertEquals(emptyList<String>(), titles(favorites))
        shownTexts(main.window.decorView, undo).first().performClick()
        runUntil { titles(favorites) == listOf(station) }
        assertEquals(listOf(station), titles(favorites))
    }

    @Test
    fun reorderedFavorites_keepTheirOrderAfterReopening() {
        val app = RuntimeEnvironment.getApplication()
        val session = DatabaseProvider.getDaoSession()
        main = launchFromLauncher(app) as MainActivity
        // The stations are in the database once the start's sync (background work) stored the catalogue.
        runUntil { session.g.load(1003L) != null }
        val names = listOf(1001L, 1002L, 1003L).map { id -> session.g.load(id).also { UserSelectedEntities.appendSelection(app, session, Radio(it, null)) }.name }
        var screen = openFavoritesTab()
        runUntil { titles(list(screen, R.id.favorites_list)).size == 3 }
        val before = titles(list(screen, R.id.favorites_list))
        assertEquals(names.reversed(), before)

        list(screen, R.id.favorites_list).requireView().findViewById<Button>(R.id.editList)!!.performClick()
        var reorder: ReorderFavoritesFragment? = null
        runUntil {
            reorder = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as? ReorderFavoritesFragment
            reorder?.view?.findViewById<RecyclerView>(R.id.rv_list)?.childCount == 3
        }
        // The first row is dragged by its handle below the second one, then the order is saved.
        val rows = reorder!!.requireView().findViewById<RecyclerView>(R.id.rv_list)!!
        val first = rows.getChildAt(0)
        val handle = first.findViewById<View>(R.id.drag_handle)!!
        val x = handle.left + handle.width / 2f
        val y = first.top + handle.top + handle.height / 2f
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, dy: Float) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y + dy, 0).also { rows.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, 0f)
        for (step in 1..6) touch(MotionEvent.ACTION_MOVE, first.height * 0.3f * step)
        touch(MotionEvent.ACTION_UP, first.height * 1.8f)
        reorder!!.requireView().findViewById<View>(R.id.save)!!.performClick()
        runUntil { screen() != null && screen()!!.isResumed }

        val expected = listOf(before[1], before[0], before[2])
        runUntil { titles(list(screen()!!, R.id.favorites_list)) == expected }
        assertEquals(expected, titles(list(screen()!!, R.id.favorites_list)))

        // Away to another tab and back: the stored order is shown again.
        main.binding.crBottombar.findViewById<View>(R.id.tab_nationals)!!.performClick()
        runUntil { screen() == null }
        screen = openFavoritesTab()
        runUntil { titles(list(screen, R.id.favorites_list)).size == 3 }
        assertEquals(expected, titles(list(screen, R.id.favorites_list)))
    }

    @Test
    fun afterTheReorderScreenIsCancelled_oneTapOnEditOpensItAgain() {
        val app = RuntimeEnvironment.getApplication()
        val session = DatabaseProvider.getDaoSession()
        main = launchFromLauncher(app) as MainActivity
        runUntil { session.g.load(1001L) != null }
        UserSelectedEntities.appendSelection(app, session, Radio(session.g.load(1001L), null))
        fun reorder() = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as? ReorderFavoritesFragment
        fun edit() = list(screen()!!, R.id.favorites_list).requireView().findViewById<Button>(R.id.editList)!!
        openFavoritesTab()
        edit().performClick()
        runUntil { reorder()?.isResumed == true }
        reorder()!!.requireView().findViewById<View>(R.id.cancel)!!.performClick()
        runUntil { screen()?.isResumed == true }

        assertEquals(main.getString(R.string.TRANS_TAB_EDIT), edit().text.toString())
        edit().performClick()
        runUntil { reorder()?.isResumed == true }
        assertTrue(reorder()?.isResumed == true)
    }
}
