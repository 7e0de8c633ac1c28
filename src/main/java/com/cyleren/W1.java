package com.cyleren;

/** An event a trigger receives (PlaybackAdapter.onEventReceived re-checks its triggers on it). */
public interface W1 {
}
