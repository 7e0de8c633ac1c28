// Stand-in for a Moloco SDK error under an R8 name (not served): an error of the ad with this mtid.
package com.moloco.sdk.internal.error;

public class a extends Exception {
    public a(String mtid) {
        super(mtid);
    }
}
