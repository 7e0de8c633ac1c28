// Stand-in for a Tappx SDK internal under an R8 name (not served): b = its config store (a = apply a config).
package com.tappx.a;

public class W6 {
    public final ConfigStore b = new ConfigStore();

    public static class ConfigStore {
        public Object config;

        public void a(Object config) {
            this.config = config;
        }
    }
}
