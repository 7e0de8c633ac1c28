// Stand-in for the Moloco SDK's crash handler (not served): it installs no handler.
package com.moloco.sdk.internal.error.crash

class CrashHandlerService(val detector: com.cyleren.S8)
