// Stand-in for the Unity SCAR adapter's ad-load listener (not served).
package com.unity3d.scar.adapter.common.scarads;

public interface b {
    void onAdLoaded();
}
