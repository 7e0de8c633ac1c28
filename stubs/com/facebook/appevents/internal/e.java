// Stand-in for the Facebook SDK's AppEventsLoggerUtility.GraphAPIActivityType (the SDK is not served).
package com.facebook.appevents.internal;

public enum e {
    MOBILE_INSTALL_EVENT,
    CUSTOM_APP_EVENTS
}
