package com.garlano.mytunerlib.nearby.scan

import android.content.Context
import android.net.wifi.ScanResult
import androidx.appcompat.widget.w
import com.facebook.internal.security.a

class WifiResultsFetcher(
    private val owner: w,
) : suspend () -> List<ScanResult> {
    /**
     * This never returns null. It gives an empty list when either permission check fails, when the
     * lookup throws, or when it yields null.
     */
    override suspend fun invoke(): List<ScanResult> {
        val ctx = owner.b_4 as Context
        if (a.d0(ctx, "android.permission.ACCESS_FINE_LOCATION") &&
            a.d0(ctx, "android.permission.ACCESS_WIFI_STATE")
        ) {
            val results = try {
                com.bumptech.glide.d.t(ctx)?.scanResults
            } catch (e: Throwable) {
                null
            }
            if (results != null) {
                return results
            }
        }
        return emptyList()
    }
}
