package com.garlano.mytunerlib.cellinfo

import android.os.Build
import android.telephony.CellIdentityLte

/**
 * The argument to invoke is ignored; results always come from the cellIdentity passed at
 * construction.
 */
class LteCellStrings(
    val cellIdentity: CellIdentityLte,
    val kind: Int
) : (CellIdentityLte?) -> String? {

    // kind 0 yields the MCC, any other value the MNC; both are only available from API 28
    override fun invoke(o: CellIdentityLte?): String? = when (kind) {
        0 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) cellIdentity.getMccString() else null
        else -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) cellIdentity.getMncString() else null
    }
}
