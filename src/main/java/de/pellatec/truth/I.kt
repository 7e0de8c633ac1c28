package de.pellatec.truth

/** Holder of the network callback a connectivity watch registered (a), kept to unregister it. */
class I(@JvmField val a: Any?)
