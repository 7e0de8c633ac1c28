// Stand-in for a Ktor (not served) internal under its R8 short name: a coroutine scope the Moloco
// renderer's state flows are collected in.
package io.ktor.http.cio

import kotlinx.coroutines.CoroutineScope

interface a : CoroutineScope
