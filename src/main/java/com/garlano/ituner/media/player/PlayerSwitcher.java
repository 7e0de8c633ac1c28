/*
 * Selects between a local and a remote player and forwards position, duration, playing and active
 * queries to whichever one is current. The constructor sets player type 1, wires one shared
 * delegate into both players' callbacks and attaches a metadata callback to the local player. It
 * then passes a PlayerSwitcherCoroutine, together with its own scope, to F.D. setPlayerType keeps
 * currentPlayer in step with playerType, and switchPlayer resets the outgoing player before
 * replaying the stored sourceInfo on the new one.
 */
package com.garlano.ituner.media.player;

import com.airbnb.lottie.model.content.g;
import com.garlano.ituner.media.service2.MediaService2;
import com.garlano.ituner.media.service2.dependencies.metadata.MetadataFlows;
import com.garlano.mytunercustomplayer.CustomPlayer;
import com.garlano.mytunercustomplayer.exoplayer.ExoCustomPlayer;
import com.ironsource.adqualitysdk.sdk.adapters.Z7;
import com.smaato.sdk.core.remoteconfig.global.e;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.F;
import kotlinx.coroutines.Q;
import kotlinx.coroutines.internal.m;

import org.greenrobot.eventbus.f;

public final class PlayerSwitcher {

    public final com.google.firebase.crashlytics.internal.persistence.c remotePlayer;
    public long lastPosition;
    public final kotlinx.coroutines.D scope;
    public final ExoCustomPlayer localPlayer;
    public com.google.firebase.platforminfo.c remoteSource;
    /**
     * isLocalPlayer treats 1 as local; set it through setPlayerType so that currentPlayer follows.
     */
    public int playerType;
    public CustomPlayer currentPlayer;
    /**
     * On a switch, fields a to d are cast to String and passed to setSource in that order; null
     * means nothing is reloaded.
     */
    public Z7 sourceInfo;
    public boolean autoPlay;
    public f eventBus;
    public e settings;

    public PlayerSwitcher(MediaService2 mediaService2, ExoCustomPlayer localPlayer, com.google.firebase.crashlytics.internal.persistence.c remotePlayer) {
        this.localPlayer = localPlayer;
        this.remotePlayer = remotePlayer;
        // One delegate instance, built around this switcher, serves as the local state listener,
        // the local error listener and the remote g_3 hook.
        com.airbnb.lottie.network.d delegate = new com.airbnb.lottie.network.d(this, 17);
        this.lastPosition = -1L;

        kotlinx.coroutines.D scopeImplementation = F.b(F.e());
        this.scope = scopeImplementation;
        // Selects currentPlayer inside the constructor, so the forwarding getters have a player
        // from the start.
        setPlayerType(1);
        localPlayer.stateListener = delegate;
        localPlayer.errorListener = delegate;
        remotePlayer.g_3 = delegate;
        localPlayer.metadataCallback = new androidx.appcompat.widget.w(this);

        kotlinx.coroutines.scheduling.d dispatcher = Q.a;
        F.D(scopeImplementation, m.a, null, new PlayerSwitcherCoroutine(this, null), 2);
    }

    public final long getCurrentPosition() {
        return (currentPlayer == null ? null : currentPlayer).getCurrentPosition();
    }

    public final long getDuration() {
        return (currentPlayer == null ? null : currentPlayer).getDuration();
    }

    public final boolean isPlaying() {
        return (currentPlayer == null ? null : currentPlayer).isPlaying();
    }

    public final boolean isLocalPlayer() {
        int local = playerType;
        return (local == 0 ? 0 : local) == 1;
    }

    public final void subscribe(f currentEventBus) {
        // Stored before the local check, so the bus is kept even when a non-local player skips the
        // send.
        eventBus = currentEventBus;
        if (!isLocalPlayer()) {
            timber.log.Timber.d("Not using local player, abort subscription");
            return;
        }
        String sourceUrlLocal = localPlayer.streamTitle;
        f eventBusLocal = eventBus;

        // Hands the local player's current stream title to the event bus channel; the result is
        // not used
        if (eventBusLocal != null) {
            MetadataFlows.send(eventBusLocal, sourceUrlLocal);
        }
    }

    /** Playback was asked for on the current player and not paused or stopped since. */
    public final boolean isActive() {
        return currentPlayer.isActive();
    }

    public final void switchPlayer(int type) {
        com.google.firebase.crashlytics.b crashlytics = com.google.firebase.crashlytics.b.a();
        int i = this.playerType;
        StringBuilder stringBuilder = new StringBuilder("Changing LocalRemotePlayer  from=");
        stringBuilder.append(g.l(i == 0 ? 0 : i));
        stringBuilder.append("  to=");
        stringBuilder.append(g.l(type));

        crashlytics.b(stringBuilder.toString());
        (currentPlayer == null ? null : currentPlayer).reset();
        // Runs only after the outgoing player's reset, so the reset reaches the old player and not
        // the new one.
        setPlayerType(type);
        Z7 z7 = sourceInfo;

        // Reload the last source on the newly selected player
        if (z7 != null) {
            // The source is reloaded with lastPosition and autoPlay exactly as stored; neither
            // value is updated here.
            CustomPlayer player = currentPlayer;

            (player == null ? null : player).setSource((String) z7.a, (String) z7.b, (String) z7.c, (String) z7.d);
            (player == null ? null : player).play(lastPosition, autoPlay);
        }
    }

    public final void setPlayerType(int playerType) {
        this.playerType = playerType;
        int i = (playerType == 0 ? 0 : playerType);

        // playerType goes through f.g to index the table; a table value of 1 picks localPlayer, 2
        // picks remotePlayer, and anything else throws after playerType has already been stored.
        currentPlayer = switch (PlayerSourceMapping.$EnumSwitchMapping$0[androidx.compose.animation.core.f.g(i)]) {
            case 1 -> localPlayer;
            case 2 -> remotePlayer;
            default -> throw new NoWhenBranchMatchedException();
        };
    }
}
