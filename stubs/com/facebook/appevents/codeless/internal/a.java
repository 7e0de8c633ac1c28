package com.facebook.appevents.codeless.internal;

import java.util.List;

/** Stand-in for the Facebook SDK's codeless EventBinding (the SDK is not served): an event bound to a view path. */
public final class a {
    public final String eventName;
    public final List<c> path;
    public final List<b> parameters;
    public final String activityName;

    public a(String eventName, List<c> path, List<b> parameters, String activityName) {
        this.eventName = eventName;
        this.path = path;
        this.parameters = parameters;
        this.activityName = activityName;
    }
}
