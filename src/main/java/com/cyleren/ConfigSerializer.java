package com.cyleren;

/**
 * What writes a configuration back as JSON: a_4 the measurement-body mapper (ConfigBodyMapper), b
 * the task-config writer (smaato publisher.b holding the task mapper b and the delay-mapper holder c).
 */
public final class ConfigSerializer {
    public final ConfigBodyMapper a_4;
    public final com.smaato.sdk.core.remoteconfig.publisher.b b;

    public ConfigSerializer(ConfigBodyMapper a_4, com.smaato.sdk.core.remoteconfig.publisher.b b) {
        this.a_4 = a_4;
        this.b = b;
    }
}
