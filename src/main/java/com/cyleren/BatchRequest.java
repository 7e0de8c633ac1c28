/*
 * Immutable value an event task hands its Listener through onResult and onFinished: the flush's
 * identifiers and times plus the ConnectionEntry rows it covers. The constructor stores each
 * argument as given, so entries is the caller's own list, not a copy.
 */
package com.cyleren;

import java.util.List;

/** What an event task hands its listener: the request id, times, session ids and the entries. */
public final class BatchRequest {
    public final long id;
    public final long firstEventTime;
    public final String sessionId;
    public final String eventName;
    public final String previousSessionId;
    public final long flushTimestamp;
    public final List<ConnectionEntry> entries;

    public BatchRequest(long id, long firstEventTime, String sessionId, String eventName, String previousSessionId,
            long flushTimestamp, List<ConnectionEntry> entries) {
        this.id = id;
        this.firstEventTime = firstEventTime;
        this.sessionId = sessionId;
        this.eventName = eventName;
        this.previousSessionId = previousSessionId;
        this.flushTimestamp = flushTimestamp;
        this.entries = entries;
    }
}
