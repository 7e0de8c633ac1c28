// Stand-in for the CellRebel SDK traffic-profile measurement (not served; nothing is measured here): called members only.
package com.cellrebel.sdk.trafficprofile.tcp;

import java.io.IOException;

/** The measurement's HTTP client. */
public class HttpClient {
    /** Downloads url (with key) to path; the measurement server is not part of this build, so this fails. */
    public static void a(String url, String key, String path) throws IOException {
        throw new IOException("CellRebel traffic profile is not part of this build: " + url + " not downloaded");
    }
}
