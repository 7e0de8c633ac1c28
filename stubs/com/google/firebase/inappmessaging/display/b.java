// Stand-in for the FIAM display's auto-dismiss timer owner (Firebase in-app messaging is not
// served): h the display, f the activity showing the message.
package com.google.firebase.inappmessaging.display;

import android.app.Activity;

public class b {
    public final d h;
    public final Activity f;

    public b(d h, Activity f) {
        this.h = h;
        this.f = f;
    }
}
