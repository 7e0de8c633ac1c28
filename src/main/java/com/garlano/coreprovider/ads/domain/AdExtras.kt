package com.garlano.coreprovider.ads.domain

/**
 * Marks a banner configuration as fixed-size (the 300x250 medium rectangle); a configuration with
 * no AdExtras uses the adaptive width instead.
 */
class AdExtras
