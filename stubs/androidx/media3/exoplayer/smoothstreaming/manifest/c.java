package androidx.media3.exoplayer.smoothstreaming.manifest;

/** media3's SsManifest under its R8 short name (media3 SmoothStreaming is not part of this build). */
public final class c {
}
