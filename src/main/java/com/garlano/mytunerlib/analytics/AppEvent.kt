package com.garlano.mytunerlib.analytics

/** An analytics event; [key] names the event and is not serialised with it. */
abstract class AppEvent {
    abstract val key: String
}
