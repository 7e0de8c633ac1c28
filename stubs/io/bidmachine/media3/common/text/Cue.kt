// BidMachine's bundled copy of media3's Cue keeps media3's name: the served media3 class.
package io.bidmachine.media3.common.text

typealias Cue = androidx.media3.common.text.Cue
