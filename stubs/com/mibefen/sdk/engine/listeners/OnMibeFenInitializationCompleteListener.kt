// Stand-in for the MibeFen ad-quality SDK's public API (no SDK here): called members only.
package com.mibefen.sdk.engine.listeners

import com.mibefen.sdk.engine.InitializationFailureReason

interface OnMibeFenInitializationCompleteListener {
    fun onSuccess()

    fun onFailure(failureReason: InitializationFailureReason)
}
