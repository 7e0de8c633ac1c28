package com.garlano.ituner.media.service2

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import java.security.MessageDigest

/** A caller check made for a package under one uid. */
data class CallerCheck(val uid: Int, val isAllowed: Boolean)

/** What the service learnt about a calling package. */
data class CallerPackageInfo(
    val name: String,
    val packageName: String,
    val uid: Int,
    val signature: String?,
    val permissions: Set<String>,
)

data class KnownSignature(val signature: String, val release: Boolean)

data class KnownCallerInfo(val name: String, val packageName: String, val signatures: Set<KnownSignature>)

/**
 * Decides which apps may browse the service (used by MediaService2.onGetRoot): the checks made so
 * far, the known callers by signature hash, and the platform's own signature.
 */
class CallerValidator(context: Context) {
    val packageManager: PackageManager = context.packageManager
    val checkedCallers = mutableMapOf<String, CallerCheck>()

    /** Known media-browser apps by package; the tree carries no allow-list of their signatures. */
    val knownCallers: Map<String, KnownCallerInfo> = emptyMap()

    /** The hash of the "android" package's signature; system components are signed with it. */
    val platformSignature: String? = systemSignature()

    @SuppressLint("PackageManagerGetSignatures")
    @Suppress("DEPRECATION")
    private fun systemSignature(): String? = runCatching {
        packageManager.getPackageInfo("android", PackageManager.GET_SIGNATURES)
            ?.signatures?.singleOrNull()?.let { hashSignature(it.toByteArray()) }
    }.getOrNull()

    companion object {
        val UNCHECKED_CALLER = CallerCheck(-1, false)

        /** SHA-256 of the certificate, as colon-separated upper-case hex pairs. */
        fun hashSignature(certificate: ByteArray): String =
            MessageDigest.getInstance("SHA-256").digest(certificate)
                .joinToString(":") { "%02X".format(it) }
    }
}
