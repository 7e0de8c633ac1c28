package com.cyleren;

import org.jetbrains.annotations.NotNull;

/**
 * UNKNOWN is the fallback when no other generation applies.
 */
public enum NetworkGeneration {
  TWO_G,
  THREE_G,
  FOUR_G,
  FIVE_G,
  IWLAN,
  UNKNOWN;

  private static final kotlin.enums.a $ENTRIES = new kotlin.enums.b(values());

  @NotNull
  public static final NetworkGenerationCompanion Companion = new NetworkGenerationCompanion();
}
