// Stand-in for the Moloco SDK's crash stack-trace filter (not served).
package com.moloco.sdk.internal.error.crash.filters

class SdkStackTraceFilter
