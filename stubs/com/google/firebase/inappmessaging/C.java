// Stand-in for FIAM's FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType (Firebase
// in-app messaging is not served): the dismiss type drm.c reports.
package com.google.firebase.inappmessaging;

public enum C {
    AUTO
}
