package com.cyleren;

/** A codec profile and level pair of a track format (see E3.d()). */
public final class D3 {
    public final int profile;
    public final int level;

    public D3(int profile, int level) {
        this.profile = profile;
        this.level = level;
    }
}
