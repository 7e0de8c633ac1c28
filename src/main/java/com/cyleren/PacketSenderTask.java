/*
 * Sends one packet per run and reschedules itself so that packet n goes out near the start time
 * plus n times the sender's interval. Each run builds a packet through PacketSender, sends it on
 * the channel's connected socket, records it and reports progress to the player's listener. Send
 * failures go to the session's eventReporter, and the run still advances. After packetCount runs
 * it copies each recorded packet's elapsed time into sendTimesMicros by sequence, counts down
 * doneLatch and cancels sender.sendTask. packetIndex and sentPackets carry state from run to run,
 * and each run schedules at most one successor.
 */
package com.cyleren;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.channels.DatagramChannel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/** Runnable that sends a single UDP packet. Self-schedules until all packetCount packets are sent. */
public final class PacketSenderTask implements Runnable {
    public final PacketSender sender;
    public final ScheduledExecutorService scheduler;
    public final int packetCount;
    public final com.google.common.collect.p0 resultHolder;
    public final ArrayList<TrackEvent> sentPackets;
    public final long baseElapsedNanos;

    // Set on the first run
    public final AtomicLong startTimeMillis;
    /**
     * Index of the packet this run sends; it is also the packet's sequence and its slot in
     * sendTimesMicros.
     */
    public int packetIndex = 0;

    public PacketSenderTask(PacketSender sender, ScheduledExecutorService scheduler, int packetCount, com.google.common.collect.p0 resultHolder, long baseElapsedNanos) {
        this.sender = sender;
        this.startTimeMillis = new AtomicLong(0);
        this.scheduler = scheduler;
        this.packetCount = packetCount;
        this.resultHolder = resultHolder;
        this.sentPackets = new ArrayList(packetCount);
        this.baseElapsedNanos = baseElapsedNanos;
    }

    @Override
    public final void run() {
        // Zero means not started; the first run fixes the origin from which every later target
        // time is measured.
        if (startTimeMillis.get() == 0) {
            startTimeMillis.set(System.currentTimeMillis());
        }
        int currentPacketIndex = packetIndex;
        long startTime = startTimeMillis.get();
        SenderConfig config = sender.config;
        com.google.android.exoplayer2.audio.E outputHolder = sender.outputHolder;
        double packetIntervalMs = sender.packetIntervalMs;
        long currentTimeMillis = System.currentTimeMillis();
        // How far this run is behind its planned send time
        long lateMillis = currentTimeMillis - ((long) (currentPacketIndex * packetIntervalMs) + startTime);
        long elapsedNanos = baseElapsedNanos;
        TrackEvent sentPacket = null;
        try {
            DatagramChannel channel = sender.channel;
            // Use connected socket address
            DatagramSocket datagramSocket = channel.socket();
            // An unconnected socket or a null address sends nothing and leaves sentPacket null,
            // yet the index still advances, so that sequence is skipped.
            if (datagramSocket.isConnected() && datagramSocket.getInetAddress() != null) {
                int port = datagramSocket.getPort();
                InetAddress address = datagramSocket.getInetAddress();

                TrackEvent requestMessage = sender.createPacket(config.packetSize, currentPacketIndex, elapsedNanos);
                DatagramPacket packet = PacketSender.toDatagramPacket(requestMessage);
                packet.setAddress(address);
                packet.setPort(port);

                requestMessage.toString();
                datagramSocket.send(packet);
                sentPacket = requestMessage;
            }
        } catch (IOException | NullPointerException | IllegalArgumentException e) {
            e.toString();
            ((NetworkSession) outputHolder.b).eventReporter.reportError(e, null);
        } catch (Exception e) {
            PlayerCore streamSession = sender.streamSession;
            if (streamSession != null) {
                streamSession.errorLogger.getClass();
            }
            e.toString();
            ((NetworkSession) outputHolder.b).eventReporter.reportError(e, null);
        }
        // Only packets whose send returned are kept, so sentPackets can be shorter than
        // packetCount.
        if (sentPacket != null) {
            sentPackets.add(sentPacket);
        }
        Objects.toString(sentPacket);
        com.google.android.exoplayer2.drm.c delegate = ((NetworkSession) outputHolder.b).callback;
        if (sentPacket == null) {
            delegate.getClass();
        } else {
            PlayerCore playerCore = (PlayerCore) delegate.target;
            // Progress is reported only for sent packets and only when the player has progress
            // enabled.
            if (playerCore.progressEnabled) {

                QuestObligationLog questObligationLog = PlayerCore.createProgress(playerCore, true, sentPacket);
                EventListener eventListener = playerCore.listener;
                if (eventListener != null) {
                    eventListener.onResult(questObligationLog);
                }

            }
        }
        packetIndex++;
        // After the last index no further run is scheduled.
        if (packetIndex >= packetCount) {
            startTimeMillis.get();
            com.google.common.collect.p0 resultHolder = this.resultHolder;
            resultHolder.getClass();
            ArrayList list = sentPackets;
            Objects.toString(list);
            com.google.android.exoplayer2.audio.E outputHolder2 = ((PacketSender) resultHolder.a_4).outputHolder;
            list.size();
            list.toString();
            // sendTimesMicros must be longer than every sequence that was sent, or the store
            // throws ArrayIndexOutOfBoundsException.
            Iterator it = list.iterator();
            while (it.hasNext()) {
                TrackEvent next = (TrackEvent) it.next();
                ((NetworkSession) outputHolder2.b).sendTimesMicros[next.sequence] = next.elapsedMicros;
            }
            ((NetworkSession) outputHolder2.b).doneLatch.countDown();
            // Passing false does not interrupt, so this run finishes normally.
            sender.sendTask.cancel(false);
        } else {
            long delayMillis;
            if (config.compensateLateness) {
                // Next target time minus this run's lateness; e.g. with a 10 ms interval and start
                // 1000, the run for index 3 wakes at 1035, so it is 5 ms late, and the next target
                // 1040 gives 1040 - 5 - 1035 = 0. A negative result is treated by the scheduler as
                // no delay.
                delayMillis = (long) (packetIndex * packetIntervalMs) + startTimeMillis.get() - lateMillis - currentTimeMillis;
            } else {
                // Without compensation the delay is just the time left until the next target, 1040
                // - 1035 = 5 ms in the example above, clamped to zero when that target has already
                // passed.
                long nextRunTimeDelta = (long) (packetIndex * packetIntervalMs) + startTimeMillis.get() - currentTimeMillis;
                if (nextRunTimeDelta <= 0) {
                    nextRunTimeDelta = 0;
                }
                delayMillis = nextRunTimeDelta;
            }
            scheduler.schedule(this, delayMillis, TimeUnit.MILLISECONDS);
        }
    }
}
