/*
 * Holds one HandlerThread built by H(8) on first access to scope and then reused for every later
 * access.
 */
package com.garlano.coreprovider.ads;

import android.os.HandlerThread;

import androidx.compose.runtime.H;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class AdsDefaults {
    public static final Lazy<HandlerThread> scope = LazyKt.lazy(() -> (HandlerThread) new H(8).invoke());
}
