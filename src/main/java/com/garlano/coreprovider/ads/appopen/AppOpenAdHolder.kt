package com.garlano.coreprovider.ads.appopen

/**
 * What the app-open loader keeps as its current ad (the AdMob wrapper, AppOpenAdManager).
 */
interface AppOpenAdHolder
