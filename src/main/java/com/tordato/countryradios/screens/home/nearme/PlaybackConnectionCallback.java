/*
 * Forwards events to a weakly held target chosen by index. For media-service connections, index 0
 * updates a NearMeFragment and any other index a PodcastDetailFragment: each records whether
 * playback counts as active along with the session mapping, then passes both to that screen's
 * adapter. The ad-view constructor fixes index 2 for an io.bidmachine ad view whose load results
 * are relayed by onAdLoaded and onAdFailToLoad. Once the target has been collected, every method
 * does nothing.
 */
package com.tordato.countryradios.screens.home.nearme;

import android.support.v4.media.session.PlaybackStateCompat;

import com.garlano.ituner.media.service2.connection.MediaServiceConnectionListener;
import com.garlano.ituner.media.service2.session.mapping.SessionMapping;
import com.tordato.countryradios.screens.home.tabitem.TabItemAdapter;
import com.tordato.countryradios.screens.podcasts.PodcastAdapter;
import com.tordato.countryradios.screens.podcasts.PodcastDetailFragment;

import java.lang.ref.WeakReference;

public final class PlaybackConnectionCallback implements MediaServiceConnectionListener {
    /**
     * The index must match the referenced object's type; with any other pairing, the cast in a
     * callback throws ClassCastException.
     */
    public final int index;
    /**
     * Held weakly, so this callback does not keep the fragment or ad view alive.
     */
    public final WeakReference reference;

    public PlaybackConnectionCallback(int index, WeakReference reference) {
        this.index = index;
        this.reference = reference;
    }

    public PlaybackConnectionCallback(io.bidmachine.rendering.ad.view.f adView) {
        this.index = 2;
        this.reference = new WeakReference<>(adView);
    }

    /**
     * Acts only if the view is still referenced and adView.e_3.f(false) returns true; it then
     * passes the error to kotlin.jvm.a.log and hands a c task, built from the view and the error,
     * to io.bidmachine.util.i.a.
     */
    public void onAdFailToLoad(com.google.common.base.m error) {
        io.bidmachine.rendering.ad.view.f adView = (io.bidmachine.rendering.ad.view.f) this.reference.get();
        if (adView != null && adView.e_3.f(false)) {
            Object[] args = {error};
            kotlin.jvm.a.log(adView.a_4, "notifyAdFailToLoad - %s", true, args);
            io.bidmachine.util.i.a(new io.bidmachine.rendering.ad.view.c(adView, error, 1));
        }
    }

    /**
     * Mirrors onAdFailToLoad, but with f(true), no log argument and an a task built with 4.
     */
    public void onAdLoaded() {
        io.bidmachine.rendering.ad.view.f adView = (io.bidmachine.rendering.ad.view.f) this.reference.get();
        if (adView != null && adView.e_3.f(true)) {
            Object[] args = new Object[0];
            kotlin.jvm.a.log(adView.a_4, "notifyAdLoaded", false, args);
            io.bidmachine.util.i.a(new io.bidmachine.rendering.ad.view.a(adView, 4));
        }
    }

    /**
     * Copies the connected controller's playback state and session mapping into the target.
     */
    @Override // com.garlano.ituner.media.service2.connection.MediaServiceConnectionListener
    public void onConnected(android.support.v4.media.j controller) {
        switch (index) {
            case 0:
                Object obj = this.reference.get();
                if (obj != null) {
                    NearMeFragment nearMeFragment = (NearMeFragment) obj;
                    PlaybackStateCompat playbackState = controller.m();
                    boolean z = false;
                    if (playbackState != null) {
                        int state = playbackState.getState();
                        // PlaybackStateCompat state 3 is STATE_PLAYING, 6 is STATE_BUFFERING and 8
                        // is STATE_CONNECTING, so buffering and connecting count as playing; a
                        // paused state (2) or a null state gives false.
                        if (state == 8 || state == 6 || state == 3) {
                            z = true;
                        }
                    }
                    // Stored on the fragment before the adapter update, so the adapter gets the
                    // same values the fragment now holds.
                    nearMeFragment.isPlaying = z;
                    SessionMapping sessionMapping = com.google.common.util.concurrent.e.n(controller.l());
                    nearMeFragment.sessionMapping = sessionMapping;
                    TabItemAdapter tabItemAdapter = nearMeFragment.tabItemAdapter;
                    // Without an adapter, only the fragment's fields change.
                    if (tabItemAdapter != null) {
                        tabItemAdapter.updatePlayback(nearMeFragment.isPlaying, sessionMapping);
                    }
                }
                return;
            default:
                // Any index but 0, including 2, reaches this branch and treats the target as a
                // PodcastDetailFragment.
                Object obj2 = this.reference.get();
                if (obj2 != null) {
                    PodcastDetailFragment podcastDetailFragment = (PodcastDetailFragment) obj2;
                    PlaybackStateCompat playbackState2 = controller.m();
                    boolean z2 = false;
                    if (playbackState2 != null) {
                        int state2 = playbackState2.getState();
                        if (state2 == 8 || state2 == 6 || state2 == 3) {
                            z2 = true;
                        }
                    }
                    podcastDetailFragment.isPlaying = z2;
                    SessionMapping sessionMapping2 = com.google.common.util.concurrent.e.n(controller.l());
                    podcastDetailFragment.sessionMapping = sessionMapping2;
                    PodcastAdapter podcastAdapter = podcastDetailFragment.adapter;
                    if (podcastAdapter != null) {
                        podcastAdapter.updatePlayback(podcastDetailFragment.isPlaying, sessionMapping2);
                    }
                }
                return;
        }
    }

    @Override // com.garlano.ituner.media.service2.connection.MediaServiceConnectionListener
    public void onDisconnected() {
        switch (index) {
            // The NearMeFragment is simply reset to not playing with no session mapping, and its
            // adapter is told the same.
            case 0:
                Object obj = this.reference.get();
                if (obj != null) {
                    NearMeFragment nearMeFragment = (NearMeFragment) obj;
                    nearMeFragment.isPlaying = false;
                    nearMeFragment.sessionMapping = null;
                    TabItemAdapter tabItemAdapter = nearMeFragment.tabItemAdapter;
                    if (tabItemAdapter != null) {
                        tabItemAdapter.updatePlayback(false, null);
                    }
                }
                return;
            default:
                // Nothing is reset here: the podcast screen re-reads playback state and mapping
                // from the controller kept in sessionTracker.c_3, using the same playing rule as
                // onConnected, so sessionTracker must be set.
                Object obj2 = this.reference.get();
                if (obj2 != null) {
                    PodcastDetailFragment podcastDetailFragment = (PodcastDetailFragment) obj2;
                    com.google.firebase.crashlytics.internal.persistence.c sessionTracker = podcastDetailFragment.sessionTracker;
                    if (sessionTracker == null) {
                        sessionTracker = null;
                    }
                    android.support.v4.media.j controller = (android.support.v4.media.j) sessionTracker.c_3;
                    PlaybackStateCompat playbackState = controller.m();
                    boolean z = false;
                    if (playbackState != null) {
                        int state = playbackState.getState();
                        if (state == 8 || state == 6 || state == 3) {
                            z = true;
                        }
                    }
                    podcastDetailFragment.isPlaying = z;
                    SessionMapping sessionMapping = com.google.common.util.concurrent.e.n(controller.l());
                    podcastDetailFragment.sessionMapping = sessionMapping;
                    PodcastAdapter podcastAdapter = podcastDetailFragment.adapter;
                    if (podcastAdapter != null) {
                        podcastAdapter.updatePlayback(podcastDetailFragment.isPlaying, sessionMapping);
                    }
                }
                return;
        }
    }
}
