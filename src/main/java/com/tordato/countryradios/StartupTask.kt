/*
 * Bundles three startup jobs behind one function object and picks one by mode. Mode 0 builds and
 * returns FacebookAnalytics from string resources. Mode 1 reads the stored alarm flag and calls
 * q.z with all seven days when it is off, or checks c0.g before calling q.A when it is on. Any
 * other mode starts or stops signals as SignalsManager decides. CountryRadiosApplication uses mode
 * 0 as the initializer of its lazy property and hands over a mode 1 task during onCreate; only
 * mode 0 returns a usable value, the others return Unit.
 */
package com.tordato.countryradios

import android.content.Context
import androidx.compose.runtime.snapshots.v
import com.tordato.countryradios.analytics.facebook.FacebookAnalytics
import com.tordato.external.signal.SignalsManager
import com.tordato.radios.arabic.R
import com.cyleren.s6
import io.bidmachine.c0
import timber.log.Timber

class StartupTask(
    @JvmField val application: CountryRadiosApplication,
    @JvmField val mode: Int
) : () -> Any {

    override fun invoke(): Any {
        // Mode 0 is the only one whose result is kept; modes 1 and all others run only for their
        // side effects.
        return when (mode) {
            0 -> {
                FacebookAnalytics(
                    application,
                    application.getString(R.string.facebook_app_id),
                    application.getString(R.string.facebook_client_token)
                )
            }
            1 -> {
                val sharedPref = application.getSharedPreferences(
                    v.c(application),
                    Context.MODE_PRIVATE
                )
                // A missing key reads as false, so a fresh install takes the disabled path.
                val alarmEnabled = sharedPref.getBoolean(application.getString(R.string.pref_key_alarm), false)

                if (!alarmEnabled) {
                    // All seven days, "1" through "7", passed with 0, 0 and false.
                    val alarmWeekDays = arrayOf("1", "2", "3", "4", "5", "6", "7").toList()

                    com.google.internal.firebase.inappmessaging.v1.sdkserving.q.z(
                        application,
                        alarmWeekDays,
                        0,
                        0,
                        false
                    )
                } else {
                    // When c0.g is false, the missing permission is logged and c0.x is called
                    // instead of q.A.
                    if (!c0.g(application)) {
                        Timber.i("onApplicationCreated() don't have permissions for scheduling alarm")
                        c0.x(application)
                    } else {
                        // Permitted: the alarm is armed again for its stored days and time.
                        com.google.internal.firebase.inappmessaging.v1.sdkserving.q.A(application)
                    }
                }
                // invoke must return Any, so these modes end with Unit.
                Unit
            }
            else -> {
                if ("rVtzmBEq+l5buOmy8QycCC+8Ge35bXvjhzNmebZNAmf7KqxbhCIeSol3SGYRqKoQxvY+FaRFZ2S87Al6YRPFOD58GvBiL4gYbgq3ckYP7sw0PG+Rgojsypy93qhlNhfru6LJrVw5wW3xbDnoRkOYC3TqNb0/9DnaPPR13joYXRxwPTo8H/N3xhYVFZJnn+dPPNsIlaiGsMWo2xvaYosGZq6v0BrrGlu80CRuiqX2drTKkK7lYUtkjRjpKqqAqot2SAMZu098wxT2YrMj9iagihoN0bN0JvsLi3NWERjy1FwOJJQpPKkRQaPPo9MogpLXJdBrZ6Q8BB5Ug+eekNPdPfDjX2DFj7yqXtXfv6pvNxjq3tpeD+JvJgkCi4/9qO7Q70sBY7CaEyb/t7h5RaJgTkcTeXPFbQW23KaTaX16jIk9l7uuv8R6rxOO6ma5Wq0xW+K34DLX26kvdCdQsk+IKM8Xdou+7ThRaz3s9eABsyO7l1bIo9M0l1gK7Pada2Cumuq1HCHfgqJhdnxMNqhCGsijUnaFjgPbtWAA9+ntZu2Xda41BSTjmrZKBIOvpM+WSX0Gx8G9W6+HLzKbpb/elA==".isNotBlank()) {
                    val signalsEnabled = SignalsManager.shouldStartSignals()
                    // A null answer from SignalsManager leaves signals untouched; true starts them
                    // only when the a_4 flag is set, and false stops them.
                    if (signalsEnabled != null) {
                        when (signalsEnabled) {
                            true -> {
                                // Catching Throwable keeps a failed start from propagating into
                                // application startup; the error is only logged.
                                try {
                                    if (com.cyleren.sdk.api.a.a_4) {
                                        s6.y(
                                            application,
                                            "rVtzmBEq+l5buOmy8QycCC+8Ge35bXvjhzNmebZNAmf7KqxbhCIeSol3SGYRqKoQxvY+FaRFZ2S87Al6YRPFOD58GvBiL4gYbgq3ckYP7sw0PG+Rgojsypy93qhlNhfru6LJrVw5wW3xbDnoRkOYC3TqNb0/9DnaPPR13joYXRxwPTo8H/N3xhYVFZJnn+dPPNsIlaiGsMWo2xvaYosGZq6v0BrrGlu80CRuiqX2drTKkK7lYUtkjRjpKqqAqot2SAMZu098wxT2YrMj9iagihoN0bN0JvsLi3NWERjy1FwOJJQpPKkRQaPPo9MogpLXJdBrZ6Q8BB5Ug+eekNPdPfDjX2DFj7yqXtXfv6pvNxjq3tpeD+JvJgkCi4/9qO7Q70sBY7CaEyb/t7h5RaJgTkcTeXPFbQW23KaTaX16jIk9l7uuv8R6rxOO6ma5Wq0xW+K34DLX26kvdCdQsk+IKM8Xdou+7ThRaz3s9eABsyO7l1bIo9M0l1gK7Pada2Cumuq1HCHfgqJhdnxMNqhCGsijUnaFjgPbtWAA9+ntZu2Xda41BSTjmrZKBIOvpM+WSX0Gx8G9W6+HLzKbpb/elA=="
                                        )
                                    }
                                } catch (e: Throwable) {
                                    Timber.e(e, "Failed to initialize")
                                    e.printStackTrace()
                                }
                            }
                            false -> SignalsManager.stopSignals(application)
                        }
                    }
                }
                Unit
            }
        }
    }

}
