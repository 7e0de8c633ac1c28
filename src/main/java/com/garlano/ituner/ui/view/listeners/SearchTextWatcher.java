package com.garlano.ituner.ui.view.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

public final class SearchTextWatcher implements TextWatcher {
    public final ProducerScope channel;

    public SearchTextWatcher(ProducerScope channel) {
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
     * Each text change offers the current text to the channel. The before and after
     * callbacks do nothing.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        ((SendChannel) this.channel).offer(s);
    }
}
