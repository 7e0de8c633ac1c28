package androidx.mediarouter.media

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** The app's broadcast receiver base the optimizer put under this short name: a(intent) handles each broadcast. */
abstract class I : BroadcastReceiver() {
    abstract fun a(intent: Intent)

    override fun onReceive(context: Context, intent: Intent) {
        a(intent)
    }
}
