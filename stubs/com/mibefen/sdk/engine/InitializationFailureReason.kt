// Stand-in for the MibeFen ad-quality SDK's public API (no SDK here): called members only.
package com.mibefen.sdk.engine

class InitializationFailureReason(val readableHumanReason: String)
