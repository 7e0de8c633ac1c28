// Stand-in for the Moloco SDK's impression-level revenue service (not served): reports nothing.
package com.moloco.sdk.internal.ilrd

import android.content.Context

class IlrdService(val context: Context)
