package com.cyleren;

/**
 * The measurement session a UDP sender reports to (PacketSender.streamSession). Sent and returned
 * packets are reported to its listener while progressEnabled is set.
 */
public final class PlayerCore {
    /** Whether sent and returned packets are reported to listener as progress. */
    public boolean progressEnabled;
    public EventListener listener;
    public final EventReporter errorLogger = new EventReporter();

    public static QuestObligationLog createProgress(PlayerCore player, boolean sent, TrackEvent packet) {
        return new QuestObligationLog(sent, packet);
    }
}
