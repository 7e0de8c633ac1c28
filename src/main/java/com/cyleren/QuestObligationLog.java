package com.cyleren;

/** Progress of a UDP test for its listener: a packet that was sent (sent true) or came back. */
public final class QuestObligationLog {
    public final boolean sent;
    public final TrackEvent packet;

    public QuestObligationLog(boolean sent, TrackEvent packet) {
        this.sent = sent;
        this.packet = packet;
    }
}
