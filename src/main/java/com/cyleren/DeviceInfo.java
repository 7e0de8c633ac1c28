/*
 * Collects package name, total memory, SDK level, runtime version and an optional minimum SDK
 * version when constructed. The API-level flags are fixed from getSdkInt() at that moment and do
 * not follow later reloads through the getters.
 */
package com.cyleren;

import android.content.Context;

/** Device and app metadata; memory and SDK values are reloaded when unset. */
public final class DeviceInfo {

  public final Context context;

  public String packageName;

  public long totalMemory;
  public int sdkInt;
  public final boolean isApi29Plus;
  public final boolean isApi31Plus;
  public final String runtimeName;
  public final Integer minSdkVersion;

  public long lastEventTime;

  public DeviceInfo(Context context, androidx.constraintlayout.core.parser.h config) {
    this.context = context;
    this.packageName = context.getPackageName();
    this.totalMemory = DeviceUtils.getTotalMemory(context);
    this.sdkInt = DeviceUtils.getSdkInt(context);

    this.isApi29Plus = getSdkInt() >= 29;
    this.isApi31Plus = getSdkInt() >= 31;
    getSdkInt();
    // Starts at the -1 sentinel; nothing in this class changes it afterwards.
    this.lastEventTime = -1L;
    this.runtimeName = kotlin.KotlinVersion.CURRENT.toString();
    // Left null unless config.e() returns true.
    this.minSdkVersion = config.e() ? context.getApplicationInfo().minSdkVersion : null;
  }

  public final long getTotalMemory() {
    if (totalMemory == -1L) {
      totalMemory = DeviceUtils.getTotalMemory(context);
    }
    return totalMemory;
  }

  public final int getSdkInt() {
    if (sdkInt == -1) {
      sdkInt = DeviceUtils.getSdkInt(context);
    }
    return sdkInt;
  }
}
