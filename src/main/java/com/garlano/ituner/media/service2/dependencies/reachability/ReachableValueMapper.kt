/*
 * Returns its input unchanged. The race maps the first lookup's result through it.
 */
package com.garlano.ituner.media.service2.dependencies.reachability

class ReachableValueMapper {
    suspend fun map(value: Boolean): Boolean = value
}
