// Stand-in for the Pangle (bytedance openadsdk) SDK (not served): called members only.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
}
