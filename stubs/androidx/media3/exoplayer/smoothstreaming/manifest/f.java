package androidx.media3.exoplayer.smoothstreaming.manifest;

import androidx.media3.common.ParserException;

import org.xmlpull.v1.XmlPullParser;

/**
 * media3's SsManifestParser element parser under its R8 short name, built with the manifest's base
 * URI. media3 SmoothStreaming is not part of this build, so k (parse) rejects every manifest.
 */
public final class f {
    public final String a;

    public f(String a) {
        this.a = a;
    }

    public Object k(XmlPullParser parser) throws ParserException {
        throw ParserException.createForMalformedManifest("SmoothStreaming manifests are not supported: " + a, null);
    }
}
