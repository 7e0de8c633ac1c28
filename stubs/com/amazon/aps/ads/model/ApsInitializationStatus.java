// Stand-in for the Amazon APS SDK (not served; its ads load nothing): called members only.
package com.amazon.aps.ads.model;

/** The SDK's start result. */
public class ApsInitializationStatus {
}
