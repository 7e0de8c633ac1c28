/*
 * Guards view groups through one shared instance that tracks its overlay views and GuardSettings.
 * install inspects a group and reads the activity's GuardMode from ActivityModeTracker. It then
 * either creates a transparent BlockingView carrying a fixed id or prepares a TouchForwarder,
 * posting the setup to the main looper so view work runs on the UI thread. handleTouch copies a
 * MotionEvent and passes it to BackgroundExecutor. decrypt and decodePairs rebuild text under
 * shared static locks and position fields.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.WeakHashMap;

public final class ViewTouchGuard {
    public static ViewTouchGuard instance;
    public static int callCounter = 1;
    public Object reserved;
    /**
     * Holds a WeakHashMap keyed by each overlay from addOverlayView, so an overlay no longer
     * referenced elsewhere can drop out without explicit removal.
     */
    public Object blockerViews;
    /**
     * Holds the GuardSettings returned by getSettings; getInstance starts it with -1 for all four
     * values.
     */
    public Object settings;
    public static int touchCounter;
    public static final char[] keyTable = {};

    /**
     * Creates the instance lazily under the class lock, so two first callers cannot build two
     * instances.
     */
    public static synchronized ViewTouchGuard getInstance() {
        touchCounter = (callCounter + 73) % 128;
        if (instance == null) {
            ViewTouchGuard guard = new ViewTouchGuard();
            guard.blockerViews = new WeakHashMap<>();
            guard.settings = new GuardSettings(-1, -1, -1L, -1L);
            instance = guard;
        }
        ViewTouchGuard current = instance;
        int i = callCounter + 97;
        touchCounter = i % 128;
        if (i % 2 != 0) {
            try {
                int i1 = 86 / 0;
                return current;
            } catch (Throwable e) {
                throw e;
            }
        }
        return current;
    }

    public synchronized GuardSettings getSettings() {
        int i = touchCounter + 59;
        int i1 = i % 128;
        callCounter = i1;
        GuardSettings current;
        if (i % 2 == 0) {
            current = (GuardSettings) this.settings;
            try {
                int i2 = 6 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            current = (GuardSettings) this.settings;
        }
        i1 += 9;
        touchCounter = i1 % 128;
        if (i1 % 2 == 0) {
            return current;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Walks up from descendant until the parent is root.
    public static ViewGroup findDirectChild(ViewGroup root, ViewGroup descendant) {
        int counter = callCounter;
        int i = counter + 95;
        touchCounter = i % 128;
        if (i % 2 != 0) {
            int i1 = 38 / 0;
            if (descendant == null) {
                counter += 111;
                touchCounter = counter % 128;
                return root;
            }
        } else if (descendant == null) {
            counter += 111;
            touchCounter = counter % 128;
            return root;
        }
        ViewGroup next;
        // Climbs parents from descendant. With root R holding A holding B, B's parent is A, so A
        // becomes current; A's parent is R, so A is returned. A null descendant returns root
        // itself.
        for (; descendant != null; descendant = next) {
            ViewParent parent = descendant.getParent();
            if (parent == root) {
                int i1 = touchCounter + 117;
                callCounter = i1 % 128;
                if (i1 % 2 == 0) {
                    throw null;
                }
                return descendant;
            }
            // When the chain reaches a parent that is not a ViewGroup, for example the null parent
            // of a detached view, the topmost ViewGroup reached is returned instead of null.
            if (!(parent instanceof ViewGroup)) {
                break;
            }
            next = (ViewGroup) parent;
        }
        return descendant;
    }

    // Decrypts the data two chars at a time in 16 rounds.
    public static String decrypt(int length, String data) {
        // Each step reads two chars, so data must have even length, and the result keeps only the
        // first length chars, so length must not exceed data's length.
        char[] cs = data.toCharArray();
        // Progress lives in the shared CoreUtils.decryptIndex, so the lock serialises callers;
        // without it, concurrent decodes would interleave that index.
        synchronized (CoreUtils.decryptLock) {
            char[] result = new char[cs.length];
            CoreUtils.decryptIndex = 0;
            char[] pair = new char[2];
            while (true) {
                int index = CoreUtils.decryptIndex;
                if (index >= cs.length) {
                    return new String(result, 0, length);
                }
                pair[0] = cs[index];
                index++;
                pair[1] = cs[index];
                int sum = 58224;
                // Each round rebuilds the second char from the first char and the running sum,
                // then rebuilds the first from the new second, while sum falls by a fixed step.
                // The char casts keep every value within 16 bits, wrapping on overflow.
                for (int round = 0; round < 16; round++) {
                    char c = pair[1];
                    char c1 = pair[0];
                    char c2 = (char) (c - (c1 + sum ^ (c1 << 4) + 2534 ^ (c1 >>> 5) + 35226));
                    pair[1] = c2;
                    pair[0] = (char) (c1 - ((c2 >>> 5) + 44872 ^ (c2 + sum ^ (c2 << 4) + 9474)));
                    sum -= 40503;
                }
                int position = CoreUtils.decryptIndex;
                result[position] = pair[0];
                result[position + 1] = pair[1];
                CoreUtils.decryptIndex = position + 2;
            }
        }
    }

    /**
     * Hands the forwarder to CoreUtils.setTouchForwarder for the given view; no instance state is
     * involved.
     */
    public static void attachForwarder(View view, TouchForwarder forwarder) {
        int i = callCounter + 9;
        touchCounter = i % 128;
        int i1 = i % 2;
        CoreUtils.setTouchForwarder(view, forwarder);
        if (i1 != 0) {
            int i2 = 20 / 0;
        }
    }

    public static void handleTouch(ViewTouchGuard guard, MotionEvent motionEvent) {
        callCounter = (touchCounter + 17) % 128;
        try {
            // The event is copied because the framework may recycle the original once dispatch
            // returns, while the copy must stay valid until the background TaskRunnable runs.
            MotionEvent obtain = MotionEvent.obtain(motionEvent);
            TaskRunnable task = new TaskRunnable(17);
            task.guard = guard;
            task.event = obtain;
            BackgroundExecutor.execute(task);
        } catch (Throwable e) {
            // A failure while copying or queueing is reported through CoreUtils.reportError with
            // false as the last argument and is not rethrown. The first length works out to 26
            // because makeMeasureSpec(0, 0) is 0.
            CoreUtils.reportError(decrypt(View.MeasureSpec.makeMeasureSpec(0, 0) + 26,
                    "")
                    .intern(),
                    decrypt(32 - TextUtils.indexOf("", "", 0, 0),
                    "")
                    .intern(), e, false);
            touchCounter = (callCounter + 77) % 128;
            return;
        }
        touchCounter = (callCounter + 109) % 128;
        touchCounter = (callCounter + 77) % 128;
    }

    // Decodes char pairs against a 5x5 table.
    public static String decodePairs(String data, byte shift, int length) {
        char[] cs = data.toCharArray();
        String decoded;
        synchronized (PairCipher.lock) {
            char[] table = keyTable;
            char[] result = new char[length];
            // With odd length, the last char is only lowered by shift and the pairs cover the
            // rest. A length of 1 therefore never enters the pair loop.
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (cs[length] - shift);
            }
            if (length > 1) {
                // The pair position is kept in the static PairCipher.index, which the lock guards.
                PairCipher.index = 0;
                while (true) {
                    int index = PairCipher.index;
                    if (index >= length) {
                        break;
                    }
                    char c = cs[index];
                    int next = index + 1;
                    char c1 = cs[next];
                    if (c == c1) {
                        result[index] = (char) (c - shift);
                        result[next] = (char) (c1 - shift);
                    } else {
                        // Each char names a cell by row c / 5 and column c % 5, so only chars
                        // below 25 fall inside 25 cells. For c = 7 and c1 = 13, the rows (1 and 2)
                        // and columns (2 and 3) both differ, so the last branch picks cells 1 * 5
                        // + 3 = 8 and 2 * 5 + 2 = 12.
                        int row1 = c / 5;
                        int col1 = c % 5;
                        int row2 = c1 / 5;
                        int col2 = c1 % 5;
                        if (col1 == col2) {
                            // Adding 4 modulo 5 moves each char one row back, so row 0 wraps to
                            // row 4; the same-row branch below shifts one column left in the same
                            // way.
                            row1 += 4;
                            int shiftedRow1 = row1 % 5;
                            row2 += 4;
                            int shiftedRow2 = row2 % 5;
                            result[index] = table[shiftedRow1 * 5 + col1];
                            result[next] = table[shiftedRow2 * 5 + col2];
                        } else if (row1 == row2) {
                            col1 += 4;
                            int shiftedCol1 = col1 % 5;
                            col2 += 4;
                            int shiftedCol2 = col2 % 5;
                            result[index] = table[row1 * 5 + shiftedCol1];
                            result[next] = table[row2 * 5 + shiftedCol2];
                        } else {
                            result[index] = table[row1 * 5 + col2];
                            result[next] = table[row2 * 5 + col1];
                        }
                    }
                    index += 2;
                    PairCipher.index = index;
                }
            }
            decoded = new String(result);
        }
        return decoded;
    }

    // Skips groups whose children are all TextViews, then guards by the activity's mode.
    public static void install(ViewTouchGuard guard, ViewGroup viewGroup, ResultCallback callback) {
        callCounter = (touchCounter + 41) % 128;
        int counter = callCounter;
        touchCounter = (counter + 107) % 128;
        done: {
            // A null group skips all guarding.
            if (viewGroup != null) {
                counter += 37;
                touchCounter = counter % 128;
                proceed: {
                    hasNonText: {
                        try {
                            // An empty group is guarded, and so is any group with at least one
                            // child that is not a TextView. Only a non-empty group made wholly of
                            // TextViews leaves through done untouched.
                            if (viewGroup.getChildCount() == 0) {
                                break proceed;
                            }
                            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                                if (!(viewGroup.getChildAt(i) instanceof TextView)) {
                                    break hasNonText;
                                }
                            }
                            break done;
                        } catch (Throwable e) {
                            // If inspecting the children throws, the error is logged and the group
                            // is still guarded. The tag length is 26 since getSize(0) is 0. The
                            // message length is 51 since a child packed position has its top bit
                            // set and is negative.
                            String tag = decrypt(View.MeasureSpec.getSize(0) + 26,
                                    "")
                                    .intern();
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            SdkHelper.logError(tag, decrypt((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 52,
                                    "")
                                    .intern(), e);
                            break proceed;
                        }
                    }
                    touchCounter = ((callCounter = (touchCounter + 83) % 128) + 81) % 128;
                }
                Activity activity = ActivityUtils.findActivity(viewGroup);
                ActivityModeTracker tracker = ActivityModeTracker.getInstance();
                GuardMode blockingMode;
                GuardMode mode;
                // The mode is read while holding the tracker's monitor, so the read cannot overlap
                // other synchronized access to that tracker.
                synchronized (tracker) {
                    blockingMode = GuardMode.BLOCKING_VIEW;
                    mode = tracker.getMode(activity);
                }
                if (blockingMode == mode) {
                    // addOverlayView gives each overlay this id, so when a view with it is already
                    // found in the group, no further overlay is made.
                    if (viewGroup.findViewById(160766228) == null) {
                        int i = callCounter + 21;
                        touchCounter = i % 128;
                        if (i % 2 != 0) {
                            guard.addOverlayView(viewGroup, callback);
                            int i1 = 83 / 0;
                        } else {
                            guard.addOverlayView(viewGroup, callback);
                        }
                    }
                } else {
                    ActivityModeTracker otherTracker = ActivityModeTracker.getInstance();
                    GuardMode forwarderMode;
                    GuardMode currentMode;
                    synchronized (otherTracker) {
                        forwarderMode = GuardMode.TOUCH_FORWARDER;
                        currentMode = otherTracker.getMode(activity);
                    }
                    // Any mode other than these two leaves the group unchanged.
                    if (forwarderMode == currentMode) {
                        guard.postBlockingView(viewGroup, callback);
                    }
                }
            }
        }
        int i = touchCounter + 81;
        callCounter = i % 128;
        if (i % 2 == 0) {
            int i1 = 26 / 0;
        }
    }

    public void addOverlayView(ViewGroup viewGroup, ResultCallback callback) {
        View view = new BlockingView(this, viewGroup.getContext());
        // Alpha 0 hides the overlay from sight without changing its visibility state.
        view.setAlpha(0.0F);
        synchronized (this) {
            ((WeakHashMap) blockerViews).put(view, new Object());
        }
        view.setId(160766228);
        // View changes must happen on the UI thread, so the parent, overlay and callback go to a
        // ViewRunnable posted on the main looper instead of being handled on the calling thread.
        Handler handler = new Handler(Looper.getMainLooper());
        ViewRunnable task = new ViewRunnable(21);
        task.parent = viewGroup;
        task.view = view;
        task.callback = callback;
        handler.post(task);
    }

    public void postBlockingView(ViewGroup viewGroup, ResultCallback ipcCallback) {
        // Creates no overlay here. Instead it binds a TouchForwarder to this guard and hands it,
        // with the group and callback, to a HandlerRunnable posted on the main looper.
        TouchForwarder motionEventListener = new TouchForwarder();
        motionEventListener.guard = this;
        Handler handler = new Handler(Looper.getMainLooper());
        HandlerRunnable task = new HandlerRunnable(3);
        task.guard = this;
        task.parent = viewGroup;
        task.forwarder = motionEventListener;
        task.callback = ipcCallback;
        handler.post(task);
        touchCounter = (callCounter + 1) % 128;
    }
}
