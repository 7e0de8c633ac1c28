// Stand-in for Coil's network observer callback under its R8 name (Coil is not part of this build).
package coil.network

import android.net.ConnectivityManager

/** The network callback Coil's network observer registers. */
abstract class e : ConnectivityManager.NetworkCallback()
