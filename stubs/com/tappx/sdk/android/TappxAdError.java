// Stand-in for the Tappx SDK's ad error (not served).
package com.tappx.sdk.android;

public enum TappxAdError {
    UNSPECIFIED,
    NO_FILL
}
