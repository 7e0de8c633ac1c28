/*
 * Immutable snapshot of one stored device connection. ConnectionStore keys it by id, and its
 * Serializer writes each field under a JSON key with the same name.
 */
package com.cyleren;

/** One stored device connection (a network the device was connected to) as FlushConnectionInfoTask sends it. */
public final class ConnectionRow {
    public final String id;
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
     * Values are kept exactly as given, with no null or range checks. A null string field such as
     * address or label later leaves that key out, because JSONObject.put removes a key when it is
     * given null.
     */
    public ConnectionRow(String id, String type, String subtype, long connectedAt, long disconnectedAt, String status,
            String name, boolean active, int quality, String address, String label, int signalLevel, long updatedAt) {
        this.id = id;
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
