/*
 * Exposes the shared default native ad content as a public constant.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

public abstract class NativeAdDefaults {
    public static final androidx.compose.runtime.internal.h defaultComposable = NativeAdComposableSingletons.defaultContent;
}
