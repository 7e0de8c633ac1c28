// Stand-in for Google datatransport (Firebase transport runtime, not served) under its R8 short name: a stored event's data; c() = a builder over a copy of its metadata.
package com.google.android.datatransport.runtime;

import java.util.HashMap;
import java.util.Map;

public final class EventInternal {
    public final Map<String, String> metadata;

    public EventInternal(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    public androidx.compose.runtime.internal.n c() {
        return new androidx.compose.runtime.internal.n(new HashMap<>(metadata));
    }
}
