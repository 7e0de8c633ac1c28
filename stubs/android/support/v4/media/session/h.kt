// Stand-in (library internals under R8 names that only the merged j7 class names; not served): called members only.
package android.support.v4.media.session

import android.media.session.MediaController

/** Media controller implementation: a is the framework controller. */
class h(@JvmField val a: MediaController)
