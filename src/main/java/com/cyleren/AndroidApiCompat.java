/*
 * Thin static forwarders that let callers reach newer location, telephony, Wi-Fi and
 * window-context framework calls through one class. Each method makes a single framework call with
 * fixed extra arguments and keeps no state.
 */
package com.cyleren;

import android.content.Context;
import android.location.GnssStatus;
import android.location.GpsStatus;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Parcel;
import android.telephony.NetworkRegistrationInfo;
import android.telephony.TelephonyDisplayInfo;

import java.util.concurrent.Executor;

/** Static wrappers around newer platform APIs. */
public abstract class AndroidApiCompat {

  public static void requestGpsLocationUpdates(
      LocationManager locationManager,
      long minTimeMillis,
      Executor executor,
      LocationListener locationListener) {
    // A minimum distance of 0f means updates are limited only by minTimeMillis, not by movement,
    // and the listener's callbacks run on the supplied executor.
    locationManager.requestLocationUpdates(
        LocationManager.GPS_PROVIDER, minTimeMillis, 0f, executor, locationListener);
  }

  public static void requestNetworkLocationUpdates(
      LocationManager locationManager,
      long minTimeMillis,
      Executor executor,
      LocationListener locationListener) {
    locationManager.requestLocationUpdates(
        LocationManager.NETWORK_PROVIDER, minTimeMillis, 0f, executor, locationListener);
  }

  public static void writeRegistrationInfo(NetworkRegistrationInfo info, Parcel parcel) {
    info.writeToParcel(parcel, 1);
  }

  public static void callOverrideNetworkType(TelephonyDisplayInfo tdi) {
    // The returned override type is discarded, so the call only invokes the API and gives the
    // caller nothing back.
    tdi.getOverrideNetworkType();
  }

  public static GpsStatus toGpsStatus(final GnssStatus status) {
    return GpsStatus.create(status, 0);
  }

  public static WifiManager.ScanResultsCallback toScanResultsCallback(final Object callback) {
    // The cast throws ClassCastException when callback is not a WifiManager.ScanResultsCallback.
    return (WifiManager.ScanResultsCallback) callback;
  }

  public static Context createWindowContext(Context context) {
    return context.createWindowContext(1, null);
  }
}
