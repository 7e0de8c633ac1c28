/*
 * Turns the connections held in a ConnectionStore into a BatchRequest. flushConnections orders the
 * stored rows, drops the first, keeps the rest as pendingConnections, deletes them from the store
 * and rewrites the persisted JSON list, then hands requests built by buildRequest to the listener.
 * With nothing left after the first row is dropped, the task reports itself skipped instead.
 * buildRequest reads pendingConnections, so it relies on flushConnections having set that field
 * first.
 */
package com.cyleren;

import android.os.Build;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import org.json.JSONException;

/** Sends stored device connections and removes them from the store. */
public final class FlushConnectionInfoTask extends BaseEventTask {

  public final com.explorestack.protobuf.adcom.e requestBuilder;
  public final ConnectionStore connectionStore;
  public final com.explorestack.protobuf.adcom.f eventSink;
  public final DeviceInfo deviceInfo;
  public final androidx.constraintlayout.core.parser.h networkInfo;
  public final String sdkVersion;
  public final int batchLimit;
  public final String eventName;

  public ArrayList<ConnectionRow> pendingConnections;

  public FlushConnectionInfoTask(
      com.explorestack.protobuf.adcom.e requestBuilder,
      ConnectionStore connectionStore,
      com.explorestack.protobuf.adcom.f eventSink,
      DeviceInfo deviceInfo,
      androidx.constraintlayout.core.parser.h networkInfo,
      int batchLimit) {
    super(eventSink);
    this.requestBuilder = requestBuilder;
    this.connectionStore = connectionStore;
    this.eventSink = eventSink;
    this.deviceInfo = deviceInfo;
    this.networkInfo = networkInfo;
    this.sdkVersion = "90.7.3";
    this.batchLimit = batchLimit;
    this.eventName = "FLUSH_CONNECTION_INFO";
    this.pendingConnections = new ArrayList<>();
  }

  @Override
  public final String getEventName() { return eventName; }

  @Override
  public final void flushConnections(String sessionId, String previousSessionId, long firstEventTime, boolean immediate)
      throws IOException, InterruptedException, InvalidAlgorithmParameterException, InvalidKeyException,
      BadPaddingException, IllegalBlockSizeException, JSONException {
    // The base class runs first; listener, carrierInfo, timestamp, connectionId, state and
    // previousSessionId used below are inherited fields.
    super.flushConnections(sessionId, previousSessionId, firstEventTime, immediate);

    // Sort the stored connections; the first one is not sent
    List allSorted = kotlin.collections.p_2.H0(
        new androidx.constraintlayout.core.e(16),
        kotlin.collections.p_2.O0(connectionStore.connections.values()));
    ArrayList<ConnectionRow> newOnly = new ArrayList<>(allSorted);
    // Dropping index 0 means a store with one connection ends on the skipped path, while three
    // stored rows produce a batch of two.
    if (!newOnly.isEmpty()) newOnly.remove(0);

    if (newOnly.isEmpty()) {
      if (listener != null) listener.onSkipped(eventName);
      markSkipped(firstEventTime, sessionId);
      return;
    }

    pendingConnections = newOnly;

    List<String> ids = new ArrayList<>(kotlin.collections.r.K(newOnly, 10));
    for (ConnectionRow row : newOnly) ids.add(row.id);
    if (!ids.isEmpty()) {
      ids.size();
      // Rows are removed by id before the remaining values are serialised, so the persisted
      // device_connection_list keeps only unsent rows, including the first one that was excluded
      // from the batch.
      for (String id : ids) connectionStore.connections.remove(id);
      String newJson = connectionStore.serializer.toJsonArray(new ArrayList(connectionStore.connections.values())).toString();
      connectionStore.storage.putString("device_connection_list", newJson);
      // buildRequest runs twice, once for onResult and once for onFinished, so each call computes
      // its own id and timestamp; the second passes this.previousSessionId instead of the
      // parameter.
      if (listener != null) listener.onResult(buildRequest(firstEventTime, sessionId, previousSessionId, eventName));

      // The finished state is set only after the store has been rewritten and onResult has fired.
      this.timestamp = firstEventTime;
      this.connectionId = sessionId;
      this.state = TaskState.FINISHED;
      if (listener != null) listener.onFinished(eventName, buildRequest(firstEventTime, sessionId, this.previousSessionId, eventName));
    } else {
      if (listener != null) listener.onSkipped(eventName);
      markSkipped(firstEventTime, sessionId);
    }
  }

  public final BatchRequest buildRequest(long firstEventTime, String sessionId, String previousSessionId, String eventName) {
    // Build payload
    eventSink.getClass();
    long uniqueId = Math.abs(kotlin.random.e.b.g());
    requestBuilder.getClass();
    long flushTimestamp = System.currentTimeMillis();

    ArrayList<ConnectionEntry> entries = new ArrayList<ConnectionEntry>();
    for (ConnectionRow row : pendingConnections) {
      // One ConnectionEntry per pending row: the shared request fields, device memory as both
      // string and number, OS release and carrier fields repeat in every entry, followed by that
      // row's own fields.
      entries.add(new ConnectionEntry(uniqueId, firstEventTime, sessionId, eventName, previousSessionId, flushTimestamp, String.valueOf(deviceInfo.getTotalMemory()), sdkVersion, batchLimit, Build.VERSION.RELEASE, networkInfo.a, deviceInfo.getTotalMemory(), (carrierInfo != null ? carrierInfo : null).operatorName, (carrierInfo != null ? carrierInfo : null).mcc, (carrierInfo != null ? carrierInfo : null).mnc, (carrierInfo != null ? carrierInfo : null).countryIso, row.id, row.type, row.subtype, row.connectedAt, row.disconnectedAt, row.status, row.name, row.active, row.quality, row.address, row.label, row.signalLevel, row.updatedAt));
    }
    BatchRequest mRequest = new BatchRequest(uniqueId, firstEventTime, sessionId, eventName, previousSessionId, flushTimestamp, entries);
    return mRequest;
  }
}
