// Stand-in for the Fyber FairBid SDK (not served): called members only.
package com.fyber;

public class FairBid {
    public static class AdsConfig {
    }
}
