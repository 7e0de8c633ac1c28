package com.cyleren;

/**
 * An SDK task that reports an event (getEventName): flushConnections records the session it runs
 * for, the subclass then sends and tells the listener the result, the end, or that it skipped.
 * carrierInfo is the SIM's carrier the entries are sent with.
 */
public abstract class BaseEventTask {
    /** Told of a task's result, its end with the final request, or that it had nothing to send. */
    public interface Listener {
        void onResult(BatchRequest request);

        void onFinished(String eventName, BatchRequest request);

        void onSkipped(String eventName);
    }

    /** The carrier of the SIM the task runs for. */
    public static final class Carrier {
        public final String operatorName;
        public final String mcc;
        public final String mnc;
        public final String countryIso;

        public Carrier(String operatorName, String mcc, String mnc, String countryIso) {
            this.operatorName = operatorName;
            this.mcc = mcc;
            this.mnc = mnc;
            this.countryIso = countryIso;
        }
    }

    public final com.explorestack.protobuf.adcom.f eventSink;
    public Listener listener;
    public Carrier carrierInfo;
    public long timestamp;
    public String connectionId;
    public String previousSessionId;
    public TaskState state = TaskState.IDLE;

    protected BaseEventTask(com.explorestack.protobuf.adcom.f eventSink) {
        this.eventSink = eventSink;
    }

    public abstract String getEventName();

    /** Records the session this run belongs to; subclasses send what they have. */
    public void flushConnections(String sessionId, String previousSessionId, long firstEventTime, boolean immediate)
            throws java.io.IOException, InterruptedException, java.security.InvalidAlgorithmParameterException,
            java.security.InvalidKeyException, javax.crypto.BadPaddingException, javax.crypto.IllegalBlockSizeException,
            org.json.JSONException {
        this.connectionId = sessionId;
        this.previousSessionId = previousSessionId;
    }

    /** Ends the run without sending: the time and session are kept, the task is finished. */
    public void markSkipped(long time, String sessionId) {
        this.timestamp = time;
        this.connectionId = sessionId;
        this.state = TaskState.FINISHED;
    }
}
