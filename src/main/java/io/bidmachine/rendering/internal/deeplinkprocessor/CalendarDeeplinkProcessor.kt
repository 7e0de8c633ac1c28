/*
 * Turns a "calendar" URI into a request to add an event in the device calendar. The eventJson
 * query parameter is decoded and parsed into an MraidCalendarEvent. That event's fields fill an
 * ACTION_INSERT intent on the calendar events table, which is launched through a chooser. The
 * callback gets false when parsing fails or the launch throws, and true only after startActivity
 * returns.
 */
package io.bidmachine.rendering.internal.deeplinkprocessor

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import com.google.android.exoplayer2.audio.E
import com.google.android.exoplayer2.drm.c
import io.bidmachine.iab.mraid.MraidCalendarEvent
import io.bidmachine.iab.mraid.MraidLogger
import io.bidmachine.iab.mraid.MraidParser
import io.bidmachine.iab.utils.IabLogger
import io.bidmachine.rendering.utils.CallbackUtils
import io.bidmachine.util.Callback
import kotlin.jvm.log

internal class CalendarDeeplinkProcessor(
    @JvmField val mraidProvider: E,
    @Suppress("UNUSED_PARAMETER") marker: c?
) : DeeplinkProcessor {

    /**
     * Comparison is case-sensitive, and a URI with no scheme never matches.
     */
    override fun canHandle(uri: Uri): Boolean = CALENDAR_SCHEME == uri.scheme

    override fun processUrl(context: Context, uri: Uri, urlResult: Callback<Boolean>?) {
        var mraidCalendarEvent: MraidCalendarEvent? = null
        // Any exception while decoding or parsing is logged and swallowed, so the event stays null
        // and the null check below reports false.
        try {
            val calendarEvent = Uri.decode(uri.getQueryParameter("eventJson"))
            mraidCalendarEvent = (mraidProvider.b as MraidParser).parse(calendarEvent)
        } catch (ex: Exception) {
            MraidLogger.logError("MraidNativeFeatureUrlParser", ex)
        }
        if (mraidCalendarEvent == null) {
            IabLogger.i(LOG_TAG, "processUrl (mraidCalendarEvent is null)", 4)
            CallbackUtils.notifyResult(false, urlResult)
            return
        }
        // The application context has no activity task, which is why the chooser below needs
        // FLAG_ACTIVITY_NEW_TASK.
        val appContext = context.applicationContext
        val calendarEventIntent = Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, mraidCalendarEvent.title)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, mraidCalendarEvent.beginTime.time)
        // Each optional field is added only when non-null, so the calendar app keeps its own
        // default for anything omitted.
        mraidCalendarEvent.endTime?.let {
            calendarEventIntent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, it.time)
        }
        mraidCalendarEvent.description?.let {
            calendarEventIntent.putExtra(CalendarContract.Events.DESCRIPTION, it)
        }
        mraidCalendarEvent.eventLocation?.let {
            calendarEventIntent.putExtra(CalendarContract.Events.EVENT_LOCATION, it)
        }
        // "confirmed" maps to STATUS_CONFIRMED and "cancelled" to STATUS_CANCELED; any other
        // value, such as "pending", becomes STATUS_TENTATIVE.
        mraidCalendarEvent.status?.let { status ->
            calendarEventIntent.putExtra(CalendarContract.Events.STATUS, when (status) {
                "confirmed" -> CalendarContract.Events.STATUS_CONFIRMED
                "cancelled" -> CalendarContract.Events.STATUS_CANCELED
                else -> CalendarContract.Events.STATUS_TENTATIVE
            })
        }
        // "transparent" maps to free and "opaque" to busy; any other value becomes
        // AVAILABILITY_TENTATIVE.
        mraidCalendarEvent.availability?.let { availability ->
            calendarEventIntent.putExtra(CalendarContract.Events.AVAILABILITY, when (availability) {
                "transparent" -> CalendarContract.Events.AVAILABILITY_FREE
                "opaque" -> CalendarContract.Events.AVAILABILITY_BUSY
                else -> CalendarContract.Events.AVAILABILITY_TENTATIVE
            })
        }
        val rrule = mraidCalendarEvent.rrule
        if (rrule != null) {
            calendarEventIntent.putExtra(CalendarContract.Events.RRULE, rrule)
        }
        val chooserIntent = Intent.createChooser(calendarEventIntent, "")
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            appContext.startActivity(chooserIntent)
            CallbackUtils.notifyResult(true, urlResult)
        } catch (ex: Exception) {
            ex.log()
            CallbackUtils.notifyResult(false, urlResult)
        }
    }

    private companion object {

        const val CALENDAR_SCHEME = "calendar"
        const val LOG_TAG = "MraidCalendarDeeplinkProcessor"
    }

}
