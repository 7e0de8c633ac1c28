/*
 * Wraps a SharedPreferences instance behind the same interface. Every key passes through cipher.a
 * with the lazily computed keyProvider value before it reaches the backing store, and stored
 * values come back through cipher.b. All typed getters go through readString, which works on
 * strings and parses the result, while string sets are handled element by element. Writes go
 * through EncryptedEditor, which gets the same cipher and key value. Listener registration is
 * passed straight to the backing store, so listeners see the stored form of the keys.
 */
package com.garlano.mytunerlib.storage

import android.content.Context
import android.content.SharedPreferences
import androidx.media3.extractor.text.dvb.h
import java.security.NoSuchAlgorithmException

class EncryptedPreferences @Throws(NoSuchAlgorithmException::class) constructor(
    val prefs: SharedPreferences,
    val prefsName: String,
    val context: Context
) : SharedPreferences {

    // Key handed to the cipher for every read and write, computed on first use
    @Suppress("UNCHECKED_CAST")
    val keyProvider: Lazy<String> = lazy(androidx.activity.compose.a(this, 26) as () -> String)
    val cipher = h(context.packageName)

    override fun getAll(): MutableMap<String, *> {
        throw NotImplementedError()
    }

    /**
     * Only the transformed key is checked, so this is true even for an entry holding the "null"
     * marker until a read removes it.
     */
    override fun contains(key: String) = prefs.contains(cipher.a(keyProvider.value, key))

    /**
     * The default is turned into a string and parsed back when nothing is stored, e.g. getInt("x",
     * 5) gives "5" and then 5; a stored value that does not parse makes the conversion throw.
     */
    override fun getBoolean(key: String, defValue: Boolean) = readString(key, "$defValue")
        ?.toBoolean() ?: defValue

    override fun getFloat(key: String, defValue: Float) = readString(key, "$defValue")
        ?.toFloat() ?: defValue

    override fun getInt(key: String, defValue: Int) = readString(key, "$defValue")?.toInt() ?: defValue

    override fun getLong(key: String, defValue: Long) = readString(key, "$defValue")?.toLong() ?: defValue

    override fun getString(key: String, defValue: String?) = readString(key, defValue)

    override fun getStringSet(
        key: String,
        defValues: MutableSet<String>?
    ): MutableSet<String>? {
        // Each element goes through cipher.b, and unlike readString there is no check for the
        // "null" marker.
        return (prefs.getStringSet(cipher.a(keyProvider.value, key), null)
            ?.map { cipher.b(keyProvider.value, it) }
            ?.toMutableSet()
            ?: defValues)
    }

    fun readString(key: String, defValue: String?): String? {
        val encryptedKey = cipher.a(keyProvider.value, key)
        // With no stored entry the caller's default comes back unchanged.
        val encryptedValue = prefs.getString(encryptedKey, null) ?: return defValue

        val decryptedValue = cipher.b(keyProvider.value, encryptedValue)

        // A stored "null" marks a removed value: drop the entry and report no value
        return if (decryptedValue != "null") decryptedValue
        else {
            // commit writes synchronously, so this read can block on disk.
            prefs.edit().remove(encryptedKey).commit()
            null
        }
    }

    override fun edit(): SharedPreferences.Editor {
        // The key value is read here, so the first edit call forces the lazy initializer to run.
        return EncryptedEditor(prefs.edit(), cipher, keyProvider.value)
    }

    override fun registerOnSharedPreferenceChangeListener(
        listener: SharedPreferences.OnSharedPreferenceChangeListener
    ) {
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun unregisterOnSharedPreferenceChangeListener(
        listener: SharedPreferences.OnSharedPreferenceChangeListener
    ) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
