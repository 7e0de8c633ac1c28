/*
 * Routes one incoming value to one of many behaviours picked by an integer kind that is fixed when
 * the object is built, so a single class serves as a Kotlin function and as a LiveData observer
 * for many screens and runtime objects. LiveData hands values to onChanged, which forwards them to
 * invoke. invoke switches on kind, casts the stored target and the value to the types that kind
 * expects, and then updates views, navigates, writes into a value holder or returns a delegate's
 * result. Most screen kinds toggle progress, list and message views for each state and swap
 * adapter contents. The target and kind are the only state, and both are read-only after
 * construction.
 */
package androidx.compose.runtime

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

import com.garlano.android.fragment.DestroyObserver
import com.garlano.coreprovider.billing.model.PurchaseRecord
import com.garlano.mytuner.dataprovider.db.objects.Radio
import com.garlano.mytunerlib.NavigationHelper
import com.tordato.countryradios.base.viewmodel.ErrorState
import com.tordato.countryradios.base.viewmodel.LoadingState
import com.tordato.countryradios.base.viewmodel.SuccessState
import com.tordato.countryradios.base.viewmodel.UiState
import com.tordato.countryradios.common.miniplayer.MiniPlayerFragment
import com.tordato.countryradios.screens.buypremium.BuyPremiumFragment
import com.tordato.countryradios.screens.common.ListState
import com.tordato.countryradios.screens.datacollection.DataCollectionWarningDialog
import com.tordato.countryradios.screens.home.nearme.NearMeCallbackAction
import com.tordato.countryradios.screens.home.nearme.NearMeEmpty
import com.tordato.countryradios.screens.home.nearme.NearMeError
import com.tordato.countryradios.screens.home.nearme.NearMeFragment
import com.tordato.countryradios.screens.home.nearme.NearMeLoaded
import com.tordato.countryradios.screens.home.nearme.NearMeLoading
import com.tordato.countryradios.screens.home.nearme.NearMePermissionRequired
import com.tordato.countryradios.screens.home.nearme.NearMeState
import com.tordato.countryradios.screens.main.MainActivity
import com.tordato.countryradios.screens.player.SlidingPlayerActivity
import com.tordato.countryradios.screens.podcasts.PodcastDetailFragment
import com.tordato.countryradios.screens.podcasts.PodcastDetails
import com.tordato.countryradios.screens.podcasts.PodcastsError
import com.tordato.countryradios.screens.podcasts.PodcastsFragment
import com.tordato.countryradios.screens.podcasts.PodcastsLoaded
import com.tordato.countryradios.screens.podcasts.PodcastsLoading
import com.tordato.countryradios.screens.podcasts.PodcastsState
import com.tordato.countryradios.screens.regions.RegionsListFragment
import com.tordato.countryradios.screens.regions.detail.RegionDetailHelper
import com.tordato.countryradios.screens.search.SearchFragment
import com.tordato.countryradios.screens.world.WorldPlayablesFragment
import com.tordato.countryradios.screens.world.WorldSection
import com.tordato.countryradios.screens.world.bycountry.WorldPlayablesByCountryFragment
import com.tordato.countryradios.screens.world.bygenre.WorldPlayablesByGenreFragment
import com.tordato.radios.arabic.R
import com.inmobi.media.Bh
import com.inmobi.media.I2
import com.inmobi.media.La
import com.inmobi.media.Q5
import com.inmobi.media.V5
import com.inmobi.media.m4

import java.util.Locale

import kotlin.NoWhenBranchMatchedException

import org.json.JSONObject

/**
 * Single-argument callback shared by many screens; [kind] selects the behaviour and
 * [target] is the object it acts on.
 */
class C0(@JvmField val target: Any?, @JvmField val kind: Int) : Function1<Any?, Any?>, androidx.lifecycle.Observer<Any?>
{
    /** As a LiveData observer, each value runs the kind's behaviour. */
    override fun onChanged(value: Any?) {
        invoke(value)
    }

    /**
     * Binds a MutableLiveData as the target with kind 10, so each value received is written back
     * into that LiveData. The navigation argument is accepted but not stored.
     */
    constructor(liveData: androidx.lifecycle.MutableLiveData<*>, navigationArgument: androidx.navigation.b) : this(liveData, 10)

    /**
     * The unchecked casts are needed because target and p1 arrive as Any? and each branch treats
     * them as the types its kind expects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any?
    {
        // Each branch casts before it does anything. A target or value of the wrong type throws
        // ClassCastException. View-updating kinds return Unit, and delegate kinds return whatever
        // the delegate returns.
        when (kind)
        {
            27 -> {
                // Hands both objects to the static La.a and returns its result unchanged.
                return La.a((target as La), p1 as I2)
            }
            28 -> {
                // Same delegation as kind 27, but the value must be a JSONObject.
                return Q5.a((target as Q5), p1 as JSONObject)
            }
            26 -> {
                // The target must be a Set, passed on together with the value to Bh.a.
                return Bh.a(
                        (target as Set<Nothing>),
                        p1 as m4
                )
            }
            25 -> {
                // 0, 4 and 8 are View.VISIBLE, INVISIBLE and GONE. Only one of loading, list and
                // empty text is visible at a time. The empty text uses INVISIBLE rather than GONE,
                // so it keeps its layout space.
                val worldPlayablesByGenreFragment: WorldPlayablesByGenreFragment = (target as WorldPlayablesByGenreFragment);
                if ((p1 is LoadingState)) {
                    worldPlayablesByGenreFragment.binding.pbLoading.setVisibility(0);
                    worldPlayablesByGenreFragment.binding.rvList.setVisibility(8);
                    worldPlayablesByGenreFragment.binding.tvEmpty.setVisibility(4);
                    return Unit;
                }
                // On success the progress bar becomes invisible and the list visible. Even an
                // empty result leaves tvEmpty hidden in this branch.
                if ((p1 is SuccessState<*>)) {
                    worldPlayablesByGenreFragment.binding.pbLoading.setVisibility(4);
                    worldPlayablesByGenreFragment.binding.rvList.setVisibility(0);
                    worldPlayablesByGenreFragment.binding.tvEmpty.setVisibility(4);
                    val adapter = worldPlayablesByGenreFragment.adapter;
                    if ((adapter != null)) {
                        val list = p1.data as List<Nothing>;
                        // Removal is announced with the old size before the items are replaced.
                        // Announcing it after the swap would report the wrong range to
                        // RecyclerView. Example: 5 old items and 3 new ones give remove(0, 5) and
                        // then insert(0, 3).
                        adapter.notifyItemRangeRemoved(0, adapter.items.size);
                        adapter.items = list;
                        adapter.notifyItemRangeInserted(0, list.size)
                    }
                    return Unit
                }
                // An error hides the list and shows the empty text instead.
                if ((p1 is ErrorState)) {
                    worldPlayablesByGenreFragment.binding.pbLoading.setVisibility(4);
                    worldPlayablesByGenreFragment.binding.rvList.setVisibility(8);
                    worldPlayablesByGenreFragment.binding.tvEmpty.setVisibility(0);
                    return Unit
                }
                // Any state that is not loading, success or error throws, which makes a new
                // UiState subtype fail loudly here.
                throw NoWhenBranchMatchedException()
            }
            24 -> {
                // Mirrors kind 25 for the by-country screen: the same visibility table and the
                // same remove, swap and insert order on its adapter.
                val worldPlayablesByCountryFragment: WorldPlayablesByCountryFragment = (target as WorldPlayablesByCountryFragment);
                if ((p1 is LoadingState)) {
                    worldPlayablesByCountryFragment.binding.pbLoading.setVisibility(0);
                    worldPlayablesByCountryFragment.binding.rvList.setVisibility(8);
                    worldPlayablesByCountryFragment.binding.tvEmpty.setVisibility(4);
                    return Unit
                }
                if ((p1 is SuccessState<*>)) {
                    worldPlayablesByCountryFragment.binding.pbLoading.setVisibility(4);
                    worldPlayablesByCountryFragment.binding.rvList.setVisibility(0);
                    worldPlayablesByCountryFragment.binding.tvEmpty.setVisibility(4);
                    val adapter = worldPlayablesByCountryFragment.adapter;
                    if ((adapter != null)) {
                        // If the adapter is null, the views still switch to the list layout but
                        // the data is dropped.
                        val list = p1.data as List<Nothing>;
                        adapter.notifyItemRangeRemoved(0, adapter.items.size);
                        adapter.items = list;
                        adapter.notifyItemRangeInserted(0, list.size)
                    }
                    return Unit
                }
                if ((p1 is ErrorState)) {
                    worldPlayablesByCountryFragment.binding.pbLoading.setVisibility(4);
                    worldPlayablesByCountryFragment.binding.rvList.setVisibility(8);
                    worldPlayablesByCountryFragment.binding.tvEmpty.setVisibility(0);
                    return Unit
                }
                throw NoWhenBranchMatchedException()
            }
            23 -> {
                // Turns a selected world section into navigation. The section's ordinal picks the
                // destination.
                val section = p1 as WorldSection
                val findNavController: androidx.navigation.NavController = NavigationHelper.findNavController((target as WorldPlayablesFragment));
                when (section.ordinal) {
                    // The first section starts no navigation.
                    0 -> {
                    }
                    1 -> {
                        // Each navigate call gets a fresh bundle from a.l() and null navigation
                        // options.
                        val bundle: Bundle = io.bidmachine.util.conversion.a.l()
                        findNavController.navigate(
                                R.id.action_tab_world_to_worldPlayablesByGenreFragment,
                                bundle,
                                null
                        )
                    }
                    2 -> {
                        val bundle: Bundle = io.bidmachine.util.conversion.a.l()
                        findNavController.navigate(
                                R.id.action_tab_world_to_worldPlayablesByCountryFragment,
                                bundle,
                                null
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            22 -> {
                // Copies the playing flag and the current playable into the fragment first. An
                // adapter created later can then start from the same values.
                val listState: ListState = p1 as ListState;
                val searchFragment: SearchFragment = (target as SearchFragment);
                val isPlaying = listState.active
                searchFragment.isPlaying = isPlaying;
                val playable = listState.mapping
                searchFragment.currentPlayable = playable;
                val resultsAdapter = searchFragment.resultsAdapter;
                // Without an adapter only the fragment fields change.
                if ((resultsAdapter != null)) {
                    resultsAdapter.setPlayingState(isPlaying, playable)
                }
                return Unit
            }
            21 -> {
                // Same three-state visibility pattern as the world lists, but applied to
                // regionsList and to the adapter's regions list.
                val regionsListFragment: RegionsListFragment = (target as RegionsListFragment);
                if ((p1 is LoadingState)) {
                    regionsListFragment.binding.pbLoading.setVisibility(0);
                    regionsListFragment.binding.regionsList.setVisibility(8);
                    regionsListFragment.binding.tvEmpty.setVisibility(4)
                    return Unit
                }
                if ((p1 is SuccessState<*>)) {
                    regionsListFragment.binding.pbLoading.setVisibility(4);
                    regionsListFragment.binding.regionsList.setVisibility(0);
                    regionsListFragment.binding.tvEmpty.setVisibility(4);
                    val adapter = regionsListFragment.adapter;
                    if ((adapter != null)) {
                        val list = p1.data as List<Nothing>;
                        // Old region count first, then the swap, then the new count, for the same
                        // RecyclerView reason as in kind 25.
                        adapter.notifyItemRangeRemoved(0, adapter.regions.size);
                        adapter.regions = list;
                        adapter.notifyItemRangeInserted(0, list.size)
                    }
                    return Unit
                }
                if ((p1 is ErrorState)) {
                    regionsListFragment.binding.pbLoading.setVisibility(4);
                    regionsListFragment.binding.regionsList.setVisibility(8);
                    regionsListFragment.binding.tvEmpty.setVisibility(0)
                    return Unit
                }
                throw NoWhenBranchMatchedException()
            }
            20 -> {
                val state: PodcastsState = (p1 as PodcastsState);
                val podcastsFragment: PodcastsFragment = (target as PodcastsFragment);
                // The context is fetched up front, so requireContext throws if the fragment is
                // detached even before any state is handled.
                val requireContext: Context = podcastsFragment.requireContext();
                // PodcastsLoading is compared by equality, which treats it as a single object.
                // Loading clears any shown podcasts but leaves the list itself visible.
                if ((state == PodcastsLoading)) {
                    podcastsFragment.binding.progressBar.setVisibility(0);
                    podcastsFragment.binding.messageText.setVisibility(4);
                    val podcastsAdapter = podcastsFragment.podcastsAdapter;
                    if ((podcastsAdapter != null)) {
                        podcastsAdapter.setItems(requireContext, emptyList())
                    }
                    return Unit
                }
                if ((state is PodcastsLoaded)) {
                    podcastsFragment.binding.progressBar.setVisibility(8);
                    val messageText: TextView = podcastsFragment.binding.messageText;
                    val podcastsAdapter = podcastsFragment.podcastsAdapter;
                    // This branch requires the adapter to exist, because !! throws on null. An
                    // empty result still clears the adapter and then shows the list-empty message.
                    if ((state.podcasts.isEmpty())) {
                        podcastsAdapter!!.setItems(requireContext, emptyList());
                        messageText.setText(podcastsFragment.getString(R.string.TRANS_GENERAL_LIST_EMPTY));
                        messageText.setVisibility(0)
                    } else {
                        podcastsAdapter!!.setItems(requireContext, state.podcasts);
                        messageText.setVisibility(8)
                    }
                    return Unit
                }
                if ((state is PodcastsError)) {
                    podcastsFragment.binding.progressBar.setVisibility(8)
                    // The network message is the default. The index from f.g(reason) overrides it:
                    // 0 selects the database message, 1 keeps the default, 2 selects the
                    // unknown-login message, and any other index throws.
                    var messageId = R.string.TRANS_NETWORK_ERROR
                    when (androidx.compose.animation.core.f.g(state.reason)) {
                        0 -> messageId = R.string.TRANS_DATABASE_ERROR
                        1 -> {
                        }
                        2 -> messageId = R.string.TRANS_LOGIN_ERROR_UNKNOWN
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // In every error case the message replaces whatever text was shown before and
                    // is made visible.
                    val messageText: TextView = podcastsFragment.binding.messageText;
                    messageText.setText(podcastsFragment.getString(messageId));
                    messageText.setVisibility(0)
                    return Unit
                }
                throw NoWhenBranchMatchedException()
            }
            19 -> {
                val podcastDetailFragment: PodcastDetailFragment = (target as PodcastDetailFragment);
                val requireContext: Context = podcastDetailFragment.requireContext();
                // Loading hides the message with GONE and shows the progress bar. The title and
                // episode list keep their earlier contents.
                if ((p1 is LoadingState)) {
                    podcastDetailFragment.binding.progressBar.setVisibility(0);
                    podcastDetailFragment.binding.messageText.setVisibility(8)
                    return Unit
                }
                if ((p1 is SuccessState<*>)) {
                    // A success carries the whole podcast. The title is set first, and the adapter
                    // gets an empty list when the episodes are null.
                    val currentPodcast: PodcastDetails = p1.data as PodcastDetails;
                    val list = currentPodcast.episodes;
                    podcastDetailFragment.binding.titleText.setText(currentPodcast.title);
                    val podcastEpisodesAdapter = podcastDetailFragment.episodesAdapter;
                    if ((podcastEpisodesAdapter != null)) {
                        podcastEpisodesAdapter.setItems(
                                requireContext,
                                list ?: emptyList()
                        )
                    }
                    podcastDetailFragment.binding.progressBar.setVisibility(8);
                    val messageText: TextView = podcastDetailFragment.binding.messageText
                    // A null episode list is treated as a network failure and an empty one as no
                    // episodes. For example, episodes = null selects the network-error text, and
                    // episodes = [] selects the empty text.
                    messageText.setText(
                            podcastDetailFragment.getString(
                                    if (list != null) R.string.TRANS_PODCASTS_EPISODES_EMPTY else R.string.TRANS_NETWORK_ERROR
                            )
                    )
                    // The message shows only for a null or empty list. With one or more episodes
                    // it is GONE, whatever text was set above.
                    messageText.setVisibility(if (list.isNullOrEmpty()) 0 else 8)
                    return Unit
                }
                if ((p1 is ErrorState)) {
                    podcastDetailFragment.binding.progressBar.setVisibility(8);
                    podcastDetailFragment.binding.messageText.setText(podcastDetailFragment.getString(R.string.TRANS_NETWORK_ERROR))
                    podcastDetailFragment.binding.messageText.setVisibility(0)
                    return Unit
                }
                throw NoWhenBranchMatchedException()
            }
            18 -> {
                // The radio value is only cast. Any change refreshes the title, artwork and
                // buttons, in that order, from the activity's own state.
                p1 as Radio?
                val slidingPlayerActivity = target as SlidingPlayerActivity
                slidingPlayerActivity.refreshTitle();
                slidingPlayerActivity.refreshArtwork();
                slidingPlayerActivity.refreshButtons();
                return Unit
            }
            17 -> {
                val nearMeState: NearMeState = (p1 as NearMeState);
                val nearMeFragment: NearMeFragment = (target as NearMeFragment);
                val context: Context = nearMeFragment.requireContext();
                // Loading hides the action area and the list, shows the progress bar, blanks the
                // message, and resets the adapter to no items and not playing.
                if ((nearMeState == NearMeLoading)) {
                    nearMeFragment.binding.actionContainer.setVisibility(8);
                    (nearMeFragment.binding.progressBar as ProgressBar).setVisibility(0);
                    (nearMeFragment.binding.recyclerView as RecyclerView).setVisibility(8);
                    (nearMeFragment.binding.messageText as TextView).setText("")
                    val tabItemAdapter = nearMeFragment.adapter;
                    if ((tabItemAdapter != null)) {
                        tabItemAdapter.setItems(context, emptyList());
                        tabItemAdapter.setPlayingState(false, null)
                        return Unit
                    }
                    return Unit
                }
                // Permission-required and empty states share one layout: an action button with a
                // message, with no progress bar or list. Only the button and message texts differ:
                // continue with a description, or retry with an empty-list notice.
                if ((nearMeState == NearMePermissionRequired)) {
                    (nearMeFragment.binding.progressBar as ProgressBar).setVisibility(8);
                    (nearMeFragment.binding.recyclerView as RecyclerView).setVisibility(8);
                    nearMeFragment.binding.actionContainer.setVisibility(0);
                    (nearMeFragment.binding.actionButton as Button).setText(R.string.TRANS_CONTINUE)
                    (nearMeFragment.binding.messageText as TextView).setText(R.string.TRANS_NEAR_ME_DESCRIPTION)
                    return Unit
                }
                if ((nearMeState == NearMeEmpty)) {
                    (nearMeFragment.binding.progressBar as ProgressBar).setVisibility(8);
                    (nearMeFragment.binding.recyclerView as RecyclerView).setVisibility(8);
                    nearMeFragment.binding.actionContainer.setVisibility(0);
                    (nearMeFragment.binding.actionButton as Button).setText(R.string.TRANS_LIST_RETRY)
                    (nearMeFragment.binding.messageText as TextView).setText(R.string.TRANS_HOME_EMPTY_NEAR_ME)
                    return Unit
                }
                // An error hides the action area and blanks the button text. It shows only a
                // generic error message.
                if ((nearMeState is NearMeError)) {
                    nearMeFragment.binding.actionContainer.setVisibility(8);
                    (nearMeFragment.binding.progressBar as ProgressBar).setVisibility(8);
                    (nearMeFragment.binding.recyclerView as RecyclerView).setVisibility(8);
                    (nearMeFragment.binding.actionButton as Button).setText("");
                    (nearMeFragment.binding.messageText as TextView).setVisibility(0)
                    (nearMeFragment.binding.messageText as TextView).setText(R.string.TRANS_LOGIN_ERROR_UNKNOWN)
                    return Unit
                }
                // The loaded state fills the adapter and then applies the fragment's own isPlaying
                // and currentPlayable. The list can then mark the playing item as soon as it
                // appears.
                if ((nearMeState is NearMeLoaded)) {
                    nearMeFragment.binding.actionContainer.setVisibility(8)
                    (nearMeFragment.binding.messageText as TextView).setText("")
                    (nearMeFragment.binding.progressBar as ProgressBar).setVisibility(8);
                    val tabItemAdapter = nearMeFragment.adapter;
                    if ((tabItemAdapter != null)) {
                        tabItemAdapter.setItems(context, nearMeState.playables);
                        tabItemAdapter.setPlayingState(nearMeFragment.isPlaying, nearMeFragment.currentPlayable)
                    }
                    (nearMeFragment.binding.recyclerView as RecyclerView).setVisibility(0);
                    if (!nearMeFragment.isHintDismissed()) {
                        // The translated hint names the generic app; show this app's name instead.
                        val string: String = nearMeFragment.getString(R.string.TRANS_NEAR_ME_HINT).replace(
                                "myTuner",
                                nearMeFragment.getString(R.string.app_name),
                                true
                        )
                        // Any earlier snackbar is passed to a(3) before a new one is built, so two
                        // hints are never kept at once.
                        val previousSnackbar = nearMeFragment.snackbar;
                        if ((previousSnackbar != null)) {
                            previousSnackbar.a(3)
                        }
                        // The hint snackbar is built on the coordinator layout. Its OK action is a
                        // NearMeCallbackAction of kind 1 on this fragment.
                        val hintSnackbar = io.bidmachine.media3.common.audio.b.s(
                                nearMeFragment.binding.coordinatorLayout as CoordinatorLayout,
                                string,
                                -2,
                                nearMeFragment.getString(R.string.TRANS_GENERAL_OK),
                                NearMeCallbackAction<Any?>(nearMeFragment, 1)
                        );
                        hintSnackbar.f()
                        // The new snackbar is stored so that a later state can pass it to a(3).
                        nearMeFragment.snackbar = hintSnackbar;
                        // A second NearMeCallbackAction, kind 2, is registered with the fragment
                        // through a.u.
                        io.bidmachine.util.conversion.a.u(
                                nearMeFragment,
                                NearMeCallbackAction(
                                        nearMeFragment,
                                        2
                                )
                        )
                        return Unit
                    }
                    // Once the hint is dismissed, any stored snackbar goes through a(3) and the
                    // reference is cleared. A loaded state can then recreate it only if
                    // isHintDismissed turns false again.
                    val snackbar = nearMeFragment.snackbar;
                    if ((snackbar != null)) {
                        snackbar.a(3)
                    }
                    nearMeFragment.snackbar = null
                    return Unit
                }
                throw NoWhenBranchMatchedException()
            }
            16 -> {
                val dataCollectionWarningDialog: DataCollectionWarningDialog = (target as DataCollectionWarningDialog);
                // Only this exact link string opens the privacy policy, and a null value never
                // matches. The listener must be a MainActivity or the cast throws. Every other
                // link is ignored.
                if (((p1 as String?) == "app://PRIVACY_POLICY")) {
                    RegionDetailHelper.openPrivacyPolicy(
                            (dataCollectionWarningDialog.listener as MainActivity)
                    )
                    return Unit
                }
                return Unit
            }
            15 -> {
                val uiState: UiState<*> = p1 as UiState<*>;
                val buyPremiumFragment: BuyPremiumFragment = (target as BuyPremiumFragment);
                val localizedBinding = buyPremiumFragment.binding;
                // With no binding, for example before the view exists or after it is gone, the
                // state is dropped.
                if ((localizedBinding != null)) {
                    val isLoading = uiState == LoadingState
                    val image: ImageView = localizedBinding.image as ImageView
                    val contentLayout: View = localizedBinding.contentLayout as RelativeLayout
                    val errorView: View = localizedBinding.errorView
                    val progressBar: View = localizedBinding.progressBar as ProgressBar
                    // Loading shows only the progress bar. Content and image use INVISIBLE, so
                    // they keep their layout space.
                    if (isLoading) {
                        progressBar.setVisibility(0);
                        errorView.setVisibility(8)
                        contentLayout.setVisibility(4);
                        image.setVisibility(4)
                    } else {
                        if ((uiState is ErrorState)) {
                            progressBar.setVisibility(4);
                            errorView.setVisibility(0)
                            contentLayout.setVisibility(4);
                            image.setVisibility(4)
                            // Passes the fragment and a fixed message to c.G after switching to
                            // the error view.
                            androidx.media3.common.audio.c.G(buyPremiumFragment, "Error showing price data")
                            return Unit
                        }
                        // Any state other than loading, error or success throws.
                        if ((uiState !is SuccessState<*>)) {
                            throw NoWhenBranchMatchedException()
                        }
                        val locale: Locale = Locale.getDefault();
                        val priceDataProductDetails: PurchaseRecord = (uiState.data as PurchaseRecord);
                        // The price is read in micros, one millionth of a currency unit, and
                        // formatted with the device's default locale and the product's currency
                        // code.
                        val priceMicros: Long = priceDataProductDetails.extractPrice
                        val currencyCode: String = priceDataProductDetails.currencyCode
                        val price: String = com.facebook.appevents.g.h(
                                priceMicros,
                                currencyCode,
                                locale
                        );
                        // Reference price: 2.5 times the real one, cut to whole units and ending in .79
                        val fullPriceMicros: Long = priceDataProductDetails.extractPrice / 40 * 100
                        // Dividing by a million and then multiplying by it again drops the
                        // fractional part before 0.79 units are added. Example: 3,990,000 micros
                        // gives 3,990,000 / 40 * 100 = 9,975,000, which truncates to 9,000,000 and
                        // becomes 9,790,000, shown as 9.79.
                        val unitMicros: Long = 1000000
                        val fullPrice: String = com.facebook.appevents.g.h(
                                fullPriceMicros / unitMicros * unitMicros + 790000,
                                currencyCode,
                                locale
                        );
                        // Both price texts are set before the content is made visible, so the old
                        // or empty prices are never shown alongside new content.
                        progressBar.setVisibility(4);
                        errorView.setVisibility(8)
                        localizedBinding.priceText.setText(price);
                        localizedBinding.fullPriceText.setText(fullPrice);
                        contentLayout.setVisibility(0);
                        image.setVisibility(0)
                    }
                }
                return Unit
            }
            14 -> {
                // The value is only cast. The mini player then refreshes from its own state.
                p1 as Radio?
                (target as MiniPlayerFragment).refreshPlayable();
                return Unit
            }
            13 -> {
                // Lets a lifecycle owner arrive later. The target callback is wrapped in a
                // DestroyObserver of kind 0 and attached to that owner's lifecycle. A null owner
                // attaches nothing.
                val owner = p1 as androidx.lifecycle.LifecycleOwner?
                if (owner != null) {
                    owner.lifecycle
                            ?.addObserver(DestroyObserver((target as () -> Unit), 0))
                }
                return Unit
            }
            12 -> {
                // Works as a predicate: it returns true when the pair's first element equals the
                // target string. A value that is not a Pair throws.
                return (p1 as Pair<*, *>).first == (target as String)
            }
            11 -> {
                // Returns whatever androidx.activity.h builds from the code 3, the target and the
                // value.
                return androidx.activity.h(3, (target as androidx.navigation.fragment.h),
                        (p1 as androidx.navigation.j))
            }
            10 -> {
                // The stored value is the last cancel-all time, or 0 when none was stored.
                val value: Long? = (p1 as Long?) ?: 0L
                (target as androidx.lifecycle.MutableLiveData<Long?>).setValue(value)
                return Unit
            }
            9 -> {
                // Rebuilds the request with its first field set to null and every other field
                // copied. The target resolves the new request, and field a of that result is
                // returned.
                val request = p1 as androidx.compose.ui.text.font.q
                val fontWeight = request.b
                val fallbackRequest = androidx.compose.ui.text.font.q(null, fontWeight, request.c, request.d, request.e)
                return (target as androidx.compose.ui.text.font.f).a(fallbackRequest).a
            }
            8 -> {
                val observer = target as androidx.compose.runtime.snapshots.v
                // Everything here runs under observer.h, because the scope map it reads and fills
                // is shared with other callers of that observer.
                synchronized(observer.h) {
                    val scopeMap = observer.j as androidx.compose.runtime.snapshots.u
                    val currentScope = scopeMap.b
                    val currentToken = scopeMap.d
                    var recordedValues = scopeMap.c
                    // The per-scope collection is created lazily on the first value for the
                    // current scope. It is stored both on the map and in f_3 under that scope, so
                    // later values for the same scope reuse it.
                    if (recordedValues == null) {
                        recordedValues = androidx.collection.D()
                        scopeMap.c = recordedValues
                        scopeMap.f_3.m(currentScope, recordedValues)
                    }
                    // The value is recorded with the current token and scope into that scope's
                    // collection.
                    scopeMap.b(p1, currentToken, currentScope, recordedValues)
                }
                return Unit
            }
            7 -> {
                // Values of type snapshots.B are first told to record a read with the argument 4.
                // Every value, whatever its type, is then passed to the target's a.
                if (p1 is androidx.compose.runtime.snapshots.B) {
                    p1.`recordReadIn_h_f27i8$runtime`(4)
                }
                (target as androidx.collection.G).a(p1)
                return Unit
            }
            6 -> {
                // The next five kinds write the value into a typed holder and return the setter's
                // result. Kind 6 accepts any value.
                return (target as i1).setValue(p1)
            }
            5 -> {
                // The value must be a Long. A null value cannot be unboxed and throws, as does any
                // other type.
                return (target as g1).setLongValue((p1 as Long))
            }
            4 -> {
                // The value must be an Int. A null value cannot be unboxed and throws, as does any
                // other type.
                return (target as e1).setIntValue((p1 as Int))
            }
            3 -> {
                // The value must be a Float. A null value cannot be unboxed and throws, as does
                // any other type.
                return (target as c1).setFloatValue((p1 as Float))
            }
            2 -> {
                // The value must be a Double. A null value cannot be unboxed and throws, as does
                // any other type.
                return (target as a1).setDoubleValue((p1 as Double))
            }
            1 -> {
                // The value is the throwable the job finished with, or null. It becomes the cause
                // of the CancellationException used below.
                val recomposer = target as Recomposer
                val throwable = p1 as Throwable?
                val cancellation = kotlinx.coroutines.CancellationException("Recomposer effect job completed", throwable)
                // Both branches read and write the recomposer's fields under its lock c, so the
                // choice between them and the state change happen together.
                synchronized(recomposer.c) {
                    val runnerJob = recomposer.d
                    // If a runner job d exists, u is set to ShuttingDown and the job is cancelled
                    // with the exception. Field r is cleared, and an E0 of kind 1 holding the
                    // recomposer and the throwable is passed to the job's e.
                    if (runnerJob != null) {
                        recomposer.u.k(null, G0.ShuttingDown)
                        runnerJob.b(cancellation)
                        recomposer.r = null
                        runnerJob.e(E0(1, recomposer, throwable))
                    } else {
                        // With no runner job, the exception is stored in e and u goes straight to
                        // ShutDown.
                        recomposer.e = cancellation
                        recomposer.u.k(null, G0.ShutDown)
                    }
                }
                return Unit
            }
            0 -> {
                (target as B).u(p1)
                // Kind 0 hands the value to the target's u and discards any result.
                return Unit
            }
            else -> {
                // Every kind not listed above, including any value outside 0 to 28, falls through
                // to V5.a with the value cast to JSONObject.
                return V5.a((target as V5), p1 as JSONObject)
            }
        }
    }
}
