// Stand-in for BidMachine SDK internals (not served): called members only. Ads load nothing.
package io.bidmachine.rendering.model

class ImageModel(val urls: List<String>) : org.greenrobot.eventbus.h()
