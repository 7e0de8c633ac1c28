/*
 * Binds the premium purchase screen through inflate, which loads the layout, attaches it to parent
 * only on request, and passes eight lookups straight into the constructor. None of the lookups is
 * verified, so a missing view leaves its field null instead of failing when the layout is
 * inflated.
 */
package com.tordato.countryradios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tordato.radios.arabic.R;

/**
 * Views of fragment_buy_premium: the premium image, the price block (reference price, price, buy
 * button), the error text and the progress bar.
 */
public final class FragmentBuyPremiumBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView image;
    public final RelativeLayout contentLayout;
    public final TextView fullPriceText;
    public final TextView priceText;
    public final Button buyButton;
    public final TextView errorView;
    public final ProgressBar progressBar;

    public FragmentBuyPremiumBinding(FrameLayout root, ImageView image, RelativeLayout contentLayout, TextView fullPriceText,
            TextView priceText, Button buyButton, TextView errorView, ProgressBar progressBar) {
        this.root = root;
        this.image = image;
        this.contentLayout = contentLayout;
        this.fullPriceText = fullPriceText;
        this.priceText = priceText;
        this.buyButton = buyButton;
        this.errorView = errorView;
        this.progressBar = progressBar;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Each generic findViewById result is cast to the matching constructor parameter type, so a
     * view of the wrong type throws ClassCastException here, while a missing id passes null
     * through. The root must be a FrameLayout, and parent must be non-null when attachToParent is
     * true.
     */
    public static FragmentBuyPremiumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_buy_premium, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new FragmentBuyPremiumBinding((FrameLayout) view, view.findViewById(R.id.image), view.findViewById(R.id.content_layout),
                view.findViewById(R.id.full_price_text), view.findViewById(R.id.price_text), view.findViewById(R.id.buy_button),
                view.findViewById(R.id.error_view), view.findViewById(R.id.progress_bar));
    }
}
