// Stand-in for the BidMachine MRAID view controller (not served): o = its viewability measurer,
// n = its listener. No MRAID ad is shown here.
package io.bidmachine.iab.mraid;

public class u {
    public Measurer o;
    public v n;

    public interface Measurer {
        void D(io.bidmachine.iab.b error);
    }

    // The MRAID controller's view side (ads load nothing here, so no ad ever fills it): i = its
    // container, j = the expanded container, D = the close/progress view, E = the orientation saved
    // on expand, v = whether it closes by itself, s_3 = its close delay (s).
    public Container i;
    public android.view.ViewGroup j;
    public io.bidmachine.iab.utils.n D;
    public Integer E;
    public boolean v;
    public float s_3;
    private java.lang.ref.WeakReference<android.app.Activity> activity = new java.lang.ref.WeakReference<>(null);

    /** Destroys the view. */
    public void i() {
        if (i != null) {
            i.removeAllViews();
        }
        i = null;
    }

    /** The activity the view is shown in, if it is still there. */
    public android.app.Activity o() {
        return activity.get();
    }

    /** Closes the ad by itself. */
    public void l() {
        if (n != null) {
            n.onClose();
        }
    }

    /** The container of an MRAID web view: its state, p.c = the web view, i = destroyed. */
    public static class Container extends android.widget.FrameLayout {
        public final WebViewHolder p = new WebViewHolder();
        public final java.util.concurrent.atomic.AtomicBoolean i = new java.util.concurrent.atomic.AtomicBoolean(false);
        private w state = w.LOADING;

        public Container(android.content.Context context) {
            super(context);
        }

        public w getMraidViewState() {
            return state;
        }

        public void setViewState(w state) {
            this.state = state;
        }

        /** Leaves the expanded state. */
        public void c() {
            state = w.DEFAULT;
        }

        /** Whether the ad can be closed now. */
        public boolean g() {
            return state != w.LOADING && state != w.HIDDEN;
        }
    }

    public static class WebViewHolder {
        public y c;
    }
}
