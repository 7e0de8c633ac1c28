/*
 * Hosts the app's main screen: it builds the layout (banner, bottom navigation bar, mini-player
 * container), wires the bottom bar to a navigation graph, and turns incoming intents into tab
 * switches or content loads through MainViewModel. onCreate does nearly all setup in a fixed
 * order. The binding must exist before insets, ads, the menu or navigation touch it, and
 * sessionManager and analytics must be assigned before onStart, onStop and the permission callback
 * use them. onStart and onStop pair the banner attachment, the playable-start broadcast listener
 * and the sessionManager calls. The location permission is asked for at most once per activity
 * instance, either from onCreate (trigger 1) or from onStart (trigger 2), depending on the remote
 * near-me settings.
 */
package com.tordato.countryradios.screens.main

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.DisplayMetrics
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.activity.SystemBarStyle
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.iterator
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.withResumed
import androidx.navigation.ui.NavigationUI
import com.garlano.gamesapi.GamesApi
import com.garlano.ituner.BaseApplication
import com.garlano.ituner.ad.AdManager
import com.garlano.ituner.location.LocationPermissionHelper
import com.garlano.ituner.managers.analytics.AnalyticsManager
import com.garlano.ituner.managers.analytics.events.PermissionLocationGrantedEvent
import com.garlano.ituner.managers.analytics.events.PermissionLocationRejectedEvent
import com.garlano.mytuner.dataprovider.helpers.EventBroadcasts
import com.garlano.mytunerlib.AnalyticsMapper
import com.garlano.player.playlist.parser.SpeedcheckerSettings
import com.tordato.countryradios.CountryRadiosApplication
import com.tordato.countryradios.databinding.CrActivityMainBinding
import com.tordato.countryradios.notifications.recentcontent.RecentContentAlarmReceiver
import com.tordato.countryradios.parsers.model.DeepLink
import com.tordato.countryradios.parsers.model.OpenHomeTab
import com.tordato.countryradios.parsers.model.OpenPodcast
import com.tordato.countryradios.parsers.model.OpenPodcastsTab
import com.tordato.countryradios.parsers.model.OpenProVersion
import com.tordato.countryradios.parsers.model.OpenRadio
import com.tordato.countryradios.parsers.model.OpenStationsTab
import com.tordato.countryradios.remoteconfig.RemoteConfigManager
import com.tordato.countryradios.remoteconfig.design.AbTestMainActivityColors
import com.tordato.countryradios.screens.datacollection.DataCollectionWarningDialog
import com.tordato.countryradios.screens.datacollection.DataCollectionListener
import com.tordato.countryradios.screens.survey.RemoteSurveyDialog
import com.tordato.radios.arabic.R
import com.google.android.gms.ads.AdSize
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.speedchecker.android.sdk.SpeedcheckerSDK
import java.lang.ref.WeakReference
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The opt-in covers the GlobalScope coroutines launched for location updates after the permission
 * checks.
 */
@OptIn(DelicateCoroutinesApi::class)
class MainActivity : AppCompatActivity(), DataCollectionListener {

    /**
     * Assigned in onCreate only after all four child views are found; reading it before then, or
     * after onCreate threw, raises UninitializedPropertyAccessException.
     */
    lateinit var binding: CrActivityMainBinding
    /**
     * Becomes true once requestLocationIfNeeded passes its trigger and session checks, so later
     * calls in the same activity instance return early; a recreated activity starts again at
     * false.
     */
    @JvmField
    var locationPermissionRequested = false
    /**
     * Built and assigned in onCreate; onStart calls H() and onStop calls L() on it, and
     * sendPendingStatistics reads its c_3 field, so all of these need onCreate to have completed.
     */
    lateinit var sessionManager: com.google.firebase.crashlytics.internal.persistence.c
    /**
     * Taken from BaseApplication in onCreate; onCreate's analytics calls and the permission result
     * handler depend on it.
     */
    lateinit var analytics: AnalyticsManager

    /**
     * Activity-scoped, so the same MainViewModel survives configuration changes and is the
     * instance that the observers registered in onCreate and handleIntentLink read.
     */
    internal val viewModel: MainViewModel by viewModels()
    private val gamesApiLazy = lazy { GamesApi }
    private val remoteConfigLazy = lazy { CountryRadiosApplication.instance.remoteConfig }

    /**
     * The same instance is registered in onStart and unregistered in onStop, so it must stay a
     * single field rather than be created per call.
     */
    private val playableStartListener = com.facebook.internal.d(this, 14)

    /**
     * Resolves gamesApiLazy on the first call and returns the same value afterwards.
     */
    fun getGamesApi(): GamesApi = gamesApiLazy.value

    fun getViewModel(): MainViewModel = viewModel

    fun handleSurveyIntent(intent: Intent?) {
        if (intent == null) return
        val uri = intent.data ?: return
        if (uri.scheme != "survey") return
        val slug = uri.lastPathSegment ?: return
        val dialog = RemoteSurveyDialog()
        // The slug is turned into the survey URL, and that URL becomes the dialog's argument under
        // the key ARG_WEBVIEW_URL.
        dialog.arguments = io.bidmachine.util.conversion.a.l("ARG_WEBVIEW_URL" to RemoteSurveyDialog.surveyUrl(slug))
        dialog.show(supportFragmentManager, "REMOTE_SURVEY")
    }

    /**
     * Turns an intent into at most one DeepLink and acts on it. A data URI takes priority over
     * extras. The source label records the origin: APP_LINKS for http or https schemes (matched
     * case-insensitively), DEEP_LINKS for any other scheme, and PUSH_NOTIFICATION for extras.
     * Parse errors are caught by runCatching and leave link null, so nothing happens.
     */
    fun handleIntentLink(intent: Intent?) {
        if (intent == null) return
        val uri: Uri? = intent.data
        val extras = intent.extras
        val link: DeepLink?
        val source: String
        if (uri != null) {
            val res = runCatching<DeepLink?> {
                // The countryradios scheme hands its host, URI and path segments to a separate
                // parser; any other scheme that is not a web scheme yields null.
                when (uri.scheme) {
                    "countryradios" -> org.greenrobot.eventbus.h.w(uri.host, uri, uri.pathSegments)
                    "http", "https" -> {
                        val host = uri.pathSegments.first()
                        val subsegments = uri.pathSegments.subList(1, uri.pathSegments.size)
                        // Only the exact value 1 counts; add_favorite=true or a missing parameter
                        // both give false.
                        val favorite = uri.getQueryParameter("add_favorite") == "1"
                        if (host == "podcasts") {
                            val itemId = subsegments.first()
                            OpenPodcast(null, itemId, favorite)
                        } else if (host.length > 0) {
                            OpenRadio(null, host, favorite)
                        } else null
                    }
                    else -> null
                }
            }
            // A failure is only logged; link stays null, so no tab or content is opened.
            if (res.exceptionOrNull() != null) {
                timber.log.d.a.c(androidx.compose.runtime.tooling.c.h(uri, "Could not parse link: "))
            }
            link = res.getOrNull()
            val scheme = uri.scheme
            source = if (scheme != null && scheme.startsWith("http", true)) "APP_LINKS" else "DEEP_LINKS"
        } else if (extras != null) {
            val res = runCatching<DeepLink?> {
                val radioId = extras.getString("radio")
                if (radioId != null) {
                    OpenRadio(radioId.toLong(), false)
                } else {
                    val podcastId = extras.getString("podcasts")
                    if (podcastId != null) {
                        OpenPodcast(podcastId.toLong(), false)
                    } else {
                        val tab = extras.getString("tab")
                        if (tab != null) {
                            // Both nationals and home open the home tab, carrying the optional
                            // home_tab_key; an unknown tab value gives no link.
                            when (tab) {
                                "nationals", "home" -> OpenHomeTab(extras.getString("home_tab_key"))
                                "podcasts" -> OpenPodcastsTab
                                "stations" -> OpenStationsTab
                                else -> null
                            }
                        } else if (extras.getString("present") == "pro_version") {
                            OpenProVersion
                        } else null
                    }
                }
            }
            link = res.getOrNull()
            source = "PUSH_NOTIFICATION"
        } else {
            // With neither a data URI nor extras, there is nothing to handle.
            source = ""
            link = null
        }
        if (link != null) {
            when (link) {
                // Setting selectedItemId runs the bottom bar's item-selected listener installed in
                // onCreate, so navigation happens as it would for a tap. If the item was removed
                // from the menu in onCreate, no item matches and the selection does not change.
                OpenPodcastsTab -> {
                    binding.crBottombar.selectedItemId = R.id.tab_podcasts
                }
                OpenStationsTab -> {
                    binding.crBottombar.selectedItemId = R.id.tab_locals
                }
                is OpenHomeTab -> {
                    binding.crBottombar.selectedItemId = R.id.tab_nationals
                    val vm = getViewModel()
                    val request = TabSelectionRequest(link.tabKey)
                    vm.homeTabRequest.postValue(request)
                }
                is OpenRadio -> {
                    val vm = getViewModel()
                    val radioId = link.id
                    val searchKey = link.slug
                    if (radioId != null || searchKey != null) {
                        // The load runs in the view model's scope, so it continues if the activity
                        // is recreated in the meantime.
                        vm.viewModelScope.launch(Dispatchers.IO) {
                            vm.loadRadio(radioId, searchKey, source)
                        }
                    }
                    getViewModel().pendingRadioPlayback.observe(this, FavoriteAddPromptObserver(this, link))
                }
                is OpenPodcast -> {
                    val podcastId = link.id
                    if (podcastId != null) {
                        val vm = getViewModel()
                        vm.viewModelScope.launch(Dispatchers.IO) {
                            vm.loadPodcast(podcastId)
                        }
                        getViewModel().podcast.observe(this, PodcastSelectionObserver(this))
                    } else {
                        timber.log.d.a.a("failed podcast parse")
                    }
                }
                // The billing flow is started with this activity as its host.
                OpenProVersion -> {
                    BaseApplication.instance.billingManager.launchBillingFlow(this)
                }
            }
        }
    }

    /**
     * Setup runs in this order: day/night and edge-to-edge before super.onCreate, then the
     * binding, insets, orientation, banner sizing, observers, bottom menu, navigation, colors,
     * session connection, listing analytics, ads, the intent link, the suggestions alarm, the
     * consent prompt and the Speedchecker components. A missing required view ends the method with
     * a NullPointerException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        window.decorView
        delegate.applyDayNight()
        // Edge-to-edge is enabled only on API 34 and above; any uiMode night value other than
        // NIGHT_NO, including an undefined one, is treated as dark.
        if (Build.VERSION.SDK_INT >= 34) {
            val navigationBarStyle = if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_NO) {
                SystemBarStyle.dark(Color.TRANSPARENT)
            } else {
                SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
            }
            enableEdgeToEdge(navigationBarStyle = navigationBarStyle)
        }
        super.onCreate(savedInstanceState)
        val rootView = layoutInflater.inflate(R.layout.cr_activity_main, null, false)
        // Each required view is checked in turn, and missingId is advanced just before each check.
        // If any check returns null, the nesting falls through to the throw at the end, which
        // names the id that was being checked at that point.
        var missingId = R.id.banner_container
        val bannerContainer = com.facebook.appevents.cloudbridge.b.l(R.id.banner_container, rootView) as FrameLayout?
        if (bannerContainer != null) {
            missingId = R.id.cr_bottombar
            val crBottombar = com.facebook.appevents.cloudbridge.b.l(R.id.cr_bottombar, rootView) as BottomNavigationView?
            if (crBottombar != null) {
                missingId = R.id.cr_miniplayer_container
                val crMiniplayerContainer = com.facebook.appevents.cloudbridge.b.l(R.id.cr_miniplayer_container, rootView) as FrameLayout?
                if (crMiniplayerContainer != null) {
                    missingId = R.id.fake_status_bar_edge_to_edge
                    val fakeStatusBarEdgeToEdge = com.facebook.appevents.cloudbridge.b.l<android.view.View>(R.id.fake_status_bar_edge_to_edge, rootView)
                    if (fakeStatusBarEdgeToEdge != null) {
                        // The layout's root must be a CoordinatorLayout, or this cast throws
                        // ClassCastException.
                        val root = rootView as CoordinatorLayout
                        binding = CrActivityMainBinding(root, bannerContainer, crBottombar, crMiniplayerContainer, fakeStatusBarEdgeToEdge)
                        setContentView(root)
                        // Insets handling applies only on API 34 and above, matching the
                        // edge-to-edge branch above; in day mode the system bar icons are made
                        // dark so they stay visible on light content.
                        if (Build.VERSION.SDK_INT >= 34) {
                            ViewCompat.setOnApplyWindowInsetsListener(binding.fakeStatusBarEdgeToEdge, com.applovin.impl.sdk.ad.f(19))
                            val isDarkMode = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_NO
                            val insetsController = WindowInsetsControllerCompat(window, window.decorView)
                            insetsController.isAppearanceLightStatusBars = !isDarkMode
                            insetsController.isAppearanceLightNavigationBars = !isDarkMode
                            val bottomBar = binding.crBottombar
                            // The bar's height dimension and its original bottom padding are read
                            // once, before the listener is installed, and passed to it as fixed
                            // base values.
                            val dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.main_activity_bottom_bar_height)
                            val paddingBottom = binding.crBottombar.paddingBottom
                            ViewCompat.setOnApplyWindowInsetsListener(bottomBar, androidx.media3.exoplayer.x(paddingBottom, dimensionPixelSize, 1))
                        }
                        // Phones are locked to portrait; tablets and TVs follow the sensor
                        val orientation = if (!BaseApplication.instance.resources.getBoolean(R.bool.is_tablet)) {
                            // On a resource set that is not for tablets, only a television uiMode
                            // escapes the portrait lock.
                            if ((BaseApplication.instance.resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK) != Configuration.UI_MODE_TYPE_TELEVISION) {
                                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                            } else {
                                ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
                            }
                        } else {
                            ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
                        }
                        requestedOrientation = orientation
                        handleSurveyIntent(intent)
                        // The banner width in dp is the screen width divided by density and
                        // truncated; for example, 1080 px at density 2.75 gives 392 dp.
                        val displayMetrics = DisplayMetrics()
                        windowManager.defaultDisplay.getMetrics(displayMetrics)
                        val adWidthDp = (displayMetrics.widthPixels / displayMetrics.density).toInt()
                        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidthDp)
                        // The minimum height reserves the adaptive banner's height in the
                        // container before any ad has loaded.
                        binding.bannerContainer.minimumHeight = adSize.getHeightInPixels(this)
                        // Every emission tries to show the dialog, but showTopsMenuDialog itself
                        // allows it only once per install.
                        getViewModel().showTopsMenu.observe(this) { showTopsMenuDialog(this) }
                        // The rater check runs only on a fresh start, not when the activity is
                        // recreated from saved state.
                        if (savedInstanceState == null) com.tordato.countryradios.screens.rater.RaterActivity.startIfDue(this)
                        // A list's request to play an item (PodcastMessage: the item and where it was picked).
                        getViewModel().snackbar.observe(this) { (it as PodcastMessage).let { message -> getViewModel().play(message.item, message.text) } }
                        analytics = BaseApplication.instance.analyticsManager
                        // Launched in lifecycleScope, so the wait for the resumed state is
                        // cancelled if the activity is destroyed first.
                        lifecycleScope.launch { showConsentWhenResumed(this@MainActivity) }
                        val bottomBar = binding.crBottombar
                        val remoteConfig = remoteConfigLazy.value
                        val isAiNewsEnabled = RemoteConfigManager.isAiNewsEnabled()
                        // The bottom menu is chosen by the AI news flag, and the flag is logged as
                        // the string true or false under has_news_tab.
                        val menuResId = if (isAiNewsEnabled) R.menu.bottombar_tabs_news_variant else R.menu.bottombar_tabs
                        bottomBar.menu.clear()
                        bottomBar.inflateMenu(menuResId)
                        com.facebook.appevents.ml.f.f("has_news_tab", isAiNewsEnabled.toString(), analytics.listeners)
                        // Clearing the tint shows the icons in their own colors; the remote color
                        // block below replaces this tint when it succeeds.
                        binding.crBottombar.setItemIconTintList(null)
                        // Copies the menu items, clears the menu and adds them back
                        val menuItems = ArrayList<MenuItem>()
                        // The items are collected first so the menu is not changed while it is
                        // being iterated. Only the group, id, order, title, visibility and icon
                        // are carried over to the copies.
                        for (menuItem in binding.crBottombar.menu) {
                            menuItems.add(menuItem)
                        }
                        binding.crBottombar.menu.clear()
                        for (menuItem in menuItems) {
                            val copy = binding.crBottombar.menu.add(menuItem.groupId, menuItem.itemId, menuItem.order, menuItem.title)
                            copy.setVisible(menuItem.isVisible)
                            copy.setIcon(menuItem.icon)
                        }
                        // The optional tabs are removed after the copy, so the first remaining
                        // item may differ between builds.
                        if (!resources.getBoolean(R.bool.cr_podcasts_enabled)) {
                            bottomBar.menu.removeItem(R.id.tab_podcasts)
                        }
                        if (!resources.getBoolean(R.bool.cr_show_world_tab)) {
                            bottomBar.menu.removeItem(R.id.tab_world)
                        }
                        // Posting runs the trigger-1 check later from the view's message queue,
                        // after onCreate has returned.
                        binding.root.post { requestLocationIfNeeded(1) }
                        val navController = com.moloco.sdk.internal.publisher.F.l(this)
                        val graph = navController.navInflater.inflate(R.navigation.cr_nav_graph_main)
                        // The start destination is the first menu item left after the removals, so
                        // the navigation graph needs a destination with that item's id.
                        val startItemId = binding.crBottombar.menu.getItem(0).itemId
                        graph.setStartDestination(startItemId)
                        navController.setGraph(graph, null)
                        NavigationUI.setupWithNavController(binding.crBottombar, navController)
                        val navigationBar = binding.crBottombar
                        // Installed after setupWithNavController, so it replaces the item-selected
                        // listener that NavigationUI set on the bar.
                        navigationBar.setOnItemSelectedListener(androidx.media3.exoplayer.analytics.d(navigationBar, this, navController))
                        navController.addOnDestinationChangedListener(NavMenuResetListener(this))
                        // Back pops the navigation stack; only when there is nothing left to pop
                        // does the activity finish.
                        onBackPressedDispatcher.addCallback(this) {
                            if (!navController.popBackStack()) finish()
                        }
                        // Remote colors are chosen per day or night mode. Checked items get the
                        // active color and all others the inactive one, for both text and icons.
                        // Any throw leaves the null icon tint and the default text colors in
                        // place.
                        try {
                            val colors = remoteConfigLazy.value.menuColors
                            val bgColor = if (AbTestMainActivityColors.isNightMode(this)) colors.bottomMenuBackgroundColorNight else colors.bottomMenuBackgroundColorDay
                            binding.crBottombar.setBackgroundColor(bgColor)
                            val selected = if (AbTestMainActivityColors.isNightMode(this)) colors.bottomMenuActiveColorNight else colors.bottomMenuActiveColorDay
                            val unselected = if (AbTestMainActivityColors.isNightMode(this)) colors.bottomMenuInactiveColorNight else colors.bottomMenuInactiveColorDay
                            val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf(-android.R.attr.state_checked))
                            val stateColors = intArrayOf(selected, unselected)
                            val textColor = ColorStateList(states, stateColors)
                            binding.crBottombar.itemTextColor = textColor
                            val iconTint = ColorStateList(states, stateColors)
                            binding.crBottombar.setItemIconTintList(iconTint)
                        } catch (th: Throwable) {
                        }
                        // Assigned to sessionManager only after its callback is attached; onStart
                        // and onStop both require the field to be set.
                        val configuration = com.google.firebase.crashlytics.internal.persistence.c(this, 2)
                        configuration.f_3 = org.greenrobot.eventbus.f(this as Any)
                        WeakReference(this)
                        configuration.A(MainConnectionCallback())
                        sessionManager = configuration
                        // The grid preference defaults to true. It is mapped to 2 for grid and 1
                        // for list; the result of the conversion then selects the label, 0 logging
                        // LIST and 1 logging GRID, and any other result throws.
                        val isGridListing = org.slf4j.helpers.h.m(application, R.string.pref_key_best_list_is_grid, true)
                        when (androidx.compose.animation.core.f.g(if (isGridListing) 2 else 1)) {
                            0 -> com.facebook.appevents.ml.f.f("RADIOS_LISTING_TYPE", "LIST", analytics.listeners)
                            1 -> com.facebook.appevents.ml.f.f("RADIOS_LISTING_TYPE", "GRID", analytics.listeners)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        AdManager.onCreate(this)
                        handleIntentLink(intent)
                        val app = application
                        // The suggestions alarm is rebuilt on every creation. Any existing alarm
                        // is looked up with FLAG_NO_CREATE, which returns null when none exists,
                        // and then cancelled. A negative delay stops after the cancel, leaving no
                        // alarm. Any exception is sent to Crashlytics instead of crashing
                        // onCreate.
                        runCatching {
                            val delaySeconds = io.perfmark.c.f().a
                            val alarmManager = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                            val existingIntent = Intent(app, RecentContentAlarmReceiver::class.java)
                            existingIntent.action = "com.tordato.recentcontent.ACTION_SHOW_SUGGESTIONS"
                            // The cancel finds the alarm only because the request code, the
                            // receiver class and the action match the ones used when scheduling
                            // below.
                            val existing = PendingIntent.getBroadcast(app, 1143, existingIntent, PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE)
                            if (existing != null) {
                                alarmManager.cancel(existing)
                            }
                            if (delaySeconds < 0) {
                                return@runCatching
                            }
                            // The delay is converted to milliseconds on the elapsed-realtime
                            // clock; for example, 3600 seconds fires 3,600,000 ms from now,
                            // counting time the device spends asleep.
                            val triggerAt = delaySeconds * 1000L + SystemClock.elapsedRealtime()
                            val alarmIntent = Intent(app, RecentContentAlarmReceiver::class.java)
                            alarmIntent.action = "com.tordato.recentcontent.ACTION_SHOW_SUGGESTIONS"
                            // The alarm can fire even in idle mode, and FLAG_CANCEL_CURRENT
                            // replaces any matching PendingIntent.
                            alarmManager.setAndAllowWhileIdle(
                                AlarmManager.ELAPSED_REALTIME_WAKEUP,
                                triggerAt,
                                PendingIntent.getBroadcast(app, 1143, alarmIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                            )
                        }.exceptionOrNull()?.let { FirebaseCrashlytics.getInstance().recordException(it) }
                        val context = applicationContext
                        val res = context.resources
                        val sharedPreferences: SharedPreferences? = context.getSharedPreferences(androidx.compose.runtime.snapshots.v.c(context), 0)
                        // A missing preference, or null preferences, gives -1, which skips the
                        // consent scheduling entirely.
                        val firstLaunchTime = sharedPreferences?.getLong(res.getString(R.string.pref_key_first_launch_time), -1L) ?: -1L
                        if (firstLaunchTime != -1L) {
                            val currTime = System.currentTimeMillis()
                            // Integer division floors the result, so 119,999 ms counts as 1
                            // minute. With a first launch 90 minutes ago and
                            // minutesAfterFirstLaunch set to 60, the consent listener is added.
                            val minutesSinceFirstLaunch = (currTime - firstLaunchTime) / 60000L
                            val cmpPopupConfig = remoteConfigLazy.value.consentConfig
                            if (minutesSinceFirstLaunch >= cmpPopupConfig.minutesAfterFirstLaunch) {
                                val consentManager = BaseApplication.instance.consentManager
                                consentManager.addCallback(ConsentDialogListener(this, consentManager, currTime, cmpPopupConfig))
                            }
                        }
                        // The setting has three states: true re-enables the components and starts
                        // the SDK, false disables it, and null leaves everything untouched.
                        when (SpeedcheckerSettings.isEnabled()) {
                            true -> {
                                val receiverNames = listOf(
                                    "com.speedchecker.android.sdk.Services.PassiveMeasurementsService",
                                    "com.speedchecker.android.sdk.BroadcastReceivers.GeofenceBroadcastReceiver",
                                    "com.speedchecker.android.sdk.Workers.AlarmReceiver",
                                    "com.speedchecker.android.sdk.BroadcastReceivers.BootReceiver",
                                    "com.speedchecker.android.sdk.BroadcastReceivers.UpdateReceiver"
                                )
                                for (classPath in receiverNames) {
                                    try {
                                        val componentName = ComponentName(this, classPath)
                                        // Only components explicitly set to DISABLED are reset to
                                        // their manifest default; DONT_KILL_APP keeps the process
                                        // alive, and a failure on one name does not stop the
                                        // others.
                                        if (packageManager.getComponentEnabledSetting(componentName) == PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
                                            packageManager.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, PackageManager.DONT_KILL_APP)
                                        }
                                    } catch (th: Throwable) {
                                    }
                                }
                                SpeedcheckerSDK.init(this)
                            }
                            false -> SpeedcheckerSettings.disable(this)
                            null -> {}
                        }
                        // This return is the only way out of the method without the missing-view
                        // exception.
                        return
                    }
                }
            }
        }
        // Reached only when one of the required views is absent; the message carries the resource
        // name of missingId.
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }

    /**
     * Releases the ad manager after the activity is torn down, pairing with AdManager.onCreate in
     * onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        AdManager.onDestroy()
    }

    /**
     * The new intent is handled directly without being stored, so activity.intent, which
     * sendPendingStatistics reads, still holds the launch intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntentLink(intent)
        handleSurveyIntent(intent)
    }

    /**
     * Request code 21845 matches the request in requestLocationIfNeeded. A grant is logged and
     * refreshes the near-me list. A denial is logged only if at least one permission still
     * warrants a rationale, which is not the case once the user has chosen not to be asked again.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 21845) {
            LocationPermissionHelper.onRequestPermissionsResult(this, permissions, grantResults)
            // The grant is taken from the helper's own check rather than from grantResults.
            val granted = LocationPermissionHelper.hasLocationPermission(this)
            val trigger = RemoteConfigManager.getNearMeSettings().requestTrigger
            if (granted) {
                analytics.logEvent(PermissionLocationGrantedEvent(AnalyticsMapper.locationTrigger(trigger)))
                // The near-me stations (the activity's NearMeViewModel) are looked up again at once.
                androidx.lifecycle.ViewModelProvider(this)[com.tordato.countryradios.screens.home.nearme.NearMeViewModel::class.java].refresh(true)
            } else if (!LocationPermissionHelper.hasLocationPermission(this)) {
                for (permission in LocationPermissionHelper.PERMISSIONS) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        analytics.logEvent(PermissionLocationRejectedEvent(AnalyticsMapper.locationTrigger(trigger)))
                        break
                    }
                }
            }
        }
        // A permission absent from the array gives index -1, and getOrNull(-1) returns null, so it
        // counts as not granted; 0 is PERMISSION_GRANTED. This check runs for every request code.
        val coarseGranted = grantResults.getOrNull(permissions.indexOf("android.permission.ACCESS_COARSE_LOCATION")) == 0
        val fineGranted = grantResults.getOrNull(permissions.indexOf("android.permission.ACCESS_FINE_LOCATION")) == 0
        if (!coarseGranted && !fineGranted) {
            return
        }
        GlobalScope.launch { LocationPermissionHelper.updateLocation(this@MainActivity, false) }
    }

    /**
     * Runs after onCreate, so sessionManager and the binding are already set; each step here is
     * undone in reverse in onStop.
     */
    override fun onStart() {
        super.onStart()
        sessionManager.H()
        AdManager.attachBanner(binding.bannerContainer, this)
        EventBroadcasts.registerActions(this, playableStartListener, "com.garlano.mytuner.events.PLAYABLE_START_SUCCESS")
        // Checked on every start, but the flag limits the actual request to one per activity
        // instance.
        requestLocationIfNeeded(2)
    }

    override fun onStop() {
        super.onStop()
        EventBroadcasts.unregisterActions(this, playableStartListener)
        AdManager.detachBanner()
        sessionManager.L()
    }

    // Asks for the location permission once, when the trigger and the session count match the near-me settings
    fun requestLocationIfNeeded(trigger: Int) {
        if (locationPermissionRequested) return
        val nearMeSettings = RemoteConfigManager.getNearMeSettings()
        val sessionStats = CountryRadiosApplication.instance.sessionStats
        // Both conditions must hold. For example, with trigger 2, minSessionCount 3 and two other
        // sessions, the method returns without setting the flag, so a later start can still ask.
        if (nearMeSettings.requestTrigger != trigger || sessionStats.getOtherSessionsCount() < nearMeSettings.minSessionCount) return
        // The flag is set before the system dialog appears, so an onStart while the dialog is open
        // does not ask a second time.
        locationPermissionRequested = true
        if (!LocationPermissionHelper.hasLocationPermission(this)) {
            ActivityCompat.requestPermissions(this, LocationPermissionHelper.PERMISSIONS, 21845)
            return
        }
        // If permission is already held, the location is updated on the IO dispatcher instead of
        // prompting.
        GlobalScope.launch(Dispatchers.IO) {
            LocationPermissionHelper.updateLocation(this@MainActivity, false)
        }
    }

    companion object {
        const val NO_FLAGS: Int = 0

        @JvmStatic
        suspend fun showConsentWhenResumed(activity: MainActivity) {
            if (!com.facebook.appevents.internal.d.e_3.z()) {
                activity.lifecycle.withResumed {
                    BaseApplication.instance.consentManager.showConsentForm(activity, false)
                }
            }
        }

        @JvmStatic
        fun showTopsMenuDialog(activity: MainActivity) {
            val application = activity.application
            val alreadyDisplayed = application.getSharedPreferences(androidx.compose.runtime.snapshots.v.c(application), 0)
                .getBoolean("pref_tops_menu_dialog_displayed", false)
            if (alreadyDisplayed) return
            val app = activity.application
            if (activity.supportFragmentManager.findFragmentByTag("TOPS_MENU_DIALOG") != null) return
            val editor = app.getSharedPreferences(androidx.compose.runtime.snapshots.v.c(app), 0).edit()
            editor.putBoolean("pref_tops_menu_dialog_displayed", true)
            editor.apply()
            DataCollectionWarningDialog().show(activity.supportFragmentManager, "TOPS_MENU_DIALOG")
        }

        @JvmStatic
        fun sendPendingStatistics(activity: MainActivity) {
            // Does nothing when no pending playback exists. Otherwise it clears pendingStatistics
            // and pendingRadio, but leaves pendingRadioPlayback set.
            val pending = activity.getViewModel().pendingRadioPlayback.value ?: return
            val vm = activity.getViewModel()
            vm.pendingStatistics.value = null
            vm.pendingRadio.value = null
            val (token, radio) = pending
            // Sending requires the session's connector; without it the statistics are dropped,
            // while the pending values above stay cleared.
            val connector = activity.sessionManager.c_3 as android.support.v4.media.j?
            if (connector != null) {
                val controller = connector.n()
                val intent = activity.intent
                // The data URI is removed from the stored intent, so later reads of
                // activity.intent see no link.
                intent.data = null
                activity.intent = intent
                // The token travels under the STATISTICS key together with a label built from the
                // radio id, for example Radio:42.
                controller.a(io.bidmachine.util.conversion.a.l("tordato.STATISTICS" to token), "Radio:" + radio.id)
                kotlin.math.a.s(true)
            }
        }
    }
}
