// Stand-in for the AppLovin MAX SDK (not served): called members only.
package com.applovin.mediation;

public interface MaxAd {
}
