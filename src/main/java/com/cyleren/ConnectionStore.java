/*
 * Keeps pending device connections in an in-memory map and saves them to SharedPreferences as
 * JSON. Serializer takes a List, not the map, and Storage only takes a string, so the rows are
 * listed, serialized, then stored as text.
 */
package com.cyleren;

import android.content.SharedPreferences;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The device connections the SDK keeps until they are sent, by id; storage persists them as the
 * JSON array "device_connection_list".
 */
public final class ConnectionStore {
    /**
     * A LinkedHashMap keeps the order in which ids were first added, so a list built from values()
     * follows that order; putting an existing id replaces its row without moving it.
     */
    public final Map<String, ConnectionRow> connections = new LinkedHashMap<>();
    public final Serializer serializer = new Serializer();
    public final Storage storage;

    public ConnectionStore(SharedPreferences preferences) {
        this.storage = new Storage(preferences);
    }

    /** Rows as JSON objects keyed by their field names. */
    public static final class Serializer {
        /**
         * An empty list gives an empty array, and a null row throws NullPointerException when its
         * fields are read.
         */
        public JSONArray toJsonArray(List<ConnectionRow> rows) throws JSONException {
            JSONArray array = new JSONArray();
            for (ConnectionRow row : rows) {
                array.put(new JSONObject()
                        .put("id", row.id).put("type", row.type).put("subtype", row.subtype)
                        .put("connectedAt", row.connectedAt).put("disconnectedAt", row.disconnectedAt)
                        .put("status", row.status).put("name", row.name).put("active", row.active)
                        .put("quality", row.quality).put("address", row.address).put("label", row.label)
                        .put("signalLevel", row.signalLevel).put("updatedAt", row.updatedAt));
            }
            return array;
        }
    }

    public static final class Storage {
        private final SharedPreferences preferences;

        Storage(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public void putString(String key, String value) {
            // apply() writes to disk asynchronously, so this returns before the value is saved,
            // but later reads through the same SharedPreferences already see it.
            preferences.edit().putString(key, value).apply();
        }
    }
}
