/*
 * Value type whose equality and hashing cover width, height and both nullable strings.
 */
package com.garlano.mytunerlib.storage.keys

data class CellKey(
    val width: Int,
    val height: Int,
    val label: String?,
    val tag: String?
)
