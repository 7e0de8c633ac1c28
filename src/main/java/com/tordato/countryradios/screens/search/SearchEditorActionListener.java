/*
 * Editor-action listener for a search field. It reacts to the IME search action, or to an Enter
 * key event delivered with action id 0, by passing the field to c.t and returning true to consume
 * the action. Any other action, including action 0 with a null event, returns false so the default
 * handling runs.
 */
package com.tordato.countryradios.screens.search;

import android.view.KeyEvent;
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

        // 3 is the search IME action, 66 the enter key
        if (actionId == 3) {
            androidx.media3.common.audio.c.t(this.searchField);
            return true;
        } else if (actionId == 0 && event != null && event.getKeyCode() == 66) {
            androidx.media3.common.audio.c.t(this.searchField);
            return true;
        }

        return false;
    }
}
