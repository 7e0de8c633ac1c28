package com.cyleren;

/**
 * A media load as the video test sees it: its data type (a_5), track type, track format (b), and
 * the start and end of the loaded media (c, d; ms).
 */
public interface B3 {
    int a_5();

    int getTrackType();

    E3 b();

    long c();

    long d();
}
