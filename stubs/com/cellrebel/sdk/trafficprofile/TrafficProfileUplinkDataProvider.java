// Stand-in for the CellRebel SDK traffic-profile measurement (not served; nothing is measured here): called members only.
package com.cellrebel.sdk.trafficprofile;

import com.cellrebel.sdk.trafficprofile.tcp.HttpClient;
import com.cellrebel.sdk.trafficprofile.utils.FileManager;

/** Where the uplink data of a measurement comes from: a the base URL, b the key, c the client, d the file manager. */
public class TrafficProfileUplinkDataProvider {
    public final String a;
    public final String b;
    public final Object c;
    public final FileManager d;

    public TrafficProfileUplinkDataProvider(String baseUrl, String key, Object client, FileManager fileManager) {
        this.a = baseUrl;
        this.b = key;
        this.c = client != null ? client : new HttpClient();
        this.d = fileManager;
    }
}
