package com.cyleren;

import java.io.Serializable;

/**
 * Serializing this holder succeeds only if the payload's runtime class is serializable too.
 */
public final class SerializableHolder implements Serializable {
  public final PlayerApi payload;

  public SerializableHolder(PlayerApi payload) {
    this.payload = payload;
  }
}
