// Stand-in for a Tappx SDK callback interface (ads SDK, not served); its implementers' own
// members are all the tree calls.
package com.tappx.a;

public interface k4 {
    void onSuccess(Object response);
}
