package com.bumptech.glide.load;

import java.security.MessageDigest;

/** Glide's Option.CacheKeyUpdater under its R8 short name: d = update. */
public interface f {
    void d(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
