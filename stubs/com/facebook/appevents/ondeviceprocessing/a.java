// Stand-in for the Facebook SDK's OnDeviceProcessingManager (the SDK is not served).
package com.facebook.appevents.ondeviceprocessing;

public final class a {
    private a() {
    }
}
