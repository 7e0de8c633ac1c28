package com.cyleren;

import java.util.Collections;
import java.util.List;

/** General settings of the configuration: the device models the SDK does not run on. */
public final class GeneralConfig {
    public final List<String> excludedDevices;

    public GeneralConfig(List<String> excludedDevices) {
        this.excludedDevices = excludedDevices;
    }

    public GeneralConfig() {
        this(Collections.emptyList());
    }
}
