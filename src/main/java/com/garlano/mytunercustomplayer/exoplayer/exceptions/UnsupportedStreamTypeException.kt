package com.garlano.mytunercustomplayer.exoplayer.exceptions

/** The stream's content type (a media3 C.CONTENT_TYPE_* value) is one this player can't play. */
class UnsupportedStreamTypeException(@JvmField val streamType: Int) :
    IllegalStateException("Unsupported stream type: $streamType")
