package com.explorestack.protobuf.adcom;

/**
 * Object the optimizer merged several roles into (request builder, time source, track-selector
 * factory); a is the role kind it was made for. Each role's owner adds its members.
 */
public class e implements com.cyleren.VideoInfoProvider {
    public final int a;

    public e(int a) {
        this.a = a;
    }

    /** Video test's media3 track-selector factory role: the default track selector. */
    public androidx.media3.exoplayer.trackselection.TrackSelector createTrackSelector(android.content.Context context) {
        return new androidx.media3.exoplayer.trackselection.DefaultTrackSelector(context);
    }

    /** Kind 19, the video test's Twitch info provider: the channel or video page. */
    @Override
    public String videoInfo(com.google.firebase.inappmessaging.display.internal.injection.modules.e client, String pageUrl) {
        return client.f(pageUrl, java.util.Collections.emptyMap(), null);
    }
}
