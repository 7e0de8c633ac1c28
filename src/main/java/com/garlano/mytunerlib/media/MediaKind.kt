package com.garlano.mytunerlib.media

/** The kind of a media item (a track of the interest data); one shared instance per kind. */
interface MediaKind
