// Stand-in for the MobileFuse SDK (not served): called members only.
package com.mobilefuse.sdk.rx;

public interface FlowCollector {
    void emit(Object value);
}
