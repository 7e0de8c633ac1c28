/*
 * Adapts an ExoPlayer 2 Format to E3's getters: each one returns the matching Format field
 * unchanged, or null when no format was given.
 */
package com.cyleren;

import android.util.Pair;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

/** The track format of an ExoPlayer 2 media load as E3; a load without format gives nulls. */
public final class T1 implements E3 {
    public final Format format;

    /**
     * A non-null object that is not a Format throws ClassCastException here.
     */
    public T1(Object format) {
        this.format = (Format) format;
    }

    @Override
    public Float a() {
        return format != null ? format.pixelWidthHeightRatio : null;
    }

    @Override
    public Integer b() {
        // Unknown numbers come through as the library's Format.NO_VALUE (-1), not as null.
        return format != null ? format.width : null;
    }

    @Override
    public Integer c() {
        return format != null ? format.height : null;
    }

    @Override
    public D3 d() {
        // getCodecProfileAndLevel gives null when the codecs string is not recognised, so d() is
        // null then too; otherwise the pair becomes D3(profile, level).
        Pair<Integer, Integer> pair = format != null ? MediaCodecUtil.getCodecProfileAndLevel(format) : null;
        return pair != null ? new D3(pair.first, pair.second) : null;
    }

    @Override
    public Integer e() {
        return format != null ? format.sampleRate : null;
    }

    @Override
    public String f() {
        return format != null ? format.codecs : null;
    }

    @Override
    public Float g() {
        return format != null ? format.frameRate : null;
    }

    @Override
    public String h() {
        return format != null ? format.containerMimeType : null;
    }

    @Override
    public Integer i() {
        return format != null ? format.bitrate : null;
    }

    @Override
    public String j() {
        return format != null ? format.sampleMimeType : null;
    }
}
