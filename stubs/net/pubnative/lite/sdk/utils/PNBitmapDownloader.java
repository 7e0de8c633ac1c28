// Stand-in for the HyBid (pubnative) SDK (not served): an image download; a delivers the bitmap, b
// the failure. HyBid ads load nothing here, so both are logged.
package net.pubnative.lite.sdk.utils;

import android.graphics.Bitmap;

public final class PNBitmapDownloader {
    public static void a(PNBitmapDownloader downloader, Bitmap bitmap) {
        kotlin.jvm.a.log("HyBid", "bitmap downloaded", false);
    }

    public static void b(PNBitmapDownloader downloader, Exception error) {
        kotlin.jvm.a.log("HyBid", "bitmap download failed: " + error, true);
    }
}
