package com.pelmelix.m2sdk.coroutines;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Specifies how to catch an exception. Will do nothing to this exception for coroutines scopes in [CoroutineScopes]
 * that are designated as getting exceptions silently.
 */
public final class SilentExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public SilentExceptionHandler(kotlin.coroutines.CoroutineContext.Key<?> key) {
        super(key);
    }

    @Override
    public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        // The result is discarded and nothing is logged, so failures in scopes using this handler
        // pass silently.
        kotlin.ExceptionsKt.stackTraceToString(exception);
    }
}
