package com.garlano.mytunerlib.model

import com.garlano.mytunerlib.model.station.kind.ItemKind

/** The kind of station infos (StationInfo.DEFAULT_FACTORY); the database hub routes it to the local DAO. */
class InfoFactory : ItemKind
