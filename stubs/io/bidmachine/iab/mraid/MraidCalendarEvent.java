// Stand-in for the BidMachine IAB/MRAID internals (not served): called members only.
package io.bidmachine.iab.mraid;

import java.util.Date;

/** An MRAID createCalendarEvent request; beginTime is always set. */
public final class MraidCalendarEvent {
    public String title;
    public String description;
    public String eventLocation;
    public String status;
    public String availability;
    public String rrule;
    public Date beginTime;
    public Date endTime;
}
