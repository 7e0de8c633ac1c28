/*
 * Immutable pairing of a ReceiverBase with an int slot.
 */
package com.cyleren;

public final class ReceiverSlot {
    public final ReceiverBase receiver;
    public final int slot;

    public ReceiverSlot(final ReceiverBase receiver, final int slot) {
        this.receiver = receiver;
        this.slot = slot;
    }
}
