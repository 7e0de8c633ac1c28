package com.garlano.mytunerlib.model.text.keys

/** The hidden name lookup under this name (lookup throws: hidden in this tree). */
typealias StringKeys = com.garlano.mytunerlib.model.strings.keys.StringKeys
