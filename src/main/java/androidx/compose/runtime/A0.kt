/*
 * Acts as a one-argument callback over a composition that prunes entrySet, removing every entry
 * whose stored int is not groupKey after handing it to cleanup calls. The pruning runs only while
 * the captured state still reports this groupKey and this same entrySet, and only when the
 * argument is a B.
 */
package androidx.compose.runtime

import androidx.collection.D

class A0(
    @JvmField val state: B0,
    @JvmField val groupKey: Int,
    @JvmField val entrySet: D
) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        val composition = obj as x?
        if (state.e == groupKey && entrySet == state.f) {
            if (composition is B) {
                // Walk the map's metadata one 8-slot group at a time and drop
                // every entry whose token differs from groupKey.
                val metadata = entrySet.a
                // A metadata array of fewer than two longs leaves lastIndex negative, so nothing
                // is walked.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var groupIndex = 0
                    while (true) {
                        var group = metadata[groupIndex]
                        // Groups that fail this bit test are skipped whole, without visiting their
                        // slots.
                        if (((group.inv() shl 7) and group and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Gives 8 slots for every group before the last and 7 for the last
                            // one: at groupIndex == lastIndex the difference is 0, inv() is -1 and
                            // ushr 31 yields 1, while a smaller groupIndex gives a negative
                            // difference whose inverse shifts to 0.
                            val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                // Only slots whose current low byte is below 128 are treated as
                                // holding an entry.
                                if ((group and 0xffL) < 128L) {
                                    // Each metadata long covers 8 slots, so group 2, slot 3 maps
                                    // to index 19 in the parallel arrays b and c.
                                    val index = (groupIndex shl 3) + slot
                                    val instance = entrySet.b[index]
                                    val remove = entrySet.c[index] != groupKey
                                    if (remove) {
                                        com.google.common.util.concurrent.f.x(composition.g, instance, state)
                                        if (instance is M) {
                                            // The instance goes to composition.j only when
                                            // composition.g.c reports false for it.
                                            if (!composition.g.c(instance)) {
                                                com.google.common.util.concurrent.f.z(composition.j, instance)
                                            }
                                            state.g?.k(instance)
                                        }
                                    }
                                    // Removal comes after the cleanup calls, so they still see the
                                    // entry at this index.
                                    if (remove) {
                                        entrySet.g(index)
                                    }
                                }
                                // Shifting right by one byte moves the next slot's byte into the
                                // low position tested above.
                                group = group shr 8
                            }
                            // A short group can only be the last one, so the walk ends here.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (groupIndex == lastIndex) {
                            break
                        }
                        groupIndex++
                    }
                }
            }
        }
    }
}
