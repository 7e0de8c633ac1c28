package androidx.media3.extractor.text.dvb

/**
 * The cipher EncryptedPreferences builds from the package name: a(key, text) encrypts, b(key, text)
 * decrypts. Its scheme and key material are hidden (not in this tree), so both throw.
 */
class h(val packageName: String) {
    fun a(key: String, text: String): String = throw IllegalStateException("hidden in this tree")

    fun b(key: String, text: String): String = throw IllegalStateException("hidden in this tree")
}
