package com.explorestack.protobuf.adcom;

import org.json.JSONObject;

/**
 * Object the optimizer merged roles into: Crashlytics' default settings transform (settings of an
 * unknown version give the default settings), and the video test's YouTube info provider and
 * resolver executor.
 */
public class f implements com.google.firebase.crashlytics.internal.settings.c, com.cyleren.VideoInfoProvider,
        java.util.concurrent.Executor {
    /** Video test's YouTube info provider role: the watch page. */
    @Override
    public String videoInfo(com.google.firebase.inappmessaging.display.internal.injection.modules.e client, String pageUrl) {
        return client.f(pageUrl, java.util.Collections.emptyMap(), null);
    }

    /** Video test's resolver executor role: each video-info request on its own thread. */
    @Override
    public void execute(Runnable command) {
        new Thread(command, "VIDEO-INFO-REQUEST").start();
    }

    @Override
    public com.google.firebase.crashlytics.internal.settings.b j(i currentTime, JSONObject json) {
        return new com.google.firebase.crashlytics.internal.settings.b();
    }
}
