/*
 * One on/off request flag; data-class equality compares just that flag.
 */
package com.garlano.mytunerlib.entity.request

data class RequestFlags(val enabled: Boolean)
