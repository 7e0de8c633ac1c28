// Stand-in (library internals under R8 names that only the merged j7 class names; not served): called members only.
package androidx.core.view

interface A {
    fun a(i1: Int, i2: Int, i3: Int, z1: Boolean)

    fun f(i1: Int, i2: Int, i3: Int, i4: Int)

    fun n(j1: android.support.v4.media.session.MediaControllerCompat)
}
