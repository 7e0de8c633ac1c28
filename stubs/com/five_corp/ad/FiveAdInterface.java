// Stand-in for the FiveAd SDK (not served): called members only.
package com.five_corp.ad;

public interface FiveAdInterface {
    CreativeType getCreativeType();
}
