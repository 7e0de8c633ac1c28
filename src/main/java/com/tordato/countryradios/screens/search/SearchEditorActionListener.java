/*
 * Reacts to editor actions on a search field: the keyboard's search action, or Enter delivered as
 * IME_NULL with a key event, passes the field to c.t and consumes the event.
 */
package com.tordato.countryradios.screens.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.reflect.KProperty;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final EditText searchField;

    public SearchEditorActionListener(EditText searchField) {
        this.searchField = searchField;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {

        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            androidx.media3.common.audio.c.t(this.searchField);
            return true;
        } else if (actionId == EditorInfo.IME_NULL && event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            androidx.media3.common.audio.c.t(this.searchField);
            return true;
        }

        // Other actions return false, so the default handling still runs.
        return false;
    }
}
