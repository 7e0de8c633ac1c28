package com.tordato.countryradios.screens.main;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garlano.mytuner.dataprovider.db.objects.MediaEntity;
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
   /** Same stream as navigation: (statistics token, radio opened from a link) once it is found. */
   public final b pendingRadioPlayback;
   /** Same stream as dialog: the podcast opened from a link. */
   public final b podcast;
   /** Asks MainActivity to show the data-collection notice. */
   public final b showTopsMenu;
   /** Statistics token and radio of the link whose playback is pending. */
   public final MutableLiveData<String> pendingStatistics;
   public final MutableLiveData<FavoriteCandidate> pendingRadio;
   /** Requests to the home screen (a tab to select, a tooltip to show). */
   public final MutableLiveData<MainRequest> homeTabRequest;
   public final MutableLiveData<MainRequest> tabSelection;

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
      this.pendingRadioPlayback = this.mutableNavigation;
      this.podcast = this.mutableDialog;
      this.showTopsMenu = new b();
      this.pendingStatistics = new MutableLiveData<>();
      this.pendingRadio = new MutableLiveData<>();
      this.homeTabRequest = new MutableLiveData<>();
      this.tabSelection = this.homeTabRequest;
   }

   /**
    * Wraps the item and text in one PodcastMessage and posts it on the snackbar stream.
    */
   public final void postPodcastMessage(MediaEntity item, String text) {
      PodcastMessage message = new PodcastMessage(item, text);
      this.mutableSnackbar.postValue(message);
   }

   /**
    * Asks for item to be played; token names where the request came from (null: nowhere special).
    */
   public final void play(MediaEntity item, String token) {
      postPodcastMessage(item, token);
   }
}
