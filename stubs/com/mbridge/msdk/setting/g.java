// Stand-in for the Mintegral (mbridge) SDK (not served; R8 names): called members only.
package com.mbridge.msdk.setting;

/** Settings of one app id. */
public class g {
}
