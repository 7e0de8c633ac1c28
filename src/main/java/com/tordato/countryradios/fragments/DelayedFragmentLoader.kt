/*
 * Loads the results screen after a 100 ms pause, and only once the lifecycle reaches CREATED. With
 * saved state present it navigates up. Otherwise it starts observing the view model.
 */
package com.tordato.countryradios.fragments

import android.os.Bundle
import androidx.lifecycle.withCreated
import com.garlano.mytunerlib.NavigationHelper
import com.tordato.countryradios.fragments.SearchResultsFullFragment.Companion.observeViewModel
import kotlinx.coroutines.delay

internal object DelayedFragmentLoader {

    suspend fun load(fragment: SearchResultsFullFragment, savedState: Bundle?) {
        delay(100)
        // Runs once the lifecycle is at least CREATED
        fragment.lifecycle.withCreated {
            // A non-null bundle means the fragment is being recreated, so it leaves the screen
            // instead of binding observers.
            if (savedState != null) {
                NavigationHelper.findNavController(fragment).navigateUp()
            } else {
                fragment.observeViewModel()
            }
        }
    }

}
