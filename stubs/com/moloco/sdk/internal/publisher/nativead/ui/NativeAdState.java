// Stand-in for the Moloco SDK (not served): called members only. Ads load nothing.
package com.moloco.sdk.internal.publisher.nativead.ui;

/** State of one native ad. */
public class NativeAdState {
}
