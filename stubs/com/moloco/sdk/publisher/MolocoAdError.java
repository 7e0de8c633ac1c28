// Stand-in for the Moloco SDK (not served): called members only. Ads load nothing and report no fill.
package com.moloco.sdk.publisher;

public class MolocoAdError {
    public final String description;

    public MolocoAdError(String description) {
        this.description = description;
    }

    public static class AdCreateError extends MolocoAdError {
        public AdCreateError(String description) {
            super(description);
        }
    }
}
