/*
 * Builds the main screen's header from one of three layouts, chosen once at construction. It
 * exposes the listing-type bar, the country and settings buttons, the search bar binding and an
 * optional favorites button as fields. The layout without favorites is used in edit mode or when
 * RemoteConfigManager.isAiNewsEnabled() is false. Otherwise a remote config highlight flag picks
 * the normal or gold favorites variant. The without-favorites branch looks up each child by ID and
 * throws on any missing one, while the other two branches take their children from
 * MainHeaderBinding.
 */
package com.tordato.countryradios.base.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageButton
import com.tordato.countryradios.CountryRadiosApplication
import com.tordato.countryradios.remoteconfig.RemoteConfigManager
import com.tordato.countryradios.databinding.MainHeaderBinding
import com.tordato.countryradios.databinding.SearchBarBinding
import com.tordato.radios.arabic.R

class MainActivityDynamicHeader : FrameLayout {
    val listingType: ListingTypeView
    val countryButton: ImageButton
    val btnSettings: ImageButton
    val searchBar: SearchBarBinding
    /**
     * Null only in the without-favorites layout, so callers must handle a header with no favorites
     * button.
     */
    val btnFavorites: ImageButton?

    val appIcon: ImageView? get() = null

    /**
     * Computed anew on every read and not cached. The constructor reads it once, so the chosen
     * layout stays fixed for the view's lifetime. In edit mode it returns WithoutFavorites without
     * touching the application instance or remote config.
     */
    private val headerVersion: HeaderVersion get() {
        return if(isInEditMode){
            HeaderVersion.WithoutFavorites
        } else {
            val remoteConfig = CountryRadiosApplication.instance.remoteConfig
            when {
                RemoteConfigManager.isAiNewsEnabled() -> {
                    val highlightValue = com.google.firebase.remoteconfig.b.e().h_3.d("SHOW_AI_NEWS_BUTTON_HIGHLIGHTS")
                    val source = highlightValue.b
                    // The flag is parsed only when the value's b field is 1 or 2. Any other value,
                    // for example 0, leaves highlight false.
                    val highlight = if (source != 1 && source != 2) {
                        false
                    } else {
                        // Any exception thrown while reading the flag falls back to false, so a
                        // malformed value yields the normal icon instead of a crash.
                        runCatching { highlightValue.a() }.getOrDefault(false)
                    }
                    when {
                        highlight -> HeaderVersion.WithFavoritesGold
                        else -> HeaderVersion.WithFavoritesNormal
                    }
                }
                else -> HeaderVersion.WithoutFavorites
            }
        }
    }

    /**
     * Each branch must assign all five val fields exactly once, since they are read-only and set
     * nowhere else.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0, 0) {
        val inflater = LayoutInflater.from(getContext())
        when(headerVersion){
            HeaderVersion.WithoutFavorites -> {
                // Inflated detached and then added explicitly as a child of this FrameLayout.
                val rootView = inflater.inflate(R.layout.cr_main_header_without_favorites, this, false)
                addView(rootView)

                // Each lookup below is cast to its expected type. A null result throws
                // NullPointerException naming the missing resource ID, which aborts construction.
                val settingsButton = com.facebook.appevents.cloudbridge.b.l(R.id.btn_settings, rootView) as ImageButton?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " +
                                rootView.resources.getResourceName(R.id.btn_settings)
                    )
                val currentCountryButton =
                    com.facebook.appevents.cloudbridge.b.l(R.id.ib_current_country, rootView) as AppCompatImageButton?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " +
                                    rootView.resources.getResourceName(R.id.ib_current_country)
                        )
                // The result is not kept. This lookup only makes construction fail when the
                // container is absent.
                com.facebook.appevents.cloudbridge.b.l(R.id.list_actions_container, rootView) as LinearLayout?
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

                // Binding the found view gives the same SearchBarBinding type that the favorites
                // layouts provide, so the field type does not depend on the layout.
                searchBar = SearchBarBinding.bind(searchBarView)
                btnFavorites = null
                listingType = orderingBar
                countryButton = currentCountryButton
                btnSettings = settingsButton
            }
            HeaderVersion.WithFavoritesNormal -> {
                // MainHeaderBinding supplies the children directly, so no per-ID null checks are
                // done here.
                val rootView = MainHeaderBinding.inflate(inflater, this)
                searchBar = rootView.searchBar
                btnFavorites = rootView.btnFavorites
                listingType = rootView.listingType
                countryButton = rootView.countryButton
                btnSettings = rootView.btnSettings
            }
            HeaderVersion.WithFavoritesGold -> {
                val rootView = MainHeaderBinding.inflate(inflater, this)
                searchBar = rootView.searchBar
                // Same as the normal variant except that the favorites icon is replaced by the
                // gold drawable.
                btnFavorites = rootView.btnFavorites.apply {
                    setImageResource(R.drawable.icon_favorites_toolbar_gold)
                }
                listingType = rootView.listingType
                countryButton = rootView.countryButton
                btnSettings = rootView.btnSettings
            }
        }
    }

    /**
     * The listener goes on the search bar root, not on the header itself. When the search bar root is
     * not a RelativeLayout, the call does nothing.
     */
    fun setOnSearchClickListener(listener: View.OnClickListener?){
        if(searchBar.root as? RelativeLayout != null){
            searchBar.root.setOnClickListener(listener)
        }
    }
}
