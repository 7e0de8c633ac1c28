package com.cyleren;

/** The measurement settings of the SDK's configuration: the data limit all tasks share. */
public final class MeasurementConfig {
    public final DataLimitConfig globalDataLimit;
    /** The SDK priority list, the general settings (excluded devices) and the measurement switches. */
    public SdkPriority sdkPriority = new SdkPriority(null);
    public GeneralConfig generalConfig = new GeneralConfig();
    public MeasurementSettings settings = new MeasurementSettings();

    public MeasurementConfig(DataLimitConfig globalDataLimit) {
        this.globalDataLimit = globalDataLimit;
    }
}
