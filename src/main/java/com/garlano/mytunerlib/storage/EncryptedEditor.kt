/*
 * Lets callers edit preferences through the standard editor interface: every typed put funnels
 * into putString, sets are transformed element by element, and changes wait for commit or apply.
 */
package com.garlano.mytunerlib.storage

import android.content.SharedPreferences
import androidx.media3.extractor.text.dvb.h

/**
 * Editor of EncryptedPreferences: keys and values pass through cipher.a with the given key; a null
 * string is stored as "null", which readers take as removed.
 */
class EncryptedEditor(
    val editor: SharedPreferences.Editor,
    val cipher: h,
    val key: String
) : SharedPreferences.Editor {

    override fun putString(key: String, value: String?): SharedPreferences.Editor {
        editor.putString(cipher.a(this.key, key), cipher.a(this.key, "$value"))
        // Returns the wrapper, not the inner editor, so chained calls keep passing through it.
        return this
    }

    override fun putStringSet(key: String, values: MutableSet<String>?): SharedPreferences.Editor {
        // A null set is passed on as null.
        editor.putStringSet(cipher.a(this.key, key), values?.map { cipher.a(this.key, it) }?.toMutableSet())
        return this
    }

    /**
     * Numbers and booleans are stored as text, for example putInt(k, 42) stores "42".
     */
    override fun putInt(key: String, value: Int) = putString(key, "$value")

    override fun putLong(key: String, value: Long) = putString(key, "$value")

    override fun putFloat(key: String, value: Float) = putString(key, "$value")

    override fun putBoolean(key: String, value: Boolean) = putString(key, "$value")

    override fun remove(key: String): SharedPreferences.Editor {
        editor.remove(cipher.a(this.key, key))
        return this
    }

    override fun clear(): SharedPreferences.Editor {
        // Clears all values of the wrapped preferences, including ones not written through this
        // wrapper.
        editor.clear()
        return this
    }

    /**
     * Nothing reaches storage before commit, which is synchronous, or apply, which is
     * asynchronous.
     */
    override fun commit() = editor.commit()

    override fun apply() = editor.apply()
}
