package com.garlano.mytunerlib.model.remote.keys

/** The hidden name lookup under this name (resolve throws: hidden in this tree). */
typealias StringKeys = com.garlano.mytunerlib.model.strings.lookup.KeyResolver
