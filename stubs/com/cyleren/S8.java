// Stand-in for a Moloco SDK internal under the short name S8 (not served): kind 7 = the error sender
// (time provider, request queue); the list form = the crash detector config (filters, sender,
// recorder options). It sends nothing. Other roles' owners add their constructors.
package com.cyleren;

import java.util.List;

public final class S8 {
    public final Object a;
    public final Object b;
    public final Object c;

    public S8(int kind, Object timeProvider, Object requestQueue) {
        this.a = kind;
        this.b = timeProvider;
        this.c = requestQueue;
    }

    public S8(List filters, S8 errorSender, Object recorderOptions) {
        this.a = filters;
        this.b = errorSender;
        this.c = recorderOptions;
    }
}
