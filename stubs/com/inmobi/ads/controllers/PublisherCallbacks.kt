// Stand-in: InMobi SDK publisher callbacks type (the InMobi SDK is not part of this build; its ads load nothing).
package com.inmobi.ads.controllers

/** The callbacks an InMobi ad unit reports to. */
open class PublisherCallbacks
