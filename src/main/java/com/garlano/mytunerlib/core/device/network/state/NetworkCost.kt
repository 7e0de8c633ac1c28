package com.garlano.mytunerlib.core.device.network.state

/** Whether the active network is billed by use (metered) or not. */
enum class NetworkCost { METERED, UNMETERED }
