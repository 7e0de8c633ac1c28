/*
 * Hosts a tabbed home screen in which a ViewPager2 of pages from HomeTabsAdapter is paired with a
 * TabLayout and tinted from remote-config colours chosen by day or night mode. Tab list updates
 * from the fragment-scoped homeViewModel and selection events from the activity-scoped
 * mainViewModel are both passed to HomeStateHandler. After either, selectPendingTab and
 * showTabTooltip act on the shared fields pendingTabRequest and tooltipState. A requested tab can
 * only be selected once the adapter has items, so both steps are retried after every tab update
 * and every selection event.
 */
package com.tordato.countryradios.screens.home

import com.garlano.ituner.BaseApplication
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garlano.gamesapi.GamesApi
import com.garlano.ituner.managers.analytics.AnalyticsManager
import com.garlano.mytunerlib.NavigationHelper
import com.tordato.countryradios.CountryRadiosApplication
import com.tordato.countryradios.databinding.CrFragmentHomeBinding
import com.tordato.countryradios.remoteconfig.design.AbTestMainActivityColors
import com.tordato.countryradios.screens.common.tooltips.TooltipHelper
import com.tordato.countryradios.screens.main.MainViewModel
import com.tordato.countryradios.screens.main.TabSelectionRequest
import com.tordato.countryradios.screens.main.TooltipRequest
import com.tordato.radios.arabic.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.bidmachine.c0

/**
 * The class is abstract, so it is used through subclasses, and its view lifecycle overrides are
 * final, so subclasses cannot change this view setup.
 */
abstract class HomeFragment : Fragment() {

    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * The factory is obtained by invoking the object and casting the result, so a result of any
     * other type fails with ClassCastException on first access to homeViewModel.
     */
    private val homeViewModel: HomeViewModel by viewModels {
        androidx.compose.runtime.H(26).invoke() as HomeViewModelFactory
    }

    var binding: CrFragmentHomeBinding by io.bidmachine.util.conversion.a.z(this)

    @JvmField
    internal var pagerAdapter: HomeTabsAdapter? = null

    @JvmField
    internal var tabSelectionPending: Boolean = false
    /** Set, the next tab selection is neither saved nor logged (TabSelectedListener clears it). */
    @JvmField
    var viewDetached: Boolean = false
    private var isFirstLoad: Boolean = true
    /**
     * selectPendingTab keeps this while the adapter is missing or empty, and clears it otherwise,
     * even when no tab matches.
     */
    internal var pendingTabRequest: TabSelectionRequest? = null
    /**
     * showTabTooltip reads this but leaves it set.
     */
    internal var tooltipState: TooltipRequest? = null

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = CrFragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    final override fun onDestroyView() {
        isFirstLoad = true
        super.onDestroyView()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val navController = NavigationHelper.findNavController(this)
        // Reading .value here forces both lazy fields at view creation.
        c0.d(binding.dynamicHeader, requireActivity().application, true, navController, gamesApi.value, analyticsManager.value, mainViewModel)

        // A new adapter is made for each view. It uses the child fragment manager and the fragment
        // view lifecycle, so tab pages are owned by this fragment and the adapter ends with the view.
        pagerAdapter = HomeTabsAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        io.bidmachine.util.conversion.a.u(this) { selectPendingTab() }

        binding.crHomeViewPager.adapter = pagerAdapter

        // The adapter must already be set on the pager, since TabLayoutMediator.attach throws when
        // the ViewPager2 has no adapter.
        TabLayoutMediator(binding.crHomeTabs, binding.crHomeViewPager) { tab, position ->
            tab.text = pagerAdapter?.tabs?.get(position)?.name
        }.attach()
        binding.crHomeTabs.addOnTabSelectedListener(TabSelectedListener(this, 0))

        val ctx = binding.root.context
        val designConfig = CountryRadiosApplication.instance.remoteConfig.menuColors

        // Each configured colour may be null, and a null colour leaves the layout's own styling in
        // place.
        val tabsBackgroundColor: Int? =
            if (AbTestMainActivityColors.isNightMode(ctx)) designConfig.homeTabsBackgroundColorNight else designConfig.homeTabsBackgroundColorDay

        tabsBackgroundColor?.let { binding.crHomeTabs.setBackgroundColor(it) }

        val indicatorBackgroundColor: Int? =
            if (AbTestMainActivityColors.isNightMode(ctx)) designConfig.homeTabsIndicatorBackgroundColorNight else designConfig.homeTabsIndicatorBackgroundColorDay

        indicatorBackgroundColor?.let {
            binding.crHomeTabs.setSelectedTabIndicator(createTabIndicator(ctx, it))
        }

        val textActiveColor: Int? =
            if (AbTestMainActivityColors.isNightMode(ctx)) designConfig.homeTabsTextActiveColorNight else designConfig.homeTabsTextActiveColorDay
        val textInactiveColor: Int? =
            if (AbTestMainActivityColors.isNightMode(ctx)) designConfig.homeTabsTextInactiveColorNight else designConfig.homeTabsTextInactiveColorDay

        // Text colours are applied only as a pair, so if just one of them is configured neither is
        // applied.
        if (textActiveColor != null && textInactiveColor != null) {
            binding.crHomeTabs.setTabTextColors(textInactiveColor, textActiveColor)
        }

        homeViewModel.tabs.observe(viewLifecycleOwner) {
            HomeStateHandler(this, 0).invoke(it)
            // This is posted so that selection and the tooltip run on a later main-thread pass,
            // after the pager has handled the new tab list.
            binding.crHomeViewPager.post {
                selectPendingTab()
                showTabTooltip()
            }
        }

        mainViewModel.tabSelection.observe(viewLifecycleOwner) {
            HomeStateHandler(this, 1).invoke(it)
            // This runs at once, because a request may arrive after the tabs are already loaded.
            selectPendingTab()
            showTabTooltip()
        }
    }

    fun selectPendingTab() {
        val request = pendingTabRequest ?: return
        val pagerAdapter = pagerAdapter ?: return
        // Returning before the clear at the end keeps the request until tabs arrive.
        if (pagerAdapter.itemCount <= 0) {
            return
        }
        // With no country code, "REGIONAL_APP_COUNTRY_TOP" is preferred and "COUNTRY_TOP" is the
        // fallback, e.g. tabs [COUNTRY_TOP, NEWS] give index 0.
        val index = when (val code = request.countryCode) {
            null -> {
                pagerAdapter.indexOfTabCode("REGIONAL_APP_COUNTRY_TOP")
                    .let { if (it == -1) pagerAdapter.indexOfTabCode("COUNTRY_TOP") else it }
            }
            else -> pagerAdapter.indexOfTabCode(code)
        }
        // An unknown code leaves the current page unchanged.
        if (index != -1) {
            binding.crHomeViewPager.currentItem = index
        }
        pendingTabRequest = null
    }

    fun showTabTooltip() {
        val request = tooltipState ?: return
        val pagerAdapter = pagerAdapter ?: return

        val target = request.target
        val code = target.key
        // The target is resolved by key first, then by name, then by explicit position, e.g. a
        // null key, a null name and position 2 give index 2.
        val index: Int = if (code != null) {
            pagerAdapter.tabs?.indexOfFirst { kotlin.text.v.J(it.code, code, true) } ?: -1
        } else {
            val name = target.name
            if (name == null) {
                // With no key, name or position, no tooltip is shown.
                target.position ?: return
            } else {
                pagerAdapter.tabs?.indexOfFirst { kotlin.text.v.O(it.name, name, true) } ?: -1
            }
        }

        if (index == -1) {
            return
        }
        // getTabAt returns null for an out-of-range index, which covers an unchecked position.
        val tab = binding.crHomeTabs.getTabAt(index) ?: return

        // The tooltip is shown only for a tab that is not already current, and its action switches
        // the pager to that tab.
        if (binding.crHomeViewPager.currentItem != index) {
            TooltipHelper.show(
                requireContext(),
                this,
                request.text,
                R.drawable.icon_stations_white,
                tab.view,
                request.title,
                {
                    binding.crHomeViewPager.currentItem = index
                }
            )
        }
    }

    /**
     * This builds a rounded indicator with a 20dp corner radius, a height of 30 scaled units and a
     * 1dp stroke, e.g. density 2 gives a 40px radius and a 2px stroke; context is used only for
     * the stroke colour.
     */
    fun createTabIndicator(context: Context, color: Int): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = Resources.getSystem().displayMetrics.density * 20f

            setColor(color)
            setSize(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (resources.displayMetrics.scaledDensity * 30f).toInt()
            )

            setStroke(
                (Resources.getSystem().displayMetrics.density * 1f).toInt(),
                ContextCompat.getColor(context, R.color.v3_tabs_indicator_stroke)
            )
        }
    }

    @JvmField
    val analyticsManager = lazy { BaseApplication.instance.analyticsManager }
    @JvmField
    val gamesApi = lazy { GamesApi }

    companion object {
        @JvmStatic
        fun Context.dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()
    }
}
