// Stand-in for the Moloco SDK (not served): called members only. Ads load nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

public class AdRendererState {
}
