// Stand-in for FIAM's display callbacks implementation (Firebase in-app messaging is not served;
// the optimizer put it under this media3 name): f = messageDismissed, logged.
package androidx.media3.exoplayer.audio;

import android.util.Log;

import com.google.firebase.inappmessaging.C;
import com.google.firebase.inappmessaging.E;

public class f implements E {
    public void f(C dismissType) {
        Log.d("FIAM.Display", "Message dismissed: " + dismissType);
    }
}
