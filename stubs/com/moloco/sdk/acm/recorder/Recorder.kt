// Stand-in for the Moloco SDK's metrics recorder (not served): nothing is recorded.
package com.moloco.sdk.acm.recorder

class Recorder {
    companion object
}

class RecorderOptions(val options: Any?)
