package com.garlano.mytunerlib.model.cell.scan

/**
 * The cell and Wi-Fi scan's holder: the context it registers through, its cell-info receiver
 * (com.facebook.internal.d) and the scan sources enabled (a List of ScanSource).
 */
class CellHolder(@JvmField val context: Any?, @JvmField val receiver: Any?, @JvmField val sources: Any?)
