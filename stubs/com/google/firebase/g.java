// FirebaseApp under its R8 short name (Firebase is not served): a_4 the app context, a() =
// checkNotDeleted (a stand-in app is never deleted), d() = its persistence key.
package com.google.firebase;

import android.content.Context;
import android.util.Base64;

public class g {
    public final Context a_4;
    private final String name;

    public g(Context context, String name) {
        this.a_4 = context.getApplicationContext();
        this.name = name;
    }

    public void a() {
        if (a_4 == null) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public String d() {
        return Base64.encodeToString(name.getBytes(java.nio.charset.StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
