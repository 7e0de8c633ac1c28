package com.cyleren;

import android.content.Context;

/**
 * The SDK's service locator: makes each of its services once, on first use. Subclasses
 * (SdkServiceLocator) and other roles' owners add their services.
 */
public class ServiceLocator {
    public final Context context;
    private com.google.firebase.inappmessaging.display.internal.layout.util.a keyValueStore;
    private ConfigStore configRepository;
    private ConfigSerializer configSerializer;
    private TaskFactory taskFactory;
    private TaskResolver taskResolver;

    public ServiceLocator(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The SDK's key-value store (its database's key-value table). */
    public synchronized com.google.firebase.inappmessaging.display.internal.layout.util.a keyValueStore() {
        if (keyValueStore == null) {
            keyValueStore = new com.google.firebase.inappmessaging.display.internal.layout.util.a(
                    new SdkDatabase(context), new KeyValueTable());
        }
        return keyValueStore;
    }

    /** The configuration in force (the built-in one until a configuration is applied); d is this locator. */
    public synchronized ConfigStore configRepository() {
        if (configRepository == null) {
            configRepository = new ConfigStore(this, new SdkConfig("", -1, -1, "", "", ConfigUtils.defaultValues(),
                    new TaskSettings(new TaskOptions(), TaskLists.EMPTY, true)));
        }
        return configRepository;
    }

    /** Writes configurations back as JSON: the body mapper, and the task writer (task mapper b, delay mapper in c). */
    public synchronized ConfigSerializer configSerializer() {
        if (configSerializer == null) {
            com.smaato.sdk.core.remoteconfig.publisher.b taskWriter = new com.smaato.sdk.core.remoteconfig.publisher.b(0);
            taskWriter.b = new TaskJsonMapper();
            taskWriter.c = new com.google.firebase.inappmessaging.display.internal.layout.util.a(new CrossTaskDelayMapper(), null);
            configSerializer = new ConfigSerializer(new ConfigBodyMapper(), taskWriter);
        }
        return configSerializer;
    }

    public synchronized TaskFactory taskFactory() {
        if (taskFactory == null) {
            taskFactory = new TaskFactory();
        }
        return taskFactory;
    }

    public synchronized TaskResolver taskResolver() {
        if (taskResolver == null) {
            taskResolver = new TaskResolver(configRepository(), taskFactory());
        }
        return taskResolver;
    }

    private com.google.firebase.inappmessaging.display.internal.layout.util.a configMapper;
    private EventReporter errorLogger;

    /** Parses stored configurations (parseConfig): the measurement parser and the task settings reader. */
    public synchronized com.google.firebase.inappmessaging.display.internal.layout.util.a configMapper() {
        if (configMapper == null) {
            configMapper = new com.google.firebase.inappmessaging.display.internal.layout.util.a(
                    new MeasurementConfigParser(), new com.smaato.sdk.core.remoteconfig.publisher.b(0));
        }
        return configMapper;
    }

    /** Where the SDK's errors are recorded. */
    public synchronized EventReporter errorLogger() {
        if (errorLogger == null) {
            errorLogger = new EventReporter();
        }
        return errorLogger;
    }
}
