// Stand-in for BidMachine SDK internals (not served; R8 names): the coroutine blocks the ad
// controller launches (t = progress, x = schedule, p_2 = lock visibility); no ad is shown here,
// so they only log.
package io.bidmachine.rendering.internal.controller

import kotlinx.coroutines.D

fun t(controller: H, target: String?, continuation: Any?, maxMs: Long, currentMs: Long, percent: Float): suspend D.() -> Unit =
    { io.bidmachine.core.a.d("progress of $target: $currentMs of $maxMs ms ($percent%)") }

fun x(controller: H, target: String?, continuation: Any?, timeMs: Long): suspend D.() -> Unit =
    { io.bidmachine.core.a.d("schedule of $target in $timeMs ms") }

fun p_2(controller: H, target: String?, continuation: Any?, lockVisibility: Boolean): suspend D.() -> Unit =
    { io.bidmachine.core.a.d("lock visibility of $target: $lockVisibility") }
