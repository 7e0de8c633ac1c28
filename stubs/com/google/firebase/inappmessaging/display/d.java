// Stand-in for FIAM's FirebaseInAppMessagingDisplay (Firebase in-app messaging is not served; no
// message is ever shown): j is the message on screen, k its callbacks, d(activity) takes the
// message view off the activity.
package com.google.firebase.inappmessaging.display;

import android.app.Activity;

import com.google.firebase.inappmessaging.E;

public class d {
    public Object j;
    public E k;

    public void d(Activity activity) {
        com.google.firebase.inappmessaging.display.internal.d.a("Removing display from " + activity.getLocalClassName());
    }
}
