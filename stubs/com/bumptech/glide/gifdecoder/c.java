package com.bumptech.glide.gifdecoder;

/** Glide's GifHeaderParser under its R8 short name: b = the data being read, c = the header being built. */
public class c {
    public Object b;
    public Object c;
}
