package com.cyleren;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The device side of the SDK's work: one TelephonyManager per active SIM (by subscription id) and
 * the last step of every scheduling decision, which it records on the task.
 */
public final class SdkContributionState {
    public final Context context;

    public SdkContributionState(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Without the phone-state permission only the default SIM's manager is given. */
    @SuppressLint("MissingPermission")
    public Map<Integer, TelephonyManager> getTelephonyManagers() {
        Map<Integer, TelephonyManager> managers = new LinkedHashMap<>();
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony == null) {
            return managers;
        }
        try {
            SubscriptionManager subscriptions = context.getSystemService(SubscriptionManager.class);
            List<SubscriptionInfo> active = subscriptions != null ? subscriptions.getActiveSubscriptionInfoList() : null;
            if (active != null) {
                for (SubscriptionInfo info : active) {
                    managers.put(info.getSubscriptionId(), telephony.createForSubscriptionId(info.getSubscriptionId()));
                }
            }
        } catch (SecurityException e) {
            managers.clear();
        }
        if (managers.isEmpty()) {
            managers.put(SubscriptionManager.getDefaultSubscriptionId(), telephony);
        }
        return managers;
    }

    /** Marks the task waiting or scheduled as decided and hands the decision back. */
    public ScheduleDecision decideSchedule(EventListener task, ScheduleDecision decision) {
        if (decision == ScheduleDecision.WAITING_FOR_TRIGGERS) {
            task.state = TaskState.WAITING_FOR_TRIGGERS;
        } else if (decision == ScheduleDecision.SCHEDULE) {
            task.scheduled = true;
        }
        return decision;
    }
}
