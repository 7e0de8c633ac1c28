// Stand-in for FIAM's FirebaseInAppMessagingDisplayCallbacks (Firebase in-app messaging is not
// served); androidx.media3.exoplayer.audio.f is the implementation the tree casts to.
package com.google.firebase.inappmessaging;

public interface E {
}
