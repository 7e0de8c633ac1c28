package com.tordato.countryradios.screens.main;

import androidx.lifecycle.ViewModel;

import com.garlano.mytuner.dataprovider.db.objects.PodcastEpisode;
import com.tordato.countryradios.screens.home.nearme.NearMeDependencyProvider;
import com.hadilq.liveevent.b;

/**
 * Each public event field is the same object as its mutable counterpart, so observers and writers
 * share one stream per event kind.
 */
public final class MainViewModel extends ViewModel {
   public final b dialog;
   public final b mutableDialog;
   public final b mutableNavigation;
   public final b mutableSnackbar;
   public final b navigation;
   public final kotlin.o searchLazy;
   public final b snackbar;

   public MainViewModel() {
      super();
      NearMeDependencyProvider initializer = new NearMeDependencyProvider(15);
      this.searchLazy = new kotlin.o(initializer);
      this.mutableSnackbar = new b();
      this.mutableNavigation = new b();
      this.mutableDialog = new b();
      this.snackbar = this.mutableSnackbar;
      this.navigation = this.mutableNavigation;
      this.dialog = this.mutableDialog;
   }

   /**
    * Wraps the episode and text in one PodcastMessage and posts it on the snackbar stream.
    */
   public final void postPodcastMessage(PodcastEpisode episode, String text) {
      PodcastMessage message = new PodcastMessage(episode, text);
      this.mutableSnackbar.postValue(message);
   }
}
