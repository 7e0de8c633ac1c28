/*
 * Handles taps on the mini player, with the constructor's mode choosing what a tap does: modes 0
 * and 1 open the full player, mode 2 toggles playback through the fragment's media controller, and
 * any other mode opens an equalizer preset chooser or, when the premium check fails, a buy-premium
 * dialog. Each branch works only through state held by the fragment: its media controller, its
 * mini player view binding and its current radio.
 */
package com.tordato.countryradios.common.miniplayer;

import android.content.Context;
import android.media.audiofx.Equalizer;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.j;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.network.c;
import com.garlano.mytuner.dataprovider.db.objects.Radio;
import com.tordato.countryradios.databinding.CrFragmentMiniplayerV2Binding;
import com.tordato.radios.arabic.R;
import com.facebook.appevents.internal.d;
import com.inmobi.media.Wo;

import org.slf4j.helpers.h;

public final class MiniPlayerClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so one instance always performs the same action; values other than 0,
     * 1 and 2 fall to the default branch.
     */
    public final int mode;
    public final MiniPlayerFragment fragment;

    public MiniPlayerClickListener(MiniPlayerFragment miniPlayerFragment, int i) {
        this.mode = i;
        this.fragment = miniPlayerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.mode) {
            case 0:
                this.fragment.openPlayer();
                return;
            case 1:
                this.fragment.openPlayer();
                return;
            case 2: {
                // A null controller skips everything and reports started as false.
                j controller = this.fragment.getMediaController();
                boolean started;
                if (controller != null) {
                    PlaybackStateCompat state = controller.m();
                    // 3 is PlaybackStateCompat.STATE_PLAYING
                    if (state == null || state.getState() != 3) {
                        // Before starting, the error group's running animation is cleared and the
                        // play animations are reset so the bars show their off state until
                        // playback succeeds.
                        MiniPlayerView view = this.fragment.miniPlayerView;
                        if (view != null) {
                            CrFragmentMiniplayerV2Binding binding = view.binding;
                            if (binding != null) {
                                Group group = binding.playerErrorGroup;
                                group.clearAnimation();
                                io.reactivex.exceptions.a.p(group, binding.rootView, 14);
                            }
                        }
                        MiniPlayerView view2 = this.fragment.miniPlayerView;
                        if (view2 != null) {
                            CrFragmentMiniplayerV2Binding binding2 = view2.binding;
                            if (binding2 != null) {
                                LottieAnimationView lottieAnimationView = (LottieAnimationView) binding2.animPlayStartedOnce;
                                lottieAnimationView.playAnimation();
                                LottieAnimationView lottieAnimationView2 = (LottieAnimationView) binding2.animIsPlayingSuccess;
                                lottieAnimationView2.cancelAnimation();
                                lottieAnimationView2.setProgress(0.0f);
                                lottieAnimationView2.setAnimation(R.raw.miniplayer_bars_off);
                            }
                        }
                        // Metadata already loaded means something is queued, so a plain play
                        // resumes it; otherwise playback must be requested by media ID.
                        MediaMetadataCompat metadata = controller.l();
                        started = true;
                        if (metadata != null) {
                            controller.n().a.play();
                        } else {
                            Radio radio = (Radio) this.fragment.currentRadio.getValue();
                            if (radio != null) {
                                // The extras bundle tags the request with the source "MINI_PLAYER"
                                // under the "tordato.STATISTICS" key.
                                Bundle model = io.bidmachine.util.conversion.a.l(new kotlin.Pair[]{new kotlin.Pair("tordato.STATISTICS", "MINI_PLAYER")});
                                controller.n().a(model, radio.getMediaID());
                            } else {
                                // With no metadata and no current radio there is nothing to play,
                                // so no request is sent.
                                started = false;
                            }
                        }
                    } else {
                        // Tapping while playing pauses, and started is reported as false.
                        controller.n().a.pause();
                        started = false;
                    }
                } else {
                    started = false;
                }
                // Called on every path through mode 2 with true only when a play or play-by-ID
                // request was sent.
                kotlin.math.a.s(started);
                return;
            }
            default: {
                c premiumState = d.e_3;
                if (premiumState.z()) {
                    Context requireContext = this.fragment.requireActivity();
                    AlertDialog.Builder builder = new AlertDialog.Builder(requireContext);
                    builder.setTitle(requireContext.getString(R.string.TRANS_EQUALIZER));
                    ArrayAdapter adapter = new ArrayAdapter(requireContext, android.R.layout.select_dialog_singlechoice);
                    adapter.add(requireContext.getString(R.string.TRANS_EQUALIZER_OFF));
                    // A temporary Equalizer is created only to read preset names; it is disabled
                    // and released once the list is built, so it never affects audio.
                    Equalizer eq = new Equalizer(0, 1);
                    short n = eq.getNumberOfPresets();
                    int i = 0;
                    while (true) {
                        // Adds presets 0 to n-1 after the "off" entry, so adapter position p holds
                        // preset p-1.
                        if (!(n > i)) {
                            break;
                        }
                        adapter.add(eq.getPresetName((short) i));
                        i++;
                    }
                    eq.setEnabled(false);
                    eq.release();
                    // The negative button only dismisses; the chosen preset comes from the
                    // single-choice listener.
                    builder.setNegativeButton(android.R.string.ok, new com.garlano.coreprovider.ads.notgdpr.DialogClickListener(1));
                    Context applicationContext = requireContext.getApplicationContext();
                    // the stored preset index is shifted by one because "off" is the first entry
                    int pos = Short.parseShort(h.t(applicationContext, R.string.pref_key_eq, "-1")) + 1;
                    // Built with both the application context and the activity context.
                    Wo wo = new Wo(2, applicationContext, requireContext);
                    // single-choice list of presets with the saved one checked
                    // The saved entry is pre-checked in a single-choice list, and the selection is
                    // handled by wo.
                    builder.setSingleChoiceItems(adapter, pos, wo);
                    builder.create().show();
                } else {
                    // Non-premium users get the purchase dialog instead of the equalizer, shown
                    // with no tag.
                    FragmentActivity requireActivity = this.fragment.requireActivity();
                    new com.tordato.countryradios.screens.buypremium.BuyPremiumDialog().show(requireActivity.getSupportFragmentManager(), null);
                }
                return;
            }
        }
    }
}
