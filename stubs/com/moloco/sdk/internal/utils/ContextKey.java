// Stand-in for the Moloco SDK (not served): called members only. Ads load nothing and report no fill.
package com.moloco.sdk.internal.utils;

import kotlin.coroutines.CoroutineContext;

/** Key of a marker coroutine-context element. */
public final class ContextKey implements CoroutineContext.Key<ContextKeyElement> {
}
