/*
 * Bundles many small one-argument functions into one Lambda subclass, and invoke picks which one
 * runs by the id given to the constructor. The companion keeps one ready-made instance for each id
 * from 1 to 27, so callers pass these fields wherever a single-argument function is expected. Most
 * branches cast the argument to the type they need. Some branches are type tests, and some ignore
 * the argument and return a constant.
 */
package com.garlano.mytunerlib.network

import android.telephony.CellIdentityGsm
import android.telephony.CellIdentityLte
import android.telephony.CellIdentityWcdma
import com.garlano.mytunerlib.cache.entry.MediaItem
import com.garlano.mytunerlib.model.strings.lookup.KeyResolver as StringKeys
import com.garlano.player.playlist.parser.ParserUtils
import java.net.URLEncoder
import kotlin.jvm.internal.Lambda

/** Shared one-argument functions; [id] selects which one runs. */
class AppDispatchers(arity: Int, val id: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    /**
     * A branch that casts gets a ClassCastException when the argument is of another type, and a
     * NullPointerException when it is null. Any id without a branch returns false.
     */
    override fun invoke(o: Any?): Any? {
        return when (id) {
            // The cast fails on a non-Number argument, but the converted value is not used, and
            // the branch returns Unit.
            0 -> {
                (o as Number).toInt()
                Unit
            }
            // Both the key and the value must be Strings. Each is URL-encoded as UTF-8 and then
            // joined with '='. For example, the entry "q" to "a b" gives "q=a+b".
            1 -> {
                val entry = o as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as String
                val charset = Charsets.UTF_8
                URLEncoder.encode(key, charset.name()) + "=" + URLEncoder.encode(value, charset.name())
            }
            2 -> o as String
            3 -> ""
            4 -> (o as MediaItem).getPosition()
            // Ids 5 to 10 read the mobile country code (mcc) or mobile network code (mnc) from a
            // GSM, LTE or WCDMA cell identity and return it as decimal text.
            5 -> (o as CellIdentityGsm).mcc.toString()
            6 -> (o as CellIdentityLte).mcc.toString()
            7 -> (o as CellIdentityWcdma).mcc.toString()
            8 -> (o as CellIdentityGsm).mnc.toString()
            9 -> (o as CellIdentityLte).mnc.toString()
            10 -> (o as CellIdentityWcdma).mnc.toString()
            // Ids 11, 15, 22 and 25 only test the argument's type. They never throw, and a null
            // argument gives false.
            11 -> o is SecurityException
            12 -> listOf(o as MediaItem)
            13 -> o as List<*>
            14 -> emptyList<Any?>()
            15 -> o is SecurityException
            // Ids 16 and 23 return the given thread's uncaught-exception handler through its
            // getter.
            16 -> (o as Thread).uncaughtExceptionHandler
            // Ids 17, 19 and 24 ignore the argument and always return Unit.
            17 -> Unit
            18 -> (o as MediaItem).getPosition()
            19 -> Unit
            20 -> (o as MediaItem).getPosition()
            21 -> ParserUtils.fromMediaItem(o as MediaItem)
            22 -> o is SecurityException
            23 -> (o as Thread).uncaughtExceptionHandler
            24 -> Unit
            25 -> o is NullPointerException
            26 -> {
                // Narrowing to Byte wraps values outside -128..127, so 300 becomes 44 before it is
                // formatted into the text resolved for "cast_ended".
                val byteValue = (o as Number).toByte()
                String.format(StringKeys.resolve("cast_ended"), byteValue)
            }
            else -> false
        }
    }

    companion object {
        @JvmField
        val ENCODE_QUERY_PARAM = AppDispatchers(1, 1)
        @JvmField
        val STRING_IDENTITY = AppDispatchers(1, 2)
        @JvmField
        val TO_EMPTY_STRING = AppDispatchers(1, 3)
        @JvmField
        val ITEM_POSITION = AppDispatchers(1, 4)
        @JvmField
        val GSM_MCC = AppDispatchers(1, 5)
        @JvmField
        val LTE_MCC = AppDispatchers(1, 6)
        @JvmField
        val WCDMA_MCC = AppDispatchers(1, 7)
        @JvmField
        val GSM_MNC = AppDispatchers(1, 8)
        @JvmField
        val LTE_MNC = AppDispatchers(1, 9)
        @JvmField
        val WCDMA_MNC = AppDispatchers(1, 10)
        @JvmField
        val IS_SECURITY_EXCEPTION = AppDispatchers(1, 11)
        @JvmField
        val SINGLETON_LIST = AppDispatchers(1, 12)
        @JvmField
        val LIST_IDENTITY = AppDispatchers(1, 13)
        @JvmField
        val TO_EMPTY_LIST = AppDispatchers(1, 14)
        @JvmField
        val SECURITY_EXCEPTION_FILTER = AppDispatchers(1, 15)
        @JvmField
        val UNCAUGHT_HANDLER = AppDispatchers(1, 16)
        @JvmField
        val IGNORE_ERROR = AppDispatchers(1, 17)
        @JvmField
        val POSITION_SELECTOR = AppDispatchers(1, 18)
        @JvmField
        val IGNORE_TIMEOUT = AppDispatchers(1, 19)
        @JvmField
        val POSITION_KEY = AppDispatchers(1, 20)
        @JvmField
        val TO_PLAYLIST_ENTRY = AppDispatchers(1, 21)
        @JvmField
        val SECURITY_EXCEPTION_CHECK = AppDispatchers(1, 22)
        @JvmField
        val THREAD_EXCEPTION_HANDLER = AppDispatchers(1, 23)
        @JvmField
        val SWALLOW_ERROR = AppDispatchers(1, 24)
        @JvmField
        val IS_NULL_POINTER = AppDispatchers(1, 25)
        @JvmField
        val CAST_ENDED_MESSAGE = AppDispatchers(1, 26)
        @JvmField
        val REJECT_ERROR = AppDispatchers(1, 27)
    }
}
