// Stand-in for the BidMachine SDK's initializer (not served): f = pending init requests, h = the
// current retry delay (ms; i = first, j = cap), d = the retry, g = the listener of the init result,
// c = its event tracker (logs only).
package io.bidmachine;

public class u0 {
    public static long i = 4000L;
    public static long j = 64000L;

    public final java.util.List<Object> f = new java.util.concurrent.CopyOnWriteArrayList<>();
    public long h;
    public final Runnable d = new t0(this);
    public io.bidmachine.core.b g;
    public final Tracker c = new Tracker();

    public static final class Tracker {
        public void eventStart(TrackEventType type, Object params) {
            io.bidmachine.core.a.d("start " + type);
        }

        public void eventFinish(TrackEventType type, AdsType adsType, io.bidmachine.tracking.a tracking,
                io.bidmachine.utils.a error) {
            io.bidmachine.core.a.d("finish " + type + (error == null ? "" : ": " + error));
        }
    }
}
