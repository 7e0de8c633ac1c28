// Stand-in for the CellRebel SDK traffic-profile measurement (not served; nothing is measured here): called members only.
package com.cellrebel.sdk.trafficprofile;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Measures traffic profiles: p its settings (d the configs), a its server (g its key), n the base
 * URL, e the client, b the context, r the uplink path, m the results, o the owner that collects
 * them; k finished, j/h the completion flags.
 */
public class TrafficProfileMeasurer {
    public Settings p = new Settings();
    public Server a = new Server();
    public String n = "";
    public Object e;
    public Context b;
    public String r = "";
    public Results m = new Results();
    public Object o;
    public boolean k;
    public boolean j;
    public boolean h;

    /** Finishes the measurement: the measurer reports it is done. */
    public static void a(TrafficProfileMeasurer measurer) {
        measurer.k = true;
    }

    /** The measurement settings: d the configs. */
    public static class Settings {
        public List d = new ArrayList();
    }

    /** The measurement server: g its key. */
    public static class Server {
        public String g = "";
    }

    /** The measured messages: c the uplink ones; a() all results. */
    public static class Results {
        public final List c = new ArrayList();

        public ArrayList a() {
            return new ArrayList(c);
        }
    }
}
