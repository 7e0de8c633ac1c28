/*
 * Pairs a media entity with the timestamp, order and list type recorded for a user's selection.
 */
package com.garlano.mytuner.dataprovider.db.objects.userdata

import com.garlano.mytuner.dataprovider.db.objects.MediaEntity

data class UserSelectedEntity(
    val selectable: MediaEntity,
    val timestamp: Long,
    val order: Int,
    val userType: ListType
)
