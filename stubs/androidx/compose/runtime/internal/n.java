// Google datatransport's event builder, merged under an R8 short name (datatransport not served): b(name, value) adds metadata, c() builds.
package androidx.compose.runtime.internal;

import com.google.android.datatransport.runtime.EventInternal;

import java.util.Map;

public final class n {
    private final Map<String, String> metadata;

    public n(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    public void b(String name, String value) {
        metadata.put(name, value);
    }

    public EventInternal c() {
        return new EventInternal(metadata);
    }
}
