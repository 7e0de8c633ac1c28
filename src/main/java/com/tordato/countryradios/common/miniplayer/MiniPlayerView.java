/*
 * Builds the mini player's view tree in code: the constructor inflates the
 * cr_fragment_miniplayer_v2 layout, adds it as the only child of this FrameLayout, then looks up
 * every expected child by id and requires each lookup to be non-null. When all are present it
 * wraps them in a CrFragmentMiniplayerV2Binding and copies the controls it exposes into final
 * fields, which the getters return; MiniPlayerClickListener reaches the animations and error group
 * through binding. When any id is missing the constructor throws, so a MiniPlayerView never exists
 * with some children unset.
 */
package com.tordato.countryradios.common.miniplayer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.tordato.countryradios.databinding.CrFragmentMiniplayerV2Binding;
import com.tordato.radios.arabic.R;
import com.google.android.material.imageview.ShapeableImageView;

import org.jetbrains.annotations.NotNull;

public final class MiniPlayerView extends FrameLayout {
    /**
     * Holds every child the binding needs, including the two Lottie views and the error group,
     * which are not copied into separate fields below.
     */
    public final CrFragmentMiniplayerV2Binding binding;
    /**
     * The same object as the inflated layout root, cast to ConstraintLayout; getRoot() widens it
     * to ViewGroup.
     */
    public final ConstraintLayout root;
    /**
     * These fields alias children already held by binding, so both paths reach the same view
     * objects.
     */
    public final Group hasPlayableGroup;
    public final ShapeableImageView playableIcon;
    public final ImageButton ibIconMore;
    public final ImageButton ibIconPlay;
    public final ImageButton ibIconFav;
    public final ImageButton ibIconPro;
    public final TextView tvTitle;
    public final TextView tvSubtitle;

    /**
     * Only a Context constructor is declared, so the view can be built in code but not inflated
     * from XML, which needs a Context plus AttributeSet constructor.
     */
    public MiniPlayerView(Context context) {
        // Passes null attributes and 0 for both the default style attribute and the default style
        // resource, so no XML attributes or default style are supplied.
        super(context, null, 0, 0);
        // With a parent given and attachToRoot false, the parent only supplies layout params and
        // the returned View is the layout's own root, which is why it can be cast to
        // ConstraintLayout below; addView then attaches it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.cr_fragment_miniplayer_v2, this, false);
        addView(view);
        // i holds the id being looked up, so a missing view is reported by its own id
        int i = R.id.anim_is_playing_success;
        // Each lookup result is checked before the next one, so only the first missing id in this
        // order is reported and later ids are never looked up.
        LottieAnimationView lottieAnimationView = (LottieAnimationView) com.facebook.appevents.cloudbridge.b.l(R.id.anim_is_playing_success, view);
        if (lottieAnimationView != null) {
            i = R.id.anim_play_started_once;
            LottieAnimationView lottieAnimationView2 = (LottieAnimationView) com.facebook.appevents.cloudbridge.b.l(R.id.anim_play_started_once, view);
            if (lottieAnimationView2 != null) {
                i = R.id.fl_playable_icon_container;
                // The card container, the guidelines, the error images and description, and the
                // text containers are only checked for presence and not kept; removing any of
                // these ids from the layout still makes construction fail.
                if ((CardView) com.facebook.appevents.cloudbridge.b.l(R.id.fl_playable_icon_container, view) != null) {
                    i = R.id.group_player_error;
                    Group group = (Group) com.facebook.appevents.cloudbridge.b.l(R.id.group_player_error, view);
                    if (group != null) {
                        i = R.id.has_playable_group;
                        Group group2 = (Group) com.facebook.appevents.cloudbridge.b.l(R.id.has_playable_group, view);
                        if (group2 != null) {
                            i = R.id.ib_icon_fav;
                            // The four ImageButtons are looked up in the order fav, more, play,
                            // pro, and their local names imageButton to imageButton4 follow that
                            // order.
                            ImageButton imageButton = (ImageButton) com.facebook.appevents.cloudbridge.b.l(R.id.ib_icon_fav, view);
                            if (imageButton != null) {
                                i = R.id.ib_icon_more;
                                ImageButton imageButton2 = (ImageButton) com.facebook.appevents.cloudbridge.b.l(R.id.ib_icon_more, view);
                                if (imageButton2 != null) {
                                    i = R.id.ib_icon_play;
                                    ImageButton imageButton3 = (ImageButton) com.facebook.appevents.cloudbridge.b.l(R.id.ib_icon_play, view);
                                    if (imageButton3 != null) {
                                        i = R.id.ib_icon_pro;
                                        ImageButton imageButton4 = (ImageButton) com.facebook.appevents.cloudbridge.b.l(R.id.ib_icon_pro, view);
                                        if (imageButton4 != null) {
                                            i = R.id.iv_playable_icon;
                                            ShapeableImageView shapeableImageView = (ShapeableImageView) com.facebook.appevents.cloudbridge.b.l(R.id.iv_playable_icon, view);
                                            if (shapeableImageView != null) {
                                                i = R.id.parent_bottom;
                                                if ((Guideline) com.facebook.appevents.cloudbridge.b.l(R.id.parent_bottom, view) != null) {
                                                    i = R.id.parent_end;
                                                    if ((Guideline) com.facebook.appevents.cloudbridge.b.l(R.id.parent_end, view) != null) {
                                                        i = R.id.parent_mid_yy;
                                                        if ((Guideline) com.facebook.appevents.cloudbridge.b.l(R.id.parent_mid_yy, view) != null) {
                                                            i = R.id.parent_start;
                                                            if ((Guideline) com.facebook.appevents.cloudbridge.b.l(R.id.parent_start, view) != null) {
                                                                i = R.id.parent_top;
                                                                if ((Guideline) com.facebook.appevents.cloudbridge.b.l(R.id.parent_top, view) != null) {
                                                                    i = R.id.player_error_background;
                                                                    if ((ImageView) com.facebook.appevents.cloudbridge.b.l(R.id.player_error_background, view) != null) {
                                                                        i = R.id.player_error_description;
                                                                        if ((TextView) com.facebook.appevents.cloudbridge.b.l(R.id.player_error_description, view) != null) {
                                                                            i = R.id.player_error_icon;
                                                                            if ((ImageView) com.facebook.appevents.cloudbridge.b.l(R.id.player_error_icon, view) != null) {
                                                                                i = R.id.player_error_text_background;
                                                                                if ((ImageView) com.facebook.appevents.cloudbridge.b.l(R.id.player_error_text_background, view) != null) {
                                                                                    i = R.id.text_container;
                                                                                    if ((LinearLayout) com.facebook.appevents.cloudbridge.b.l(R.id.text_container, view) != null) {
                                                                                        i = R.id.text_container_background;
                                                                                        if ((ImageView) com.facebook.appevents.cloudbridge.b.l(R.id.text_container_background, view) != null) {
                                                                                            i = R.id.tv_subtitle;
                                                                                            // textView2 is tv_subtitle and textView3 is
                                                                                            // tv_title; the binding takes subtitle before title,
                                                                                            // and the fields below must keep that pairing.
                                                                                            TextView textView2 = (TextView) com.facebook.appevents.cloudbridge.b.l(R.id.tv_subtitle, view);
                                                                                            if (textView2 != null) {
                                                                                                i = R.id.tv_title;
                                                                                                TextView textView3 = (TextView) com.facebook.appevents.cloudbridge.b.l(R.id.tv_title, view);
                                                                                                if (textView3 != null) {
                                                                                                    // The argument order must match the
                                                                                                    // CrFragmentMiniplayerV2Binding constructor;
                                                                                                    // swapping two same-typed values, such as the two
                                                                                                    // Lottie views or the two Groups, would still
                                                                                                    // compile but bind the wrong views.
                                                                                                    this.binding = new CrFragmentMiniplayerV2Binding((ConstraintLayout) view, lottieAnimationView, lottieAnimationView2, group, group2, imageButton, imageButton2, imageButton3, imageButton4, shapeableImageView, textView2, textView3);
                                                                                                    this.root = (ConstraintLayout) view;
                                                                                                    this.hasPlayableGroup = group2;
                                                                                                    this.playableIcon = shapeableImageView;
                                                                                                    this.ibIconMore = imageButton2;
                                                                                                    this.ibIconPlay = imageButton3;
                                                                                                    this.ibIconFav = imageButton;
                                                                                                    this.ibIconPro = imageButton4;
                                                                                                    this.tvTitle = textView3;
                                                                                                    this.tvSubtitle = textView2;
                                                                                                    // Returning here skips the throw below, which is
                                                                                                    // reached only when some lookup returned null.
                                                                                                    return;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message ends with the resource name of the id left in i, so a missing tv_title
        // reports the name of the R.id.tv_title entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NotNull
    public final Group getHasPlayableGroup() {
        return this.hasPlayableGroup;
    }

    /**
     * The four button getters return ib_icon_fav, ib_icon_more, ib_icon_play and ib_icon_pro, as
     * found during construction.
     */
    @NotNull
    public final ImageButton getIbIconFav() {
        return this.ibIconFav;
    }

    @NotNull
    public final ImageButton getIbIconMore() {
        return this.ibIconMore;
    }

    @NotNull
    public final ImageButton getIbIconPlay() {
        return this.ibIconPlay;
    }

    @NotNull
    public final ImageButton getIbIconPro() {
        return this.ibIconPro;
    }

    /**
     * Declared as ImageView though the field is a ShapeableImageView, so callers that need shape
     * features must use the field or cast.
     */
    @NotNull
    public final ImageView getPlayableIcon() {
        return this.playableIcon;
    }

    /**
     * Returns the inflated ConstraintLayout root, not this FrameLayout itself.
     */
    @NotNull
    public final ViewGroup getRoot() {
        return this.root;
    }

    /**
     * Values are fixed at construction and never null, since the constructor throws instead of
     * leaving a field unset.
     */
    @NotNull
    public final TextView getTvSubtitle() {
        return this.tvSubtitle;
    }

    /**
     * tvTitle comes from tv_title; title and subtitle are separate lookups, so swapping those ids
     * in the layout swaps what these two getters return.
     */
    @NotNull
    public final TextView getTvTitle() {
        return this.tvTitle;
    }
}
