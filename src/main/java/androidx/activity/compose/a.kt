package androidx.activity.compose

/**
 * Merged lambda (owner, kind). Kind 26 computes the key EncryptedPreferences hands its cipher; the
 * key is assembled from hidden pieces that are not in this tree, so it throws (no decoder).
 */
class a(val owner: Any, val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        26 -> throw IllegalStateException("hidden in this tree")
        else -> throw IllegalArgumentException("unknown kind $kind")
    }
}
