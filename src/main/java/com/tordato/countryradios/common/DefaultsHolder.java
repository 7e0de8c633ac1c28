/*
 * Holds one static value, created once when this class initializes.
 */
package com.tordato.countryradios.common;

import androidx.compose.runtime.H;

import kotlin.o;

public final class DefaultsHolder {
    public static final o defaultProvider = new o(new H(18));
}
