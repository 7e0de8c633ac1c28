/*
 * Handles the first value on the main view model's navigation stream and then stops listening. For
 * a pair with a non-null candidate, it sends pending statistics when the session's controller
 * yields a state. If the prompt config allows it and the radio is not yet a favorite, it also
 * shows a yes/no snackbar offering to add the radio to favorites.
 */
package com.tordato.countryradios.screens.main;

import androidx.compose.runtime.F0;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;

import com.tordato.countryradios.parsers.model.FavoritePromptConfig;
import com.tordato.countryradios.screens.home.nearme.NearMeDependencyProvider;
import com.tordato.radios.arabic.R;

public final class FavoriteAddPromptObserver implements Observer {
   public final MainActivity activity;
   public final FavoritePromptConfig options;

   public FavoriteAddPromptObserver(MainActivity activity, FavoritePromptConfig options) {
      this.activity = activity;
      this.options = options;
   }

   @Override
   public final void onChanged(Object value) {
      kotlin.Pair pair = (kotlin.Pair)value;
      MainActivity activity = this.activity;
      // The observer removes itself before anything else, which makes it one-shot: later values,
      // including the nulls that PodcastSelectionObserver sets, are never handled here.
      activity.getViewModel().navigation.removeObserver(this);
      if (pair != null) {
         FavoriteCandidate candidate = (FavoriteCandidate)pair.getSecond();
         if (candidate != null) {
            android.support.v4.media.j controller = (android.support.v4.media.j)activity.sessionManager.c_3;
            Object state;
            // With no controller, state stays null and no statistics are sent, but the prompt
            // below can still appear.
            if (controller == null) {
               state = null;
            } else {
               state = controller.n();
            }

            if (state != null) {
               MainActivity.sendPendingStatistics(activity);
            }

            if (this.options.getShowAddFavoritePrompt() && !candidate.isFavorite) {
               // The prompt text names the radio, and the yes and no buttons reuse the logout
               // confirmation labels.
               String message = activity.getString(R.string.TRANS_FAVORITE_ADD_PROMPT, candidate.name);
               io.bidmachine.media3.common.audio.b.x((CoordinatorLayout)activity.binding.root, message, activity.getString(R.string.TRANS_LOGOUT_CONFIRMATION_YES), activity.getString(R.string.TRANS_LOGOUT_CONFIRMATION_NO), new F0(13, activity, candidate), new NearMeDependencyProvider(14));
            }
         }
      }

   }
}
