package com.garlano.coreprovider.ads;

import androidx.compose.runtime.H;

import kotlin.o;

public abstract class AdsDefaults {
    /**
     * Shared static instance, created once when the class is first loaded.
     */
    public static final o scope = new o(new H(8));
}
