// Stand-in for the Smaato SDK (not served): called members only.
package com.smaato.sdk.core.lifecycle;

public interface Lifecycle {
    interface Observer {
        default void onCreate(Lifecycle owner) {
        }

        default void onStart(Lifecycle owner) {
        }

        default void onResume(Lifecycle owner) {
        }

        default void onPause(Lifecycle owner) {
        }

        default void onStop(Lifecycle owner) {
        }

        default void onDestroy(Lifecycle owner) {
        }
    }
}
