// Stand-in for Google datatransport (Firebase transport runtime, not served) under its R8 short name: the reason an event was dropped.
package com.google.android.datatransport.runtime.firebase.transport;

public enum c {
    REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR
}
