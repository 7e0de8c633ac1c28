package com.garlano.mytunerlib.collector.sources.radio.bluetooth

import android.content.BroadcastReceiver

/** The receiver of bluetooth adapter state broadcasts the bluetooth source registers. */
abstract class BluetoothStateReceiver : BroadcastReceiver()
