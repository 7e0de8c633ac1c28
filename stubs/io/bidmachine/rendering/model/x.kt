// BidMachine's ad event type under its R8 name: the same type as AdEvent (stand-in, not served).
package io.bidmachine.rendering.model

typealias x = AdEvent
