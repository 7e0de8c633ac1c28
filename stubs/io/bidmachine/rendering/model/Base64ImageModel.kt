// Stand-in for BidMachine SDK internals (not served): called members only. Ads load nothing.
package io.bidmachine.rendering.model

class Base64ImageModel(val base64: String) : org.greenrobot.eventbus.h()
