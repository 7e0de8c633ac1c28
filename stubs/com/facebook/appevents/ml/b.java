// Stand-in for the Facebook SDK's on-device model type under its short name (not served).
package com.facebook.appevents.ml;

public final class b {
}
