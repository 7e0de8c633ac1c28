/*
 * Builds the search screen header from cr_search_header_without_logo and exposes its settings
 * button, its ordering bar, and the search bar's edit text and back button. headerVersion always
 * returns AlternativeWithoutIcon, so the constructor's when has a single branch. That branch
 * requires each listed view, throwing NullPointerException with the resource name when one is
 * missing. It then wraps the search bar in the FragmentListBinding that editText and backButton
 * read from.
 */
package com.tordato.countryradios.base.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageButton
import com.tordato.countryradios.databinding.FragmentListBinding
import com.tordato.radios.arabic.R

class SearchDynamicHeaderView : RelativeLayout {
    /**
     * Always null, although the layout must still contain ib_current_country.
     */
    val countryButton: ImageButton? get() = null
    val appIcon: ImageView? get() = null
    val binding: FragmentListBinding
    val listingType: ListingTypeView
    val btnSettings: ImageButton
    /**
     * editText and backButton are read from binding on each access, so both return the views found
     * in the constructor.
     */
    val editText: EditText get() = binding.editText
    val backButton: ImageButton get() = binding.backButton

    /**
     * Returns the same value on every call, so the constructor always takes the
     * AlternativeWithoutIcon branch.
     */
    private val headerVersion: SearchHeaderVersion get() {
        return SearchHeaderVersion.AlternativeWithoutIcon
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0, 0) {
        val inflater = LayoutInflater.from(getContext())
        when(headerVersion){
            SearchHeaderVersion.AlternativeWithoutIcon -> {
                // Inflated with attachToRoot false and then added, so the checks below are given
                // the layout's root rather than this view.
                val rootView = inflater.inflate(R.layout.cr_search_header_without_logo, this, false)
                addView(rootView)

                val settingsButton = com.facebook.appevents.cloudbridge.b.l(R.id.btn_settings, rootView) as ImageButton?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " +
                                rootView.resources.getResourceName(R.id.btn_settings)
                    )
                // The result is discarded: the view must exist even though countryButton returns
                // null.
                com.facebook.appevents.cloudbridge.b.l(R.id.ib_current_country, rootView) as AppCompatImageButton?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " +
                                rootView.resources.getResourceName(R.id.ib_current_country)
                    )
                // Cast to FrameLayout here, so a container of another type throws
                // ClassCastException rather than the NullPointerException below.
                com.facebook.appevents.cloudbridge.b.l(R.id.list_actions_container, rootView) as FrameLayout?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " +
                                rootView.resources.getResourceName(R.id.list_actions_container)
                    )
                val orderingBar = com.facebook.appevents.cloudbridge.b.l(R.id.ordering_bar, rootView) as ListingTypeView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " +
                                rootView.resources.getResourceName(R.id.ordering_bar)
                    )
                val searchBarView = com.facebook.appevents.cloudbridge.b.l<View>(R.id.search_bar, rootView)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " +
                                rootView.resources.getResourceName(R.id.search_bar)
                    )

                // Views of the search bar are looked up inside it
                val etSearch = com.facebook.appevents.cloudbridge.b.l(R.id.etSearch, searchBarView) as EditText?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " +
                                searchBarView.resources.getResourceName(R.id.etSearch)
                    )
                val ibBack = com.facebook.appevents.cloudbridge.b.l(R.id.ibBack, searchBarView) as ImageButton?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " +
                                searchBarView.resources.getResourceName(R.id.ibBack)
                    )
                val buttonsWrapper =
                    com.facebook.appevents.cloudbridge.b.l(R.id.search_buttons_wrapper, searchBarView) as FrameLayout?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " +
                                    searchBarView.resources.getResourceName(R.id.search_buttons_wrapper)
                        )

                // The search bar's root must be a RelativeLayout or this cast throws
                // ClassCastException. The binding holds only views from inside the search bar.
                binding = FragmentListBinding(searchBarView as RelativeLayout, etSearch, ibBack, buttonsWrapper, 2)
                listingType = orderingBar
                btnSettings = settingsButton
            }
        }
    }

}
