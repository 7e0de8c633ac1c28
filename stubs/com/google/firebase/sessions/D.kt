// Stand-in for Firebase Sessions internals (Firebase is not served): the names of its two
// preference data stores (StartupLambda kinds 7/8 build their files under datastore/).
package com.google.firebase.sessions

object D {
    private val process: String
        get() = android.util.Base64.encodeToString(
            (android.app.Application.getProcessName() ?: "").toByteArray(),
            android.util.Base64.NO_WRAP or android.util.Base64.URL_SAFE
        )

    /** The sessions data store's name. */
    @JvmStatic
    val b: String get() = "firebase_session_${process}_data"

    /** The sessions settings store's name. */
    @JvmStatic
    val a_4: String get() = "firebase_session_${process}_settings"
}
