// Stand-in for the Moloco SDK (not served): called members only. Ads load nothing and report no fill.
package com.moloco.sdk.publisher;

public interface MolocoAd {
}
