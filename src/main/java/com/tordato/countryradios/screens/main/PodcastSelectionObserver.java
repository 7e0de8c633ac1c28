/*
 * Handles, once, a podcast selection posted on the main view model's dialog stream, removing
 * itself as an observer first. For a selection that holds a podcast, it clears both the navigation
 * and dialog streams and switches the bottom bar to the podcasts tab. It then opens the podcast
 * detail screen with the podcast as its argument. If the podcast is not yet a favorite, it shows a
 * yes/no prompt to add it. A null selection, or one without a podcast, does nothing beyond the
 * removal.
 */
package com.tordato.countryradios.screens.main;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.compose.runtime.F0;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;

import com.garlano.mytuner.dataprovider.db.objects.Podcast;
import com.tordato.countryradios.screens.home.nearme.NearMeDependencyProvider;
import com.tordato.radios.arabic.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.moloco.sdk.internal.publisher.F;

import java.io.Serializable;

public final class PodcastSelectionObserver implements Observer {
   public final MainActivity activity;

   public PodcastSelectionObserver(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object value) {
      PodcastSelection selection = (PodcastSelection)value;
      MainActivity activity = this.activity;
      activity.getViewModel().dialog.removeObserver(this);
      if (selection != null) {
         Podcast podcast = selection.podcast;
         if (podcast != null) {
            MainViewModel viewModel = activity.getViewModel();
            com.hadilq.liveevent.b navigation = viewModel.mutableNavigation;
            // setValue, unlike postValue, applies at once and must run on the main thread. Here it
            // replaces both the pending radio and this selection with null.
            navigation.setValue(null);
            com.hadilq.liveevent.b dialog = viewModel.mutableDialog;
            dialog.setValue(null);
            ((BottomNavigationView)activity.binding.crBottombar).setSelectedItemId(R.id.tab_podcasts);
            androidx.navigation.NavController navController = F.l(activity);
            Bundle arguments = new Bundle();
            // The argument form is picked at run time: Parcelable first, then Serializable. A
            // Podcast class that implements neither throws UnsupportedOperationException before
            // any navigation happens.
            if (Parcelable.class.isAssignableFrom(Podcast.class)) {
               arguments.putParcelable("argPodcast", (Parcelable)(Object)podcast);
            } else {
               if (!Serializable.class.isAssignableFrom(Podcast.class)) {
                  throw new UnsupportedOperationException(Podcast.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
               }

               arguments.putSerializable("argPodcast", podcast);
            }

            navController.navigate(R.id.action_to_podcastDetailFragment, arguments, null);
            // The favorite flag comes from the selection as it was built. The prompt's F0 gets
            // code 14 with the activity and the selection, while the radio prompt uses code 13
            // with its candidate.
            if (!selection.isFavorite) {
               String message = activity.getString(R.string.TRANS_FAVORITE_ADD_PROMPT, podcast.getName());
               io.bidmachine.media3.common.audio.b.x((CoordinatorLayout)activity.binding.root, message, activity.getString(R.string.TRANS_LOGOUT_CONFIRMATION_YES), activity.getString(R.string.TRANS_LOGOUT_CONFIRMATION_NO), new F0(14, activity, selection), new NearMeDependencyProvider(14));
            }

         }
      }
   }
}
