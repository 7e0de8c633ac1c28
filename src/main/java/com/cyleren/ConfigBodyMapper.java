/*
 * Turns a MeasurementConfig into one JSON object: the data limit nested under "global_data_limit",
 * the settings flags and SDK priority as top-level keys, and the excluded devices as an array.
 */
package com.cyleren;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Writes the measurement part of a configuration as JSON (the keys MeasurementConfigParser reads). */
public final class ConfigBodyMapper {
    /**
     * The mapper argument is never read. Each nested part of body must be non-null because its
     * fields are read directly, and a JSONException from put goes to the caller.
     */
    public static JSONObject toJson(ConfigBodyMapper mapper, MeasurementConfig body) throws JSONException {
        JSONObject json = new JSONObject();
        JSONObject limit = new JSONObject();
        limit.put("limit", body.globalDataLimit.limit);
        limit.put("period", body.globalDataLimit.period);
        limit.put("scope", body.globalDataLimit.scope);
        json.put("global_data_limit", limit);
        json.put("exception_handler_mode", body.settings.exceptionHandlerMode);
        json.put("telephony_listeners_enabled", body.settings.telephonyListenersEnabled);
        json.put("service_state_enabled", body.settings.serviceStateEnabled);
        json.put("sdk_priority", body.sdkPriority.priorityList);
        json.put("excluded_devices", new JSONArray(body.generalConfig.excludedDevices));
        return json;
    }
}
