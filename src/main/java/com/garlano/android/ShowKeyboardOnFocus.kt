/*
 * Gives a view focus and then asks the input method manager to show the soft keyboard for it,
 * stopping early if focus is refused or the coroutine scope is no longer active.
 */
package com.garlano.android

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class ShowKeyboardOnFocus(
    private val scope: CoroutineScope,
    private val view: View,
) {
    fun showKeyboard() {
        val inputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        if (!view.requestFocus()) {
            return
        }

        // ensureActive throws CancellationException once the scope's job is cancelled, so no
        // keyboard is requested after cancellation.
        scope.ensureActive()

        inputMethodManager.showSoftInput(
            view,
            InputMethodManager.SHOW_IMPLICIT,
        )
    }
}
