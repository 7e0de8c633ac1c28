// Stand-in for the BidMachine IAB/MRAID internals (not served): called members only.
package io.bidmachine.iab.mraid;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MraidParser {
    /** The MRAID calendar event JSON (W3C fields); throws when it is malformed or has no start. */
    public MraidCalendarEvent parse(String json) throws JSONException, ParseException {
        JSONObject object = new JSONObject(json);
        MraidCalendarEvent event = new MraidCalendarEvent();
        event.title = object.optString("summary", null);
        event.description = object.optString("description", null);
        event.eventLocation = object.optString("location", null);
        event.status = object.optString("status", null);
        event.availability = object.optString("transparency", null);
        event.beginTime = date(object.getString("start"));
        event.endTime = object.has("end") ? date(object.getString("end")) : null;
        return event;
    }

    private static Date date(String text) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).parse(text);
    }
}
