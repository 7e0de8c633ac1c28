package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for Facebook Audience Network's native-ad media view (the SDK is not served). */
public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
