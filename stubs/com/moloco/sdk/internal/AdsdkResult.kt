// Stand-in for a Moloco SDK internal under an R8 name (not served): r = an ad show result.
package com.moloco.sdk.internal

class r(@JvmField val value: Any?)
