package com.cyleren;

/**
 * UriResolveTask calls these from its background thread, not the main thread.
 */
public interface HostResolveListener {
  void onHostResolved(final String hostAddress, final String domain);

  void onStatus(X1[] stats);

  void onError(X1[] errors);
}
