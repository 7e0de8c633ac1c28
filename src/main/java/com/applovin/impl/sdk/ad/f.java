package com.applovin.impl.sdk.ad;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.tordato.countryradios.screens.common.adapters.GridAdapterFactory;
import com.tordato.countryradios.screens.common.adapters.ListAdapterFactory;
import com.tordato.countryradios.screens.home.tabitem.TabItemAdapter;
import com.tordato.radios.arabic.R;

/**
 * App roles the optimizer merged into one class (it is not AppLovin code), picked by kind: 16 the
 * list cells and 17/18 the compact grid cells of the four-column layout, 19 the window-insets
 * listener that gives the fake status bar the height of the system status bar. Other roles' owners
 * add theirs.
 */
public final class f implements ListAdapterFactory, GridAdapterFactory, OnApplyWindowInsetsListener {
    public final int kind;

    public f(int kind) {
        this.kind = kind;
    }

    @Override
    public TabItemAdapter.TabItemAdapterViewHolder create(ViewGroup parent) {
        int layout = kind == 16 ? R.layout.cr_item_playable_list : R.layout.cr_item_playable_compact;
        return new TabItemAdapter.TabItemAdapterViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
        view.setLayoutParams(params);
        return insets;
    }
}
