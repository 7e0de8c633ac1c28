// Stand-in for FirebaseApp (Firebase is not served): keeps the application context for the other Firebase stand-ins.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;
    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    /**
     * This always builds the app from the application context, unlike Firebase, which reads its
     * options from resources first.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) instance = new FirebaseApp(context.getApplicationContext());
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        return instance;
    }

    public static synchronized Context contextOrNull() {
        return instance == null ? null : instance.context;
    }

    public Context getApplicationContext() {
        return context;
    }
}
