// Stand-in for BidMachine SDK internals (not served): a broken-creative detection result (the
// share of passing results, the ad's two identifiers, the time since detection started, the
// algorithm results).
package io.bidmachine.rendering.model

data class q(val score: Double, val a: Any?, val b: Any?, val elapsedMs: Long, val results: List<n>)
