/*
 * Builds a JSON object from a CrossTaskDelay: the task names go into a JSON array under "tasks",
 * the delay in ms under "delay".
 */
package com.cyleren;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Writes a cross-task delay as JSON (tasks, delay). */
public final class CrossTaskDelayMapper {
    public JSONObject toJson(CrossTaskDelay delay) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("tasks", new JSONArray(delay.tasks));
        json.put("delay", delay.delayMs);
        return json;
    }
}
