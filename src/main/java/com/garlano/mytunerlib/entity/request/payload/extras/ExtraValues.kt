/*
 * Two Long values and one flag, equal only when all three match.
 */
package com.garlano.mytunerlib.entity.request.payload.extras

data class ExtraValues(val first: Long, val second: Long, val enabled: Boolean)
