/*
 * A coroutine context element whose only content is the ContextKey it is built with, so its
 * presence in a context is all it conveys. Lookup, removal and combining use Kotlin's default
 * element behavior, which matches against getKey(): get returns this element only for an equal
 * key, and minusKey removes it only for that key.
 */
package com.moloco.sdk.internal.utils;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextKeyElement implements CoroutineContext.Element {
    public final ContextKey key;

    public ContextKeyElement(ContextKey key) {
        this.key = key;
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext.Element get(CoroutineContext.Key requestedKey) {
        return CoroutineContext.Element.DefaultImpls.get(this, requestedKey);
    }

    @Override // kotlin.coroutines.CoroutineContext.Element
    public final CoroutineContext.Key getKey() {
        return this.key;
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext minusKey(CoroutineContext.Key requestedKey) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, requestedKey);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.DefaultImpls.plus(this, context);
    }
}
