// Stand-in for Firebase Remote Config's rollout interop types under R8 names (not served).
package com.google.firebase.remoteconfig.interop.rollouts

/** RolloutAssignment: rollout and variant ids, parameter key and value, template version. */
class e(
    @JvmField val rolloutId: String,
    @JvmField val variantId: String,
    @JvmField val parameterKey: String,
    @JvmField val parameterValue: String?,
    @JvmField val templateVersion: Long,
)

/** RolloutAssignment builder: a_4..e the values, f the set-flags; a() builds. */
class b {
    @JvmField var a_4: String? = null
    @JvmField var b: String? = null
    @JvmField var c: String? = null
    @JvmField var d: String? = null
    @JvmField var e: Long = 0L
    @JvmField var f: Byte = 0

    fun a(): e {
        if (a_4 == null || b == null || c == null || (f.toInt() and 1) == 0) {
            throw IllegalStateException("Missing required properties")
        }
        return e(a_4!!, b!!, c!!, d, e)
    }
}

/** RolloutsState: the assignments. */
class d(@JvmField val assignments: Set<e>)
