package com.cyleren;

import android.content.Context;

import java.util.List;

/**
 * Code 1 watches power connect and disconnect. Any other code watches battery low and ok.
 */
public final class DevicePowerTrigger extends androidx.compose.runtime.tooling.PlaybackAdapter {

  public final int kind;
  public final Context context;
  public final TaskCommand triggerType;
  public final List triggers;

  public DevicePowerTrigger(Context context, int code) {
    super(14, false);
    this.kind = code;
    this.context = context;
    switch (code) {
      case 1: {
        this.triggerType = TaskCommand.POWER_STATE_TRIGGER;
        this.triggers = kotlin.collections.q.E(new TriggerEvent[] { TriggerEvent.POWER_CONNECTED, TriggerEvent.POWER_DISCONNECTED });
        return;
      }
      default: {
        this.triggerType = TaskCommand.BATTERY_STATE_TRIGGER;
        this.triggers = kotlin.collections.q.E(new TriggerEvent[] { TriggerEvent.BATTERY_LOW, TriggerEvent.BATTERY_OK });
        return;
      }
    }
  }

  @Override
  public final TaskCommand getSessionState() {
    // Both branches return the same field, because the kind was already applied in the
    // constructor.
    switch (kind) {
      case 0: {
        return triggerType;
      }
      default: {
        return triggerType;
      }
    }
  }

  @Override
  public final List getTriggers() {
    switch (kind) {
      case 0: {
        return triggers;
      }
      default: {
        return triggers;
      }
    }
  }
}
