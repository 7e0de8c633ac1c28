// Stand-in for MibeFen ad-quality SDK internals (obfuscated package p.haeg.w; not served): called members only.
package p.haeg.w;

import android.util.Log;
import android.util.Pair;

public final class y {
    public static final class b {
        public static void a(Pair<?, ?> owner, kotlin.jvm.internal.E first, kotlinx.coroutines.D scope, ja event, String message, Object payload) {
            Log.d("MibeFen", "Event " + event + ": " + message);
        }
    }
}
