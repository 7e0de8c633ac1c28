package com.bumptech.glide.util;

/** Glide's Util under its R8 short name: a = the hex digit characters. */
public final class n {
    public static final char[] a = "0123456789abcdef".toCharArray();
}
