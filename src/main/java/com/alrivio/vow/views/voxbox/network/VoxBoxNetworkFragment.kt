/*
 * Shows which VoxBox network the phone is connected to. From here the user can continue to the
 * listener screen, or leave the network and go back. The screen reads voxBoxId from its navigation
 * arguments, shares BoxMainViewModel with the hosting activity and keeps its own
 * VoxBoxNetworkViewModel. Observers are registered on the view lifecycle before both view models
 * are started.
 */
package com.alrivio.vow.views.voxbox.network

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.alrivio.vow.R
import com.alrivio.vow.application.di.ViewModelFactory
import com.alrivio.vow.utils.AndroidUtils
import com.alrivio.vow.utils.WifiUtils
import com.alrivio.vow.views.voxbox.BoxMainViewModel

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class VoxBoxNetworkFragment : DaggerFragment() {
    val TAG = VoxBoxNetworkFragment::class.java.simpleName

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val args: VoxBoxNetworkFragmentArgs by navArgs()

    /**
     * This view model is scoped to the activity, so other fragments of that activity that use the
     * same factory get the same instance.
     */
    private val boxMainViewModel: BoxMainViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(BoxMainViewModel::class.java)
    }

    /**
     * This one is scoped to this fragment and created on first use, by which point injection has
     * set viewModelFactory.
     */
    private val viewModel: VoxBoxNetworkViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(VoxBoxNetworkViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_vox_box_network, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val spannable = SpannableString(getString(R.string.Label_DifferentVoxBox))
        spannable.setSpan(UnderlineSpan(), 0, spannable.length, 0)
        view.findViewById<TextView>(R.id.connect_different_box_text_view).setText(spannable)

        view.findViewById<AppCompatButton>(R.id.connect_button).setOnClickListener {
            // Network preparation is started before navigating, and the listener screen gets the
            // same voxBoxId this screen received.
            viewModel.prepareNetwork()
            findNavController().navigate(
                VoxBoxNetworkFragmentDirections.actionVoxBoxNetworkFragmentToVoxBoxListenerFragment(
                    voxBoxId = args.voxBoxId
                )
            )
        }

        view.findViewById<TextView>(R.id.connect_different_box_text_view).setOnClickListener {
            // The back stack is popped only inside the callback given to leaveNetwork, and the pop
            // result is logged.
            WifiUtils.leaveNetwork(requireContext()) {
                val result = findNavController().popBackStack()
                Log.d(TAG, "popBackStack result=$result")
            }
        }

        // The emitted value is ignored; each emission only refreshes the connected label, and
        // context?.let skips it when the fragment has no context.
        boxMainViewModel.wifiConnectedLiveData.observe(viewLifecycleOwner, Observer {
            context?.let {
                val voxBoxId = args.voxBoxId
                val wiFiName = AndroidUtils.getWiFiName(it)
                // Without a box id, show the name of the current Wi-Fi network instead
                val ssid = if (voxBoxId.isEmpty()) wiFiName else voxBoxId
                requireView().findViewById<TextView>(R.id.connected_text_view).text =
                    String.format(getString(R.string.Label_ConnectedWith), ssid)
            }
        })

        // A false emission pops this screen off the back stack; true does nothing.
        viewModel.wifiOnOffLiveData.observe(viewLifecycleOwner, Observer {
            if (!it) {
                findNavController().popBackStack()
            }
        })

        // Both view models are started only after their observers are registered.
        viewModel.initialize()
        boxMainViewModel.loadConnectedBoxPage()
    }
}
