/*
 * Zero-argument lambda whose kind picks what it builds from the shared factory: kind 0 yields an
 * OkHttpClient, and any other kind yields a decoded Base64 byte array. The client gets a
 * LoggingInterceptor built from the string that factory.e_3 returns, read, write and connect
 * timeouts in milliseconds from the PlaybackConfig in factory.b, and a proxy selector that wraps
 * the JVM default.
 */
package com.garlano.mytunerlib.download

import android.util.Base64
import com.garlano.mytunerlib.helpers.network.http.ProxySelectorWrapper
import com.garlano.mytunerlib.settings.PlaybackConfig
import com.garlano.mytunerlib.repository.http.LoggingInterceptor
import com.google.firebase.crashlytics.internal.persistence.c
import java.net.ProxySelector
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
import okhttp3.OkHttpClient

internal class HttpClientProvider(val factory: c, val kind: Int) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any = when (kind) {
        0 -> {
            val builder = OkHttpClient()
                .newBuilder()
                .addInterceptor(LoggingInterceptor((factory.e_3 as () -> Any?).invoke() as String))
            val config = factory.b as PlaybackConfig
            builder
                .readTimeout(config.sessionTimeoutMs.toLong(), TimeUnit.MILLISECONDS)
                .writeTimeout(config.minIntervalMs.toLong(), TimeUnit.MILLISECONDS)
                .connectTimeout(config.maxDelayMs.toLong(), TimeUnit.MILLISECONDS)
                .proxySelector(ProxySelectorWrapper(ProxySelector.getDefault()))
                .build()
        }
        else -> {
            val context = factory.c_3
            // Flag 2 is Base64.NO_WRAP; the input is the string returned by invoking factory.d_3,
            // and a value that is not a String fails the cast.
            Base64.decode((factory.d_3 as () -> Any?).invoke() as String, 2)
        }
    }
}
