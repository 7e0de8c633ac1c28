/*
 * Maps each enum constant's ordinal to a 1-based case number so switch statements keep their case
 * numbers even if constants are reordered. Each assignment is guarded by NoSuchFieldError, so a
 * missing constant leaves its slot at 0 instead of failing class initialisation.
 */
package com.cyleren;

public abstract class EnumSwitchMaps {
  public static final int[] $SwitchMap$com$cyleren$ByteCountSource = new int[ByteCountSource.values().length];
  public static final int[] $SwitchMap$com$cyleren$TransferDirection;

  // Ordinal lookup tables for switches over these enums
  static {
    try {
      $SwitchMap$com$cyleren$ByteCountSource[ByteCountSource.OS_TRAFFIC.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$cyleren$ByteCountSource[ByteCountSource.SENT_TO_BUFFER_OR_REC_FROM_BUFFER.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$cyleren$TransferDirection = new int[TransferDirection.values().length];
    try {
      $SwitchMap$com$cyleren$TransferDirection[TransferDirection.DOWNLOAD.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$cyleren$TransferDirection[TransferDirection.UPLOAD.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
  }
}
