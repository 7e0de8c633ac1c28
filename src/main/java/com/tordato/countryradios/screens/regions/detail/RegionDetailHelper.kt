package com.tordato.countryradios.screens.regions.detail

import com.tordato.countryradios.screens.datacollection.DataCollectionInfoDialog
import com.tordato.countryradios.screens.main.MainActivity

/**
 * Screen helpers the optimizer kept beside the region detail screen.
 */
object RegionDetailHelper {

    /** Opens the privacy information (the data-collection info dialog) over the main screen once it is resumed. */
    @JvmStatic
    fun openPrivacyPolicy(activity: MainActivity) {
        activity.showFragmentDialogWhenResumed(DataCollectionInfoDialog.getTag())
    }
}
