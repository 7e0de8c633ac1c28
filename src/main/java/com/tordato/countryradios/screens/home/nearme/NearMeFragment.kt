package com.tordato.countryradios.screens.home.nearme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.ituner.location.LocationPermissionHelper
import com.garlano.ituner.media.service2.session.mapping.SessionMapping
import com.garlano.mytuner.dataprovider.db.objects.MediaEntity
import com.tordato.countryradios.CountryRadiosApplication
import com.tordato.countryradios.databinding.CrFragmentNearMeBinding
import com.tordato.countryradios.screens.home.tabitem.TabItemAdapter
import com.tordato.countryradios.screens.main.MainViewModel
import com.tordato.radios.arabic.R

/**
 * The home tab NEAR_ME: the stations around the user once the location permission is granted
 * (its button asks for it, or retries), a one-time hint, and the playing station marked.
 */
open class NearMeFragment : Fragment() {
    lateinit var binding: CrFragmentNearMeBinding

    @JvmField
    var tabItemAdapter: TabItemAdapter? = null
    val adapter: TabItemAdapter? get() = tabItemAdapter

    @JvmField
    var isPlaying = false

    @JvmField
    var sessionMapping: SessionMapping? = null
    val currentPlayable: SessionMapping? get() = sessionMapping

    @JvmField
    var snackbar: com.google.android.material.snackbar.h? = null

    @JvmField
    val mainViewModel = activityViewModels<MainViewModel>()
    /** The activity's, which the main screen refreshes after a location grant. */
    open val viewModel: NearMeViewModel by activityViewModels()

    /** The stations of the last load. */
    val items: List<MediaEntity>
        get() = (viewModel.state.value as? NearMeState.Loaded)?.playables ?: emptyList()

    private var connection: com.google.firebase.crashlytics.internal.persistence.c? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CrFragmentNearMeBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val remoteConfig = CountryRadiosApplication.instance.remoteConfig
        val adapter = TabItemAdapter(
            com.bumptech.glide.c.i(requireContext(), R.drawable.mytuner_vec_placeholder_stations),
            remoteConfig.gridSpanCount,
            remoteConfig.gridAdapterFactory,
            remoteConfig.compactAdapterFactory,
            remoteConfig.listAdapterFactory
        )
        adapter.itemListener = com.airbnb.lottie.network.d(this, 15)
        tabItemAdapter = adapter
        val list = binding.recyclerView as RecyclerView
        list.layoutManager = GridLayoutManager(requireContext(), remoteConfig.gridSpanCount).also {
            it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int = if (adapter.isGrid) 1 else it.spanCount
            }
        }
        list.adapter = adapter
        io.bidmachine.util.conversion.a.u(this, NearMeCallbackAction(this, 0))
        binding.actionButton.setOnClickListener {
            if (LocationPermissionHelper.hasLocationPermission(requireContext())) {
                viewModel.refresh(true)
            } else {
                ActivityCompat.requestPermissions(requireActivity(), LocationPermissionHelper.PERMISSIONS, 21845)
            }
        }
        viewModel.state.observe(viewLifecycleOwner, androidx.compose.runtime.C0(this, 17))
        val connection = com.google.firebase.crashlytics.internal.persistence.c(requireContext(), 2)
        connection.f_3 = PlaybackConnectionCallback(0, java.lang.ref.WeakReference(this))
        this.connection = connection
        viewModel.refresh(false)
    }

    /** Redraws the list in the presentation the user chose (the header's list/grid toggle). */
    private val presentationReceiver = object : android.content.BroadcastReceiver() {
        override fun onReceive(context: android.content.Context, intent: android.content.Intent) {
            tabItemAdapter?.applyPresentationType(context)
        }
    }

    override fun onStart() {
        super.onStart()
        connection?.H()
        com.garlano.mytuner.dataprovider.helpers.EventBroadcasts.registerActions(requireContext(), presentationReceiver, "com.garlano.mytuner.events.LIST_PRESENTATION_TYPE_CHANGED")
    }

    override fun onStop() {
        com.garlano.mytuner.dataprovider.helpers.EventBroadcasts.unregisterActions(requireContext(), presentationReceiver)
        connection?.L()
        super.onStop()
    }

    /** Whether the user already confirmed the near-me hint. */
    fun isHintDismissed(): Boolean =
        org.slf4j.helpers.h.m(context, R.string.pref_key_near_me_hint_dismissed, false)

    /** The hint's OK: it is not shown again, and the stations are looked up again. */
    fun refreshNearMe() {
        org.slf4j.helpers.h.F(requireContext(), R.string.pref_key_near_me_hint_dismissed, true)
        viewModel.refresh(false)
    }
}
