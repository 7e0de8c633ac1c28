package com.garlano.mytunerlib.download.entry

import com.garlano.mytunerlib.model.station.kind.ItemKind

/** The kind of download records; the database hub routes it to the download DAO. */
object DownloadKind : ItemKind
