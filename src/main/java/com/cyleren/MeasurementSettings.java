package com.cyleren;

/**
 * Measurement switches of the configuration: how SDK threads handle uncaught exceptions
 * (exceptionHandlerMode; 2 = the SDK's own handler), whether telephony listeners and service-state
 * collection run, and the service-state reading settings.
 */
public final class MeasurementSettings {
    public int exceptionHandlerMode;
    public boolean telephonyListenersEnabled = true;
    public boolean serviceStateEnabled = true;
    public Object serviceStateConfig;
}
