package io.reactivex.exceptions;

import android.graphics.Color;
import android.transition.TransitionManager;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.io.File;

/** Static helpers the optimizer merged into one class; each caller's owner adds its own. */
public final class a {
    /** Whether the file exists. */
    public static boolean o(File file) {
        return file.exists();
    }

    /** Deletes the file if it is there (a leftover temp file); a failure is ignored. */
    public static void n(File file) {
        if (file != null && file.exists() && !file.delete()) {
            file.deleteOnExit();
        }
    }

    /** The colour a "#RRGGBB" / "#AARRGGBB" string names. */
    public static int y(String color) {
        return Color.parseColor(color);
    }

    /** The layout inflater of parent's context. */
    public static LayoutInflater r(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }

    /**
     * Hides view with the default transition of root (the mini player's error group before a new
     * playback starts); mask is the optimizer's default-argument mask, all others at defaults.
     */
    public static void p(View view, ViewGroup root, int mask) {
        TransitionManager.beginDelayedTransition(root);
        view.setVisibility(View.GONE);
    }

    /** A path the device probe checks. Hidden in this tree: it throws (no value, no decoder). */
    public static String v() {
        throw new IllegalStateException("hidden in this tree");
    }

    /** The directory part of a path the device probe checks. Hidden in this tree: it throws. */
    public static String w() {
        throw new IllegalStateException("hidden in this tree");
    }

    /** The Moloco SDK's show-listener tracker over a publisher's listener (stand-in: it logs). */
    public static com.moloco.sdk.internal.publisher.n0 b(Object listener, Object timeProvider, Object events, Object firstTracker,
            Object secondTracker, Object adFormatType, Object recorder) {
        return new com.moloco.sdk.internal.publisher.n0(listener);
    }
}
