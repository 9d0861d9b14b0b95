/*
 * Shows the scanned boxes in a list with a title, a progress bar while loading or connecting, and
 * taps that connect to a box. A box name held by the activity-scoped BoxMainViewModel is connected
 * to automatically once per view, when the list first reaches LOADED. When the state reaches
 * CONNECTED, the fragment navigates to that box's network screen with its id.
 */
package com.alrivio.vow.views.voxbox.network

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.tbruyelle.rxpermissions2.RxPermissions
import com.alrivio.vow.R
import com.alrivio.vow.application.di.ViewModelFactory
import com.alrivio.vow.utils.PermissionUtils
import com.alrivio.vow.views.voxbox.BoxMainViewModel
import dagger.android.support.DaggerFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

/**
 * The list of boxes to pick from. A box named by the opening link is picked by itself.
 */
class NetworksFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: NetworksViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(NetworksViewModel::class.java)
    }

    private val boxMainViewModel: BoxMainViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(BoxMainViewModel::class.java)
    }

    private val disposables = CompositeDisposable()

    /**
     * This is cleared before connecting, so a later LOADED state, such as a rescan, does not
     * connect again. It is read again from BoxMainViewModel each time the view is created.
     */
    private var linkedBox: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_networks, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        linkedBox = boxMainViewModel.getBoxName()

        viewModel.stateLiveData.observe(viewLifecycleOwner, Observer { state ->
            requireView().findViewById<TextView>(R.id.title_text_view).text =
                state.titleId?.let { getString(it) } ?: ""
            requireView().findViewById<ProgressBar>(R.id.progress_view).visibility =
                if (state.state == NetworksViewModel.ScanState.LOADING || state.state == NetworksViewModel.ScanState.CONNECTING) View.VISIBLE else View.GONE
            // Each state gets a fresh adapter whose tap handler goes through connect, so the
            // permission check applies to taps.
            requireView().findViewById<ListView>(R.id.list_view).adapter =
                NetworksAdapter(requireContext(), state.networks) { connect(it) }

            when (state.state) {
                NetworksViewModel.ScanState.LOADED -> linkedBox?.let {
                    linkedBox = null
                    connect(it)
                }
                // If boxId is null, the argument becomes an empty string.
                NetworksViewModel.ScanState.CONNECTED -> findNavController().navigate(
                    R.id.voxBoxNetworkFragment,
                    VoxBoxNetworkFragmentArgs(state.boxId ?: "").toBundle()
                )
                else -> Unit
            }
        })

        boxMainViewModel.loadHomePage()
        // Set before the observer starts, so coming back shows the list again, not the last
        // connection.
        viewModel.loadVoxBoxes()
    }

    /**
     * Joining a Wi-Fi network needs the location permission; it is asked for first when missing.
     */
    private fun connect(name: String) {
        // With the permission granted, a tap calls viewModel.connect at once. Without it, connect
        // waits for the request callback, and the request's subscription is cleared along with the
        // view.
        if (PermissionUtils.isLocationPermissionsGranted(requireContext())) {
            viewModel.connect(name)
        } else {
            PermissionUtils.requestLocationPermission(RxPermissions(this)) {
                viewModel.connect(name)
            }.addTo(disposables)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }
}
