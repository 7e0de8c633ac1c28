package androidx.compose.material.ripple

/**
 * The splash screen's presenter (an app class the optimizer moved here): it holds the splash
 * activity, the application and the remote config while the start-up tasks (country check and
 * remote-config fetch) run in its scope.
 */
class E(
    /** The splash activity. */
    @JvmField var b_4: Any?,
    /** The application. */
    @JvmField val c: Any?,
    /** The remote config manager. */
    @JvmField val d: Any?
) {
    /** True once the start-up tasks are done. */
    @JvmField
    var a_4: Boolean = false

    /** The coroutine scope the start-up tasks run in, null when they are not running. */
    @JvmField
    var e_3: Any? = null
}
