/*
 * Pairs an ad configuration with a preload flag. The flag decides whether NativeAdLoadedListener
 * hands a loaded ad over directly or through a preload task.
 */
package com.garlano.coreprovider.ads.natives.admob;

import com.garlano.coreprovider.ads.domain.SimpleAdsConfiguration;
import com.garlano.player.playlist.parser.NativeAdRequestBase;

public final class NativeAdRequest extends NativeAdRequestBase {

    public final SimpleAdsConfiguration config;
    public final boolean preload;

    public NativeAdRequest(SimpleAdsConfiguration config, boolean preload) {
        this.config = config;
        this.preload = preload;
    }
}
