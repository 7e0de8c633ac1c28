package com.pelmelix.m2sdk.coroutines;

import com.pelmelix.m2sdk.logger.M2SDKLogger;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Specifies how to catch an exception. Will trigger a logging functions for coroutines scopes in [CoroutineScopes]
 * that are not designated as getting exceptions silently.
 */
public final class LoggingExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * The key is handed to the superclass unchanged.
     */
    public LoggingExceptionHandler(kotlin.coroutines.CoroutineContext.Key<?> key) {
        super(key);
    }

    @Override
    public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        // Logs under the "CoroutineScope" tag with the exception attached. Nothing is rethrown, so
        // the failure ends here.
        M2SDKLogger.Companion.logError("CoroutineScope", kotlin.ExceptionsKt.stackTraceToString(exception), exception, true);
    }
}
