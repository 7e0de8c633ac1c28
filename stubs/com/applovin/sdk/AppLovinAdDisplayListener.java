// Stand-in for the AppLovin SDK (not served): called members only.
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {
}
