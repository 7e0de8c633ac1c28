package com.garlano.ituner.media.service2.session

/** The song as the media session shows it: artist, title, art and album. */
data class SessionMetadata(val artist: String, val song: String, val artworkUrl: String?, val album: String?)
