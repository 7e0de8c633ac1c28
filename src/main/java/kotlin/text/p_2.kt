package kotlin.text

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.tordato.countryradios.remoteconfig.cmppopup.CmpPopupConfig
import org.json.JSONObject

/**
 * App helpers the optimizer merged here: the navigation controller a view belongs to, and the
 * parser of the remote CONSENT_CONFIGURATION.
 */
object p_2 {
    @JvmStatic
    fun i(view: View): NavController = Navigation.findNavController(view)

    /** {"minutes_after_first_launch": n}; a missing value keeps the default. */
    @JvmStatic
    fun x(json: String): CmpPopupConfig =
        CmpPopupConfig(JSONObject(json).optLong("minutes_after_first_launch", CmpPopupConfig.DEFAULT.minutesAfterFirstLaunch))
}
