// BidMachine's bundled copy of media3's Subtitle keeps media3's name: the served media3 interface.
package io.bidmachine.media3.extractor.text

typealias Subtitle = androidx.media3.extractor.text.Subtitle
