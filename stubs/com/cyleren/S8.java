// Stand-in for a Moloco SDK internal under the short name S8 (not served): kind 7 = the error sender
// (time provider, request queue); the list form = the crash detector config (filters, sender,
// recorder options). It sends nothing. Other roles' owners add their constructors. The (c) form =
// the cyleren task job of execution case 9, whose work is not in this tree: run() throws.
package com.cyleren;

import java.util.List;

public final class S8 implements b7 {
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

    public S8(c context) {
        this.a = context;
        this.b = null;
        this.c = null;
    }

    @Override
    public void run() {
        throw new IllegalStateException("S8: job not in this tree");
    }
}
