package com.cyleren;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

/** Device values DeviceInfo reloads while they are unset (-1). */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** Total RAM in bytes, or -1 when the ActivityManager is unavailable. */
    public static long getTotalMemory(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return -1L;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        return info.totalMem;
    }

    public static int getSdkInt(Context context) {
        return Build.VERSION.SDK_INT;
    }
}
