// Stand-in for FIAM's RenewableTimer.Callback (Firebase in-app messaging is not served).
package com.google.firebase.inappmessaging.display.internal;

public interface l {
    void onFinish();
}
