// BidMachine's bundled copy of media3's Assertions keeps media3's name: the served media3 class.
package io.bidmachine.media3.common.util

typealias Assertions = androidx.media3.common.util.Assertions
