/*
 * Flat, immutable record of one connection in a sent batch, with every field set once by the
 * constructor. It joins the batch's ids and times, device and SDK details, and the SIM carrier
 * with the thirteen fields of a ConnectionRow.
 */
package com.cyleren;

/** One sent device connection with the flush's ids, times and the device and carrier it was seen on. */
public final class ConnectionEntry {
    /**
     * These six fields mirror BatchRequest's id, firstEventTime, sessionId, eventName,
     * previousSessionId and flushTimestamp, so every entry of a batch can carry the same values.
     */
    public final long requestId;
    public final long firstEventTime;
    public final String sessionId;
    public final String eventName;
    public final String previousSessionId;
    public final long flushTimestamp;
    /**
     * Total memory is stored twice, as text here and as a number in totalMemory, and nothing
     * checks that the two agree.
     */
    public final String totalMemoryText;
    public final String sdkVersion;
    public final int batchLimit;
    public final String osVersion;
    public final int networkType;
    public final long totalMemory;
    /**
     * The carrier fields follow the order of BaseEventTask.Carrier: operator name, MCC, MNC,
     * country ISO.
     */
    public final String operatorName;
    public final String mcc;
    public final String mnc;
    public final String countryIso;
    /**
     * From here on the fields match ConnectionRow one to one, with the row's id stored as
     * connectionId.
     */
    public final String connectionId;
    public final String type;
    public final String subtype;
    public final long connectedAt;
    public final long disconnectedAt;
    public final String status;
    public final String name;
    public final boolean active;
    public final int quality;
    public final String address;
    public final String label;
    public final int signalLevel;
    public final long updatedAt;

    /**
     * The 29 parameters are positional, and neighbours often share a type (connectedAt and
     * disconnectedAt are adjacent longs), so swapped arguments still compile without any error.
     */
    public ConnectionEntry(long requestId, long firstEventTime, String sessionId, String eventName, String previousSessionId,
            long flushTimestamp, String totalMemoryText, String sdkVersion, int batchLimit, String osVersion, int networkType,
            long totalMemory, String operatorName, String mcc, String mnc, String countryIso, String connectionId,
            String type, String subtype, long connectedAt, long disconnectedAt, String status, String name, boolean active,
            int quality, String address, String label, int signalLevel, long updatedAt) {
        this.requestId = requestId;
        this.firstEventTime = firstEventTime;
        this.sessionId = sessionId;
        this.eventName = eventName;
        this.previousSessionId = previousSessionId;
        this.flushTimestamp = flushTimestamp;
        this.totalMemoryText = totalMemoryText;
        this.sdkVersion = sdkVersion;
        this.batchLimit = batchLimit;
        this.osVersion = osVersion;
        this.networkType = networkType;
        this.totalMemory = totalMemory;
        this.operatorName = operatorName;
        this.mcc = mcc;
        this.mnc = mnc;
        this.countryIso = countryIso;
        this.connectionId = connectionId;
        this.type = type;
        this.subtype = subtype;
        this.connectedAt = connectedAt;
        this.disconnectedAt = disconnectedAt;
        this.status = status;
        this.name = name;
        this.active = active;
        this.quality = quality;
        this.address = address;
        this.label = label;
        this.signalLevel = signalLevel;
        this.updatedAt = updatedAt;
    }
}
