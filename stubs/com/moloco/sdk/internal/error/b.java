// Stand-in for the Moloco SDK's error reporter under an R8 name (not served): a = report a named error.
package com.moloco.sdk.internal.error;

public interface b {
    void a(String name, a error);
}
