// Stand-in for BidMachine SDK internals (not served): one action of an ad event (type code,
// target element, value, the groups it belongs to).
package io.bidmachine.rendering.model

class EventAction(
    val type: Int,
    val target: String?,
    val value: String?,
    val groups: List<Any?> = emptyList(),
)
