package com.cyleren;

/** The measurement settings of the SDK's configuration: the data limit all tasks share. */
public final class MeasurementConfig {
    public final DataLimitConfig globalDataLimit;

    public MeasurementConfig(DataLimitConfig globalDataLimit) {
        this.globalDataLimit = globalDataLimit;
    }
}
