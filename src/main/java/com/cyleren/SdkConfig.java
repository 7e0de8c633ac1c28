package com.cyleren;

/**
 * The SDK's remote configuration: its id and version (an empty id or version -1 marks the built-in
 * default, which SdkMultiHelper.isConfigValid refuses), meta id, hash and cohort, the measurement
 * settings and the task settings.
 */
public final class SdkConfig {
    public final String configId;
    public final int metaId;
    public final int configVersion;
    public final String configHash;
    public final String cohortId;
    public final MeasurementConfig measurementConfig;
    public final TaskSettings taskSettings;

    public SdkConfig(String configId, int metaId, int configVersion, String configHash, String cohortId,
            MeasurementConfig measurementConfig, TaskSettings taskSettings) {
        this.configId = configId;
        this.metaId = metaId;
        this.configVersion = configVersion;
        this.configHash = configHash;
        this.cohortId = cohortId;
        this.measurementConfig = measurementConfig;
        this.taskSettings = taskSettings;
    }

    @Override
    public String toString() {
        return "SdkConfig(" + configId + ", v" + configVersion + ", meta " + metaId + ", " + taskSettings.tasks.size() + " tasks)";
    }
}
