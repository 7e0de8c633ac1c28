package com.tordato.countryradios.screens.main;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garlano.ituner.repositories.DatabaseProvider;
import com.garlano.mytuner.dataprovider.db.greendao.DaoSession;
import com.garlano.mytuner.dataprovider.db.greendao.GDAORadioDao;
import com.garlano.mytuner.dataprovider.db.greendao.PodcastRow;
import com.garlano.mytuner.dataprovider.db.greendao.RadioRow;
import com.garlano.mytuner.dataprovider.db.objects.MediaEntity;
import com.garlano.mytuner.dataprovider.db.objects.Podcast;
import com.garlano.mytuner.dataprovider.db.objects.Radio;
import com.garlano.mytuner.dataprovider.db.objects.userdata.UserSelectedEntities;
import com.tordato.countryradios.screens.home.nearme.NearMeDependencyProvider;
import com.hadilq.liveevent.b;

/**
 * Each public event field is the same object as its mutable counterpart, so observers and writers
 * share one stream per event kind.
 */
public final class MainViewModel extends ViewModel {
   public final b<PodcastSelection> dialog;
   public final b<PodcastSelection> mutableDialog;
   public final b<kotlin.Pair<String, FavoriteCandidate>> mutableNavigation;
   public final b mutableSnackbar;
   public final b<kotlin.Pair<String, FavoriteCandidate>> navigation;
   public final kotlin.o searchLazy;
   public final b snackbar;
   /** Same stream as navigation: (statistics token, radio opened from a link) once it is found. */
   public final b<kotlin.Pair<String, FavoriteCandidate>> pendingRadioPlayback;
   /** Same stream as dialog: the podcast opened from a link. */
   public final b<PodcastSelection> podcast;
   /** Asks MainActivity to show the data-collection notice. */
   public final b showTopsMenu;
   /** Statistics token and radio of the link whose playback is pending. */
   public final MutableLiveData<String> pendingStatistics;
   public final MutableLiveData<FavoriteCandidate> pendingRadio;
   /** Requests to the home screen (a tab to select, a tooltip to show). */
   public final MutableLiveData<MainRequest> homeTabRequest;
   public final MutableLiveData<MainRequest> tabSelection;
   /** The main screen's player controller while it is connected to the media service (else null). */
   public android.support.v4.media.j player;

   public MainViewModel() {
      super();
      NearMeDependencyProvider initializer = new NearMeDependencyProvider(15);
      this.searchLazy = new kotlin.o(initializer);
      this.mutableSnackbar = new b();
      this.mutableNavigation = new b<>();
      this.mutableDialog = new b<>();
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
    * Nothing plays while the main screen is not connected to the player.
    */
   public final void play(MediaEntity item, String token) {
      // A station picked while connected is a play for analytics and a zap for the Facebook report
      // and the interstitials.
      if (player != null && item instanceof Radio) {
         com.garlano.ituner.BaseApplication.instance.analyticsManager.logEvent(
               new com.garlano.ituner.managers.analytics.events.StationPlayedEvent(((Radio) item).radioId()));
         new com.tordato.countryradios.analytics.facebook.ZappingReporter(
               com.tordato.countryradios.CountryRadiosApplication.instance.getFacebookAnalytics()).report();
         com.garlano.coreprovider.ads.interstitials.InterstitialManager interstitials = com.garlano.ituner.ad.AdManager.interstitialController;
         if (interstitials != null) interstitials.onZapping();
      }
      playMediaId(item.getMediaID(), token);
   }

   /** Plays what mediaId names (e.g. a podcast episode), tagged with token for the statistics. */
   public final void playMediaId(String mediaId, String token) {
      android.support.v4.media.j controller = player;
      if (controller == null) return;
      android.os.Bundle extras = new android.os.Bundle();
      if (token != null) extras.putString("tordato.STATISTICS", token);
      controller.n().a(extras, mediaId);
   }

   /** Plays a radio picked in a list; source names the list for the statistics. */
   public final void playRadio(Radio radio, String source) {
      play(radio, source);
   }

   /**
    * Looks up the radio a link opened (by id; else by a numeric slug or the radio's name) and posts
    * (source, radio) on navigation; a radio that is not stored is logged and dropped.
    */
   public final void loadRadio(Long radioId, String slug, String source) {
      DaoSession db = DatabaseProvider.getDaoSession();
      RadioRow row = null;
      if (radioId != null) {
         row = db.g.load(radioId);
      } else if (slug != null) {
         Long id = kotlin.text.StringsKt.toLongOrNull(slug);
         row = id != null ? db.g.load(id) : db.g.queryBuilder().where(GDAORadioDao.Properties.Name.eq(slug)).limit(1).unique();
      }
      if (row == null) {
         timber.log.Timber.w("linked radio %s / %s not found", radioId, slug);
         return;
      }
      Radio radio = new Radio(row, null);
      FavoriteCandidate candidate = new FavoriteCandidate(radio.getObjectId(), radio.getTitle(), UserSelectedEntities.isSelected(db, radio));
      pendingStatistics.postValue(source);
      pendingRadio.postValue(candidate);
      mutableNavigation.postValue(new kotlin.Pair<>(source, candidate));
   }

   /** Looks up the podcast a link opened and posts it (null when it is not stored) on dialog. */
   public final void loadPodcast(long podcastId) {
      DaoSession db = DatabaseProvider.getDaoSession();
      PodcastRow row = db.k.load(podcastId);
      Podcast podcast = row == null ? null : new Podcast(row, null);
      mutableDialog.postValue(new PodcastSelection(podcast, podcast != null && UserSelectedEntities.isSelected(db, podcast)));
   }

   /** A linked radio the user asked to keep: it becomes a favorite (nothing when it already is one). */
   public final void onEvent(MainViewEvent event) {
      FavoriteCandidate candidate = (FavoriteCandidate) event;
      DaoSession db = DatabaseProvider.getDaoSession();
      RadioRow row = db.g.load(candidate.id);
      if (row != null) addFavorite(db, new Radio(row, null));
   }

   /** A linked podcast the user asked to keep: it becomes a favorite (nothing when it already is one). */
   public final void onAction(MainViewAction action) {
      Podcast podcast = ((PodcastSelection) action).podcast;
      if (podcast != null) addFavorite(DatabaseProvider.getDaoSession(), podcast);
   }

   private static void addFavorite(DaoSession db, MediaEntity item) {
      if (!UserSelectedEntities.isSelected(db, item)) {
         new com.garlano.ituner.usecases.usercontent.FavoriteUseCase(new DatabaseProvider(),
               com.garlano.ituner.BaseApplication.instance.analyticsManager).toggleFavorite(item);
      }
   }
}
