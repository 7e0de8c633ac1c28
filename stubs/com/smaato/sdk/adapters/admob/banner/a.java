// Stand-in for a Smaato SDK lambda under an R8 name (not served): a consumer that runs the action
// it gets (kind 9: a scheduled action).
package com.smaato.sdk.adapters.admob.banner;

public final class a implements com.smaato.sdk.core.util.Objects.Consumer {
    private final Object owner;
    private final int kind;

    public a(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        ((Runnable) value).run();
    }
}
