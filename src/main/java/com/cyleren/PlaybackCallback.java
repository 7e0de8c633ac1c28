/*
 * Contract for objects that take PlayerEvent listeners and can be started and stopped.
 */
package com.cyleren;

public interface PlaybackCallback {
  void addEventListener(PlayerEvent playerEvent);

  void removeEventListener(PlayerEvent playerEvent);

  void start();

  void stop();
}
