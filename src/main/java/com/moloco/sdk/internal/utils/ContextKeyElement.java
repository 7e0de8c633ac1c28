package com.moloco.sdk.internal.utils;

import kotlin.coroutines.h;
import kotlin.coroutines.i;
import kotlin.coroutines.j;
import kotlin.coroutines.k;
import kotlin.jvm.functions.p_2;

/**
 * A coroutine context element with no data of its own. Its identity is the given ContextKey, so it
 * can be looked up or removed by that key.
 */
public final class ContextKeyElement implements i {
    public final ContextKey key;

    public ContextKeyElement(ContextKey key) {
        this.key = key;
    }

    @Override // kotlin.coroutines.k
    public final Object fold(Object initial, p_2 operation) {
        // A single element: operation runs exactly once, on initial and this element.
        return operation.invoke(initial, this);
    }

    @Override // kotlin.coroutines.k
    public final i get(j requestedKey) {
        return com.facebook.internal.security.a.T(this, requestedKey);
    }

    @Override // kotlin.coroutines.i
    public final j getKey() {
        return this.key;
    }

    @Override // kotlin.coroutines.k
    public final k minusKey(j requestedKey) {
        return com.facebook.internal.security.a.g0(this, requestedKey);
    }

    @Override // kotlin.coroutines.k
    public final k plus(k context) {
        return h.a(this, context);
    }
}
