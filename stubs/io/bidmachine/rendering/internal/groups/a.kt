// Stand-in for BidMachine SDK internals (not served; R8 name a = GroupRegistry): the active
// element groups ("default" is always one of them); a is also the lock of the set.
package io.bidmachine.rendering.internal.groups

class a(groups: Collection<Any?> = emptyList()) {
    @JvmField
    val a: HashSet<Any?> = HashSet<Any?>(groups).apply { add("default") }

    val activeGroups: HashSet<Any?> get() = a
}

typealias GroupRegistry = a
