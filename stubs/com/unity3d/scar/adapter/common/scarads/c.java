// Stand-in for the Unity SCAR adapter's ad metadata (not served): a = the placement id.
package com.unity3d.scar.adapter.common.scarads;

public class c {
    public final String a;

    public c(String placementId) {
        this.a = placementId;
    }
}
