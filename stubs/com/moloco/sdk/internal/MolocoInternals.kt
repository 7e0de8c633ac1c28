// Stand-in for Moloco SDK internals (not served): called members only.
package com.moloco.sdk.internal

class SdkEnvironment
