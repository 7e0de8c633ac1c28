// BidMachine's bundled copy of media3's WebvttCueInfo keeps media3's name: the served media3 class.
package io.bidmachine.media3.extractor.text.webvtt

typealias WebvttCueInfo = androidx.media3.extractor.text.webvtt.WebvttCueInfo
