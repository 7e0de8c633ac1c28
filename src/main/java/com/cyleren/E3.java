package com.cyleren;

/** The format of a played track as a video test reports it; each value is null when unknown. */
public interface E3 {
    /** Pixel width/height ratio. */
    Float a();

    /** Width in pixels. */
    Integer b();

    /** Height in pixels. */
    Integer c();

    /** Codec profile and level. */
    D3 d();

    /** Audio sample rate. */
    Integer e();

    /** Codecs string. */
    String f();

    /** Frame rate. */
    Float g();

    /** Container MIME type. */
    String h();

    /** Bitrate. */
    Integer i();

    /** Sample MIME type. */
    String j();
}
