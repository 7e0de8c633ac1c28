// BidMachine's BrokenCreativeDetector under its R8 name d (callers use both names): one class.
package io.bidmachine.rendering.internal.detector.brokencreative

typealias d = BrokenCreativeDetector
