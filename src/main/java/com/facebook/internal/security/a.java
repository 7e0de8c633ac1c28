package com.facebook.internal.security;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Static helpers the optimizer merged into one class; each caller's owner adds its own. */
public final class a {
    /** The package info of packageName, or null when the package is not installed. */
    public static PackageInfo b0(PackageManager packageManager, String packageName, int flags) {
        try {
            return packageManager.getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The text's bytes in the charset. */
    public static byte[] I(java.nio.charset.Charset charset, String text) {
        return text.getBytes(charset);
    }

    /** Whether the app holds the permission. */
    public static boolean d0(android.content.Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    /** A piece of the app's hidden key, looked up by name: hidden in this tree, so it throws. */
    public static String J(String name) {
        throw new IllegalStateException("hidden in this tree");
    }

    /** CoroutineContext.Element.get under an R8 name (the context shape JobDelegate uses): the element itself for its key, else none. */
    public static kotlin.coroutines.i T(kotlin.coroutines.i element, kotlin.coroutines.j key) {
        return element.getKey() == key ? element : null;
    }

    /** CoroutineContext.Element.minusKey under an R8 name: nothing left for its key, else the element. */
    public static kotlin.coroutines.k g0(kotlin.coroutines.i element, kotlin.coroutines.j key) {
        return element.getKey() == key ? kotlin.coroutines.ContextElements.EMPTY : element;
    }
}
