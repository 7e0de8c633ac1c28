// BidMachine's ad element model: the same type as AdFormParams (stand-in, not served).
package io.bidmachine.rendering.model

typealias ElementModel = AdFormParams
