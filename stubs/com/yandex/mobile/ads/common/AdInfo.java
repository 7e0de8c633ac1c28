// Stand-in for the Yandex Mobile Ads SDK (not served): called members only.
package com.yandex.mobile.ads.common;

public class AdInfo {
}
