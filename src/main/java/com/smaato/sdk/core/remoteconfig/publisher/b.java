package com.smaato.sdk.core.remoteconfig.publisher;

/**
 * App class the optimizer merged several roles into (not Smaato code); kind tells the role. Kind 8:
 * the media service's playback reporter: b is the playable whose playback is being reported, r0
 * reports a failed playback, s0 closes the report of the current one. Other roles' owners add
 * their constructors and members.
 */
public final class b {
    public final int kind;
    public Object b;

    public Object c;
    public Object d;
    /** Track-repository role: c_3 is the AdUseCase holding the stores; d_3 the cell-info receiver registration. */
    public Object c_3;
    public Object d_3;

    public b(int kind) {
        this.kind = kind;
    }

    /** Kind 25: the Moloco media downloader (ad media are never fetched here: ads load nothing). */
    public b(Object storage, Object errorReporting, Object httpClient, int kind) {
        this.kind = kind;
        this.b = storage;
        this.c = errorReporting;
        this.d = httpClient;
    }

    /** Reports that the playable could not be played (error may be null) to the crash log. */
    public void r0(Object playable, Throwable error, String message) {
        String text = message + " (playable=" + playable + ")";
        timber.log.Timber.w(error, "%s", text);
        com.google.firebase.crashlytics.FirebaseCrashlytics crashlytics = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance();
        crashlytics.log(text);
        if (error != null) {
            crashlytics.recordException(error);
        }
    }

    /** The playback of b ended in an error: it is logged and the report closed. */
    public void s0() {
        if (b != null) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log("playback ended with an error: " + b);
        }
        b = null;
    }

    // Measurement SDK config roles: the answer of a configuration fetch (g0) is kept in d; b0 reads
    // the task settings of a configuration (the keys exoplayer2.B writes back).

    public void g0(com.cyleren.FetchResult result) {
        d = result;
        timber.log.Timber.d("SDK config fetch: %s", result.getClass().getSimpleName());
    }

    public com.cyleren.TaskSettings b0(org.json.JSONObject json, com.cyleren.TaskSettings defaults,
            com.cyleren.MeasurementConfig measurement, com.cyleren.ScheduleConfig schedule) {
        java.util.List<Object> tasks = new java.util.ArrayList<>(defaults.tasks);
        org.json.JSONArray taskArray = json.optJSONArray("tasks");
        if (taskArray != null) {
            tasks.clear();
            for (int index = 0; index < taskArray.length(); index++) {
                org.json.JSONObject task = taskArray.optJSONObject(index);
                if (task != null && task.has("name")) {
                    tasks.add(new com.cyleren.TaskEntry(task.optString("name")));
                }
            }
        }
        java.util.List<Object> delays = new java.util.ArrayList<>(defaults.options.crossTaskDelays);
        org.json.JSONObject taskConfig = json.optJSONObject("task_config");
        org.json.JSONArray delayArray = taskConfig != null ? taskConfig.optJSONArray("cross_task_delays") : null;
        if (delayArray != null) {
            delays.clear();
            for (int index = 0; index < delayArray.length(); index++) {
                org.json.JSONObject delay = delayArray.optJSONObject(index);
                org.json.JSONArray names = delay != null ? delay.optJSONArray("tasks") : null;
                if (names != null) {
                    java.util.List<String> taskNames = new java.util.ArrayList<>();
                    for (int name = 0; name < names.length(); name++) {
                        taskNames.add(names.optString(name));
                    }
                    delays.add(new com.cyleren.CrossTaskDelay(taskNames, delay.optLong("delay")));
                }
            }
        }
        boolean useCallState = json.optBoolean("use_telephony_call_state", defaults.useTelephonyCallState);
        return new com.cyleren.TaskSettings(new com.cyleren.TaskOptions(delays), tasks, useCallState);
    }
}
