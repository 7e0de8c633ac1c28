package com.garlano.ituner.ui.view.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import kotlinx.coroutines.channels.u;
import kotlinx.coroutines.channels.v;

public final class SearchTextWatcher implements TextWatcher {
    public final v channel;

    public SearchTextWatcher(v channel) {
        super();
        this.channel = channel;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Each text change passes the current text to the channel's g method. The before and after
     * callbacks do nothing.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        ((u) this.channel).g(s);
    }
}
