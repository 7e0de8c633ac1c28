package com.tordato.countryradios.notifications.recentcontent

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.garlano.ituner.repositories.DatabaseProvider
import com.garlano.mytuner.dataprovider.db.greendao.PodcastRow
import com.garlano.mytuner.dataprovider.db.objects.Podcast
import com.garlano.mytuner.dataprovider.db.objects.Radio
import com.garlano.mytuner.dataprovider.db.objects.userdata.UserSelectedEntities
import com.moloco.sdk.internal.publisher.F
import com.tordato.countryradios.AppTestRunner
import com.tordato.countryradios.BackendRule
import com.tordato.countryradios.launchFromLauncher
import com.tordato.countryradios.runUntil
import com.tordato.countryradios.startedWith
import com.tordato.radios.arabic.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The recent-content notification: the main screen sets its alarm (the remote-config default
 * delay); when the alarm goes off the notification names the items played last, and a tap on one
 * opens the app at that item.
 */
@RunWith(AppTestRunner::class)
class RecentContentNotificationTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    private fun views(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOf(view)

    @Test
    fun notificationNamesTheRecentItems_andATapOpensTheTappedOne() {
        val app = RuntimeEnvironment.getApplication()
        launchFromLauncher(app)
        val session = DatabaseProvider.getDaoSession()
        runUntil { session.g.load(1001L) != null }
        // Played earlier: a station, then a podcast.
        UserSelectedEntities.recordSelection(app, session, Radio(session.g.load(1001L), null), 2, 100L, 0)
        val podcast = PodcastRow().apply { id = 501L; title = "Arabic Tech Talk"; feedUrl = "https://feeds.invalid/501.xml" }
        UserSelectedEntities.recordSelection(app, session, Podcast(podcast, null), 2, 200L, 0)

        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val alarm = alarms.scheduledAlarms.single { it.operation?.let { op -> shadowOf(op).savedIntent.action } == RecentContentAlarmReceiver.ACTION_SHOW_SUGGESTIONS }
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.type)
        assertTrue(alarm.triggerAtTime > SystemClock.elapsedRealtime())
        alarm.operation!!.send()

        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        runUntil { notifications.getNotification(1110) != null }
        val shown = notifications.getNotification(1110).contentView.apply(app, FrameLayout(app))
        val items = views(shown).filter { it.isClickable && it.visibility == View.VISIBLE }
        val names = items.map { item -> views(item).filterIsInstance<TextView>().single().text.toString() }
        assertEquals(listOf("Arabic Tech Talk", "Sahel Pop Cairo"), names)

        items[0].performClick()
        val tap = shadowOf(app).nextStartedActivity
        val main = startedWith(app, tap) as FragmentActivity
        val nav = F.l(main)
        runUntil { nav.currentDestination?.id == R.id.podcastDetailFragment }
        assertEquals(501L, (nav.currentBackStackEntry!!.arguments!!.getSerializable("argPodcast") as Podcast).objectId)
        assertNull(notifications.getNotification(1110))
    }
}
