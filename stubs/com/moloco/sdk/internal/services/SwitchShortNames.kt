// Stand-in: Moloco SDK internals under R8 names (the Moloco SDK is not part of this build; its ads load nothing). Called members only.
package com.moloco.sdk.internal.services

/** The ad's services: a the environment, b the event tracker. */
class A(@JvmField val a: Any?, @JvmField val b: Any?)
