/*
 * Runs one of many small deferred actions, chosen by the kind given at construction, after casting
 * target to the type that kind expects. The actions include resetting and reloading the app-open
 * ad, releasing or reloading banners, notifying the interstitial listener, ending a cast session,
 * refreshing consent, handing objects to ad SDK helpers, refreshing screens and view models, and
 * running a traffic profile measurement. A kind paired with a target of the wrong type fails with
 * ClassCastException only when run executes. Any kind without its own case falls through to the
 * measurement branch.
 */
package com.garlano.coreprovider.ads.appopen;

import android.text.Editable;

import androidx.lifecycle.h0;

import com.garlano.coreprovider.ads.banners.BannerAdLoader;
import com.garlano.coreprovider.ads.banners.BannerLoader;
import com.garlano.coreprovider.ads.interstitials.InterstitialManager;
import com.garlano.coreprovider.cast.CastManager;
import com.garlano.coreprovider.consent.ConsentManager;
import com.garlano.ituner.BaseApplication;
import com.garlano.ituner.ad.usecase.AdUseCase;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.communicator.CommunicatorMessageImpl;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.tordato.countryradios.databinding.MiniPlayerContainerBinding;
import com.tordato.countryradios.screens.home.nearme.NearMeFragment;
import com.tordato.countryradios.screens.home.recents.RecentsFragment2;
import com.tordato.countryradios.screens.home.recents.RecentsViewModel;
import com.tordato.countryradios.screens.home.tabitem.TabItemFragment;
import com.tordato.countryradios.screens.main.MainActivity;
import com.tordato.countryradios.screens.player.SlidingPlayerActivity;
import com.tordato.countryradios.screens.podcasts.PodcastDetailFragment;
import com.tordato.countryradios.screens.podcasts.PodcastDetailViewModel;
import com.tordato.countryradios.screens.podcasts.PodcastsFragment;
import com.tordato.countryradios.screens.podcasts.PodcastsRefreshJob;
import com.tordato.countryradios.screens.podcasts.PodcastsViewModel;
import com.tordato.countryradios.screens.preferences.PreferencesFragment;
import com.tordato.countryradios.screens.regions.detail.RegionDetailFragment;
import com.tordato.countryradios.screens.search.SearchFragment;
import com.tordato.countryradios.screens.world.LoadPlayablesJob;
import com.tordato.countryradios.screens.world.WorldPlayablesFragment;
import com.tordato.countryradios.screens.world.WorldPlayablesViewModel;
import com.tordato.countryradios.screens.world.filterlist.WorldPlayablesFilterListFragment;
import com.cellrebel.sdk.shortformvideo.listeners.ShortFormVideoPlayerListener;
import com.cellrebel.sdk.trafficprofile.TrafficProfileMeasurer;
import com.cellrebel.sdk.trafficprofile.TrafficProfileUplinkDataProvider;
import com.cellrebel.sdk.trafficprofile.models.TrafficProfileConfig;
import com.cellrebel.sdk.trafficprofile.tcp.HttpClient;
import com.cellrebel.sdk.trafficprofile.udp.UdpMessageType;
import com.cellrebel.sdk.trafficprofile.udp.messages.UdpPackageMessage;
import com.cellrebel.sdk.trafficprofile.utils.FileManager;
import com.google.android.gms.ads.BaseAdView;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.text.o;

import kotlinx.coroutines.F;
import kotlinx.coroutines.Q;

import org.json.JSONException;
import org.json.JSONObject;

public final class BackgroundTask implements Runnable {
    /**
     * kind picks the switch branch in run, and target is stored untyped and cast only inside that
     * branch.
     */
    public final int kind;
    public final Object target;

    public BackgroundTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * This constructor always uses kind 28, the short-form video listener branch, and does not
     * store its string argument.
     */
    public BackgroundTask(com.cellrebel.sdk.shortformvideo.player.c player, String str) {
        this.kind = 28;
        this.target = player;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AppOpenAdLoader loader = (AppOpenAdLoader) this.target;
                // The reset runs only while the loader is active. It is done under the loader's
                // lock, so code synchronized on the loader sees the ad, loadState and
                // lastShownTime change as one step before requestAd starts a new load.
                if (loader.isActive) {
                    synchronized (loader) {
                        AppOpenAdHolder holder = loader.currentAd;
                        if (holder != null) {
                            // currentAd is cast to AppOpenAdManager, so the holder must be that
                            // class, and its ad and showing flag are cleared.
                            AppOpenAdManager manager = (AppOpenAdManager) holder;
                            manager.appOpenAd = null;
                            manager.isShowing = false;
                        }
                        loader.loadState = 1;
                        // lastShownTime is zeroed along with loadState 1 before the new request is
                        // made.
                        loader.lastShownTime = 0L;
                        loader.requestAd();
                    }
                    return;
                }
                return;
            case 1:
                BannerAdLoader bannerAdLoader = (BannerAdLoader) this.target;
                BaseAdView baseAdView = bannerAdLoader.adView;
                // The view is destroyed only if present, and the field is nulled either way, so
                // running this kind twice does nothing more.
                if (baseAdView != null) {
                    baseAdView.destroy();
                }
                bannerAdLoader.adView = null;
                return;
            case 2:
                BannerLoader bannerLoader = (BannerLoader) this.target;
                // Ad ids are loaded first, then the banner is requested.
                bannerLoader.loadAdIds();
                bannerLoader.loadBanner();
                return;
            // Kind 3 makes the interstitial manager's adListener notify its listener.
            case 3:
                ((InterstitialManager) this.target).adListener.notifyListener();
                return;
            case 4:
                CastManager castController = (CastManager) this.target;
                // A session is ended only when casting is enabled. Passing true to
                // endCurrentSession also asks the receiver to stop casting.
                if (castController.enabled) {
                    castController.castContext.getSessionManager().endCurrentSession(true);
                    return;
                }
                return;
            case 5:
                ConsentManager consentManager = ((BaseApplication) this.target).consentManager;
                consentManager.updateConsent(true);
                return;
            case 6:
                // Kinds 6 to 14 only hand target to a static helper on the matching ad SDK class.
                AppLovinFullscreenActivity.b((AppLovinFullscreenActivity) this.target);
                return;
            case 7:
                MessagingServiceImpl.d((CommunicatorMessageImpl) this.target);
                return;
            case 8:
                MaxFullscreenAdImpl.m((MaxFullscreenAdImpl) this.target);
                return;
            case 9:
                MaxFullscreenAdImpl.b.d((MaxFullscreenAdImpl.b) this.target);
                return;
            case 10:
                com.applovin.impl.sdk.b.a((com.applovin.impl.sdk.b) this.target);
                return;
            case 11:
                com.applovin.impl.sdk.f.a((com.applovin.impl.sdk.f) this.target);
                return;
            case 12:
                com.applovin.impl.sdk.network.b.d((com.applovin.impl.sdk.network.b) this.target);
                return;
            case 13:
                MaxNativeAdView.c((MaxNativeAdView) this.target);
                return;
            case 14:
                MaxAdPlacer.c((MaxAdPlacer) this.target);
                return;
            case 15:
                MiniPlayerContainerBinding binding = (MiniPlayerContainerBinding) this.target;
                io.reactivex.exceptions.a.p(binding.container, binding.miniplayer, 10);
                return;
            case 16:
                NearMeFragment nearMeFragment = (NearMeFragment) this.target;
                // The adapter receives the fragment's current item list.
                nearMeFragment.getAdapter().submit(nearMeFragment.getItems());
                return;
            // Kinds 17, 18 and 21 call refresh on the screen's view model.
            case 17:
                ((RecentsViewModel) ((RecentsFragment2) this.target).recentsViewModelProvider.getValue()).refresh();
                return;
            case 18:
                ((TabItemFragment) this.target).getViewModel().refresh();
                return;
            case 19:
                int i = MainActivity.NO_FLAGS;
                MainActivity mainActivity = (MainActivity) this.target;
                // A MainActivityLaunchJob is launched with F.D in the scope that h0.e gives for
                // the activity.
                F.D(h0.e(mainActivity), null, null, new com.tordato.countryradios.screens.main.MainActivityLaunchJob(mainActivity, null), 3);
                return;
            case 20:
                SlidingPlayerActivity slidingPlayerActivity = (SlidingPlayerActivity) this.target;
                // Recreating rebuilds the player activity through the normal destroy and create
                // cycle.
                slidingPlayerActivity.recreate();
                return;
            case 21:
                ((PodcastDetailViewModel) ((PodcastDetailFragment) this.target).viewModelProvider.getValue()).refresh();
                return;
            case 22:
                PodcastsViewModel podcastsViewModel = (PodcastsViewModel) ((PodcastsFragment) this.target).viewModelProvider.getValue();
                // Unlike kind 21, the podcasts refresh is launched as a PodcastsRefreshJob in the
                // view model's scope from h0.g.
                F.D(h0.g(podcastsViewModel), null, null, new PodcastsRefreshJob(podcastsViewModel, null), 3);
                return;
            case 23:
                PreferencesFragment preferencesFragment = (PreferencesFragment) this.target;
                // Preferences are set up before their values are loaded.
                preferencesFragment.setupPreferences();
                preferencesFragment.loadPreferences();
                return;
            // Kinds 24 and 27 reload the radio list of their fragment.
            case 24:
                ((RegionDetailFragment) this.target).loadRadios();
                return;
            case 25:
                SearchFragment searchFragment = (SearchFragment) this.target;
                // A search starts only when the field holds text and o.f0 returns false for it.
                // Null text, or a string that o.f0 accepts, does nothing.
                Editable text = searchFragment.getBinding().searchLayout.getEditText().getText();
                if (text != null) {
                    String edit = text.toString();
                    if (edit != null && !o.f0(edit)) {
                        searchFragment.getViewModel().search(edit, true);
                        return;
                    }
                    return;
                }
                return;
            case 26:
                WorldPlayablesViewModel worldViewModel = (WorldPlayablesViewModel) ((WorldPlayablesFragment) this.target).viewModelLazy.getValue();
                androidx.lifecycle.viewmodel.internal.a viewModelScope = h0.g(worldViewModel);
                kotlinx.coroutines.scheduling.d dispatcher = Q.a;
                F.D(viewModelScope, kotlinx.coroutines.scheduling.c.c, null, new LoadPlayablesJob(worldViewModel, null), 2);
                return;
            case 27:
                ((WorldPlayablesFilterListFragment) this.target).loadRadios();
                return;
            case 28:
                for (ShortFormVideoPlayerListener listener : (Set<ShortFormVideoPlayerListener>) ((com.cellrebel.sdk.shortformvideo.player.c) this.target).c.a) {
                    listener.getClass();
                }
                return;
            default:
                TrafficProfileMeasurer trafficProfileMeasurer = (TrafficProfileMeasurer) this.target;
                // The pool gets one thread per profile config in p.d, so all configs are measured
                // in parallel. For example, three configs give three threads, and invokeAll blocks
                // until all three tasks end. An interrupt while waiting goes straight on to
                // shutdown and the download below.
                ExecutorService executor = Executors.newFixedThreadPool(trafficProfileMeasurer.p.d.size());
                ArrayList tasks = new ArrayList();
                // Each task is a com.airbnb.lottie.d built from 1, the measurer and one config.
                for (TrafficProfileConfig trafficProfileConfig : (List<TrafficProfileConfig>) trafficProfileMeasurer.p.d) {
                    tasks.add(new com.airbnb.lottie.d(1, trafficProfileMeasurer, trafficProfileConfig));
                }
                try {
                    executor.invokeAll(tasks);
                } catch (InterruptedException unused) {
                }
                executor.shutdown();
                // Once the measurements have finished, uplink results are downloaded. HttpClient.a
                // receives provider.a joined with the suffix r, provider.b and the cache path.
                TrafficProfileUplinkDataProvider provider = new TrafficProfileUplinkDataProvider(trafficProfileMeasurer.n, trafficProfileMeasurer.a.g, trafficProfileMeasurer.e, new FileManager(trafficProfileMeasurer.b));
                String pathSuffix = trafficProfileMeasurer.r;
                FileManager fileManager = provider.d;
                ArrayList messages = new ArrayList();
                try {
                    // The download goes to uplink_data.json in the app cache directory, which is
                    // read and then removed below.
                    String path = fileManager.a.getCacheDir().getAbsolutePath() + File.separator + "uplink_data.json";
                    provider.c.getClass();
                    HttpClient.a(provider.a + pathSuffix, provider.b, path);
                    // Each line of the downloaded file is one uplink packet in JSON
                    try {
                        while (true) {
                            // fileManager.a returns the next line of the file, and a null return
                            // ends the loop.
                            String readLine = fileManager.a(path);
                            if (readLine == null) {
                                break;
                            }
                            // A missing required key throws JSONException, which abandons the
                            // remaining lines. Packets parsed before that point are kept.
                            JSONObject json = new JSONObject(readLine);
                            UdpPackageMessage udpPackageMessage = new UdpPackageMessage();
                            udpPackageMessage.a = UdpMessageType.UPLINK;
                            udpPackageMessage.b = json.getLong("clientTimestamp");
                            udpPackageMessage.d = json.getLong("serverTimestamp");
                            udpPackageMessage.c = json.getInt("packetId");
                            udpPackageMessage.e = json.getInt("profileId");
                            udpPackageMessage.f = json.getInt("flowId");
                            udpPackageMessage.g = json.getInt("segmentId");
                            // measurementSequenceId is optional: optString falls back to a default
                            // instead of throwing.
                            udpPackageMessage.h = json.optString("measurementSequenceId");
                            udpPackageMessage.j = json.getInt("iteration");
                            messages.add(udpPackageMessage);
                        }
                    } finally {
                        // Whether parsing ends normally or by an exception, the reader is closed
                        // and the downloaded file deleted, so no stale file is left for the next
                        // run.
                        BufferedReader bufferedReader = fileManager.b;
                        if (bufferedReader != null) {
                            bufferedReader.close();
                            fileManager.b = null;
                        }
                        File file = new File(path);
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                } catch (IOException | JSONException unused2) {
                }
                // Parsed messages are appended to m.c even when the list is empty.
                trafficProfileMeasurer.m.c.addAll(messages);
                messages.toString();
                AdUseCase adUseCase = (AdUseCase) trafficProfileMeasurer.o;
                TrafficProfileMeasurer trafficProfileMeasurer2 = (TrafficProfileMeasurer) adUseCase.measurer;
                // The k flag lets this completion step run once for the measurer held by the use
                // case. Only the first run that gets here copies m.a() into the use case's items
                // and calls TrafficProfileMeasurer.a, and only when j is set or h is not.
                if (!trafficProfileMeasurer2.k) {
                    trafficProfileMeasurer2.k = true;
                    if (trafficProfileMeasurer2.j || !trafficProfileMeasurer2.h) {
                        ArrayList items = trafficProfileMeasurer2.m.a();
                        ((ArrayList) adUseCase.items).addAll(items);
                        TrafficProfileMeasurer.a(trafficProfileMeasurer2);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
