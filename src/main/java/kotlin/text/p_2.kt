package kotlin.text

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.tordato.countryradios.remoteconfig.cmppopup.CmpPopupConfig
import org.json.JSONObject

/**
 * App helpers the optimizer merged here: the navigation controller a view belongs to, the
 * parser of the remote CONSENT_CONFIGURATION, and the Moloco SDK's application context (c).
 */
object p_2 {
    private var appContext: android.content.Context? = null

    /** The Moloco SDK's application context: a passed context is kept (as its application context), null returns the kept one. */
    @JvmStatic
    fun c(context: android.content.Context?): android.content.Context {
        if (context != null) appContext = context.applicationContext
        return appContext ?: throw IllegalStateException("No application context was given yet")
    }

    @JvmStatic
    fun i(view: View): NavController = Navigation.findNavController(view)

    /** {"minutes_after_first_launch": n}; a missing value keeps the default. */
    @JvmStatic
    fun x(json: String): CmpPopupConfig =
        CmpPopupConfig(JSONObject(json).optLong("minutes_after_first_launch", CmpPopupConfig.DEFAULT.minutesAfterFirstLaunch))

    /** The value of a Result (null when it failed); any other value as it is. */
    @JvmStatic
    fun q(value: Any?): Any? = if (value is Result<*>) value.getOrNull() else value

    /** A BidMachine ad state from its markup value (a state number); null when the value is none. */
    @JvmStatic
    fun y(value: String): Int? = value.trim().toIntOrNull()

    /** How flushing the pending locations ended, from its result. */
    @JvmStatic
    fun p(result: Result<Unit>): com.garlano.mytunerlib.location.FlushResult = com.garlano.mytunerlib.location.FlushResult(result)
}
