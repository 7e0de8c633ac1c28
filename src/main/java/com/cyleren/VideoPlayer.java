package com.cyleren;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base of the SDK's video-test players (VideoTest plays through ExoVideoPlayer / Media3VideoPlayer):
 * startTime = when the test started (uptimeMillis), trafficSamples = the traffic records taken
 * during the test (perf.metrics.c kind 7 adds one per interval: bytes since the start, time since
 * startTime). The players' owner adds the rest of their members.
 */
public abstract class VideoPlayer {
    public long startTime;
    public final List<TimedFrame> trafficSamples = Collections.synchronizedList(new ArrayList<>());
}
