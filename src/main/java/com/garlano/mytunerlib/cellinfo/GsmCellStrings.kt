package com.garlano.mytunerlib.cellinfo

import android.os.Build
import android.telephony.CellIdentityGsm

/**
 * The argument to invoke is ignored; results always come from the cellIdentity passed at
 * construction.
 */
class GsmCellStrings(
    val cellIdentity: CellIdentityGsm,
    val kind: Int
) : (CellIdentityGsm?) -> String? {

    // kind 0 yields the MCC, any other value the MNC; both are only available from API 28
    override fun invoke(o: CellIdentityGsm?): String? = when (kind) {
        0 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) cellIdentity.getMccString() else null
        else -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) cellIdentity.getMncString() else null
    }
}
