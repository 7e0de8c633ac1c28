// Stand-in: appcompat's menu popup attach listener under its R8 name (internal to the served library): called members only.
package androidx.appcompat.view.menu

/** The dropdown popup's attach-state listener of its anchor. */
abstract class e : android.view.View.OnAttachStateChangeListener
