/*
 * Turns a TaskEntry into a JSONObject that holds only its name, under the key "name". The nested
 * Dependencies hands out Timber's shared Forest logger.
 */
package com.cyleren;

import org.json.JSONException;
import org.json.JSONObject;

/** Writes a configured task as JSON; dependencies gives its logger. */
public final class TaskJsonMapper {
    public final Dependencies dependencies = new Dependencies();

    public JSONObject toJson(TaskEntry task) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("name", task.name);
        return json;
    }

    public static final class Dependencies {
        public timber.log.Timber.Forest logger() {
            return timber.log.Timber.Forest;
        }
    }
}
