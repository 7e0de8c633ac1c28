/*
 * Groups the mini player's root and eleven child views: two Lottie animations, two constraint
 * groups, four image buttons, the playable's image and two texts. There is no inflate or bind, so
 * whoever builds the binding must look up each view and pass it in. The constructor copies the
 * references without null checks.
 */
package com.tordato.countryradios.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of cr_fragment_miniplayer_v2, as MiniPlayerView looks them up.
 */
public final class CrFragmentMiniplayerV2Binding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LottieAnimationView animIsPlayingSuccess;
    public final LottieAnimationView animPlayStartedOnce;
    /**
     * A ConstraintLayout Group sets the visibility of every view it references at once, so showing
     * or hiding playerErrorGroup or hasPlayableGroup switches a whole block of the mini player.
     */
    public final Group playerErrorGroup;
    public final Group hasPlayableGroup;
    public final ImageButton ibIconFav;
    public final ImageButton ibIconMore;
    public final ImageButton ibIconPlay;
    public final ImageButton ibIconPro;
    public final ShapeableImageView ivPlayableIcon;
    public final TextView tvSubtitle;
    public final TextView tvTitle;

    public CrFragmentMiniplayerV2Binding(ConstraintLayout rootView, LottieAnimationView animIsPlayingSuccess, LottieAnimationView animPlayStartedOnce, Group playerErrorGroup, Group hasPlayableGroup, ImageButton ibIconFav, ImageButton ibIconMore, ImageButton ibIconPlay, ImageButton ibIconPro, ShapeableImageView ivPlayableIcon, TextView tvSubtitle, TextView tvTitle) {
        this.rootView = rootView;
        this.animIsPlayingSuccess = animIsPlayingSuccess;
        this.animPlayStartedOnce = animPlayStartedOnce;
        this.playerErrorGroup = playerErrorGroup;
        this.hasPlayableGroup = hasPlayableGroup;
        this.ibIconFav = ibIconFav;
        this.ibIconMore = ibIconMore;
        this.ibIconPlay = ibIconPlay;
        this.ibIconPro = ibIconPro;
        this.ivPlayableIcon = ivPlayableIcon;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the ConstraintLayout root, narrowing the View return type of ViewBinding.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
