/*
 * Holds a root view and two child views, with rootType recording which layout produced them so
 * that getRoot can return the root as the right class. inflate builds the consent layout, with a
 * progress bar and a web view under a RelativeLayout, and marks it type 0. bind wraps an existing
 * view holding a minutes label and a number picker under a ConstraintLayout, and marks it type 4.
 * Both throw NullPointerException naming the first required id that b.l returned null for.
 */
package com.garlano.coreprovider.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordato.countryradios.base.customviews.ListingTypeView;
import com.tordato.radios.arabic.R;

public final class WebviewConsentBinding implements ViewBinding {
    public final int rootType;
    public final ViewGroup rootView;
    public final View firstView;
    public final View secondView;

    /**
     * The last argument is stored as rootType, which getRoot uses to choose its cast.
     */
    public WebviewConsentBinding(ViewGroup rootView, View firstView, View secondView, int n) {
        this.rootType = n;
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    public static WebviewConsentBinding bind(View view) {
        // n holds the id being checked, so the exception names the missing one. For example, if
        // the label is found but the picker is null, n is R.id.number.
        int n = R.id.minutes_label;
        TextView textView = (TextView)com.facebook.appevents.cloudbridge.b.l(R.id.minutes_label, view);
        if (textView != null) {
            n = R.id.number;
            NumberPicker numberPicker = (NumberPicker)com.facebook.appevents.cloudbridge.b.l(R.id.number, view);
            if (numberPicker != null) {
                // The passed view is cast to ConstraintLayout, so a root of another class throws
                // ClassCastException.
                return new WebviewConsentBinding((ConstraintLayout)view, textView, numberPicker, 4);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    public static WebviewConsentBinding inflate(LayoutInflater layoutInflater) {
        int n = R.layout.webview_consent_layout;
        // Inflated with no parent and not attached, so the caller decides where the root goes.
        View view = layoutInflater.inflate(n, null, false);
        n = R.id.progress_bar;
        ProgressBar progressBar = (ProgressBar)com.facebook.appevents.cloudbridge.b.l(R.id.progress_bar, view);
        if (progressBar != null) {
            n = R.id.webview;
            WebView webView = (WebView)com.facebook.appevents.cloudbridge.b.l(R.id.webview, view);
            if (webView != null) {
                return new WebviewConsentBinding((RelativeLayout)view, progressBar, webView, 0);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    @Override
    public View getRoot() {
        // Types 0 and 1 give RelativeLayout, 2 gives ListingTypeView and 3 gives FrameLayout; any
        // other value, including the 4 set by bind, gives ConstraintLayout. The same root object
        // is returned in every case.
        switch (this.rootType) {
            case 3: {
                return (FrameLayout)this.rootView;
            }
            case 2: {
                return (ListingTypeView)this.rootView;
            }
            case 1: {
                return (RelativeLayout)this.rootView;
            }
            case 0: {
                return (RelativeLayout)this.rootView;
            }
        }
        return (ConstraintLayout)this.rootView;
    }
}
