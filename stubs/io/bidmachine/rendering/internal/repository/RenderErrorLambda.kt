// Stand-in for BidMachine SDK internals (not served): hands a render error to the request listener.
package io.bidmachine.rendering.internal.repository

import com.google.common.base.m
import com.ironsource.adqualitysdk.sdk.adapters.l5

class RenderErrorLambda(private val listener: l5, private val error: m) {
    operator fun invoke() = listener.onError(error)
}
