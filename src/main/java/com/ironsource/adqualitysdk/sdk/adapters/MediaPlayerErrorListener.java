/*
 * Routes a player error callback into a script function. It packs the listener itself, the view,
 * the player and both integer codes into arguments, and returns the script's result as a boolean.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

public final class MediaPlayerErrorListener implements PlayerErrorHandler {
    /**
     * function, scope and node must be assigned before onError runs, since function is
     * dereferenced without a null check.
     */
    public ScriptFunction function;
    public ScriptScope scope;
    public ScriptNode node;
    public List parameters;

    @Override
    public final boolean onError(PlayerView playerView, MediaPlayer player, int i, int i2) {
        Object[] values = {this, playerView, player, i, i2};
        ArrayList list = ArgumentUtils.buildArguments(parameters, values);
        return function.call(scope, node, list).asBoolean();
    }
}
