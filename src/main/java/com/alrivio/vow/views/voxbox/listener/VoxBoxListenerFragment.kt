/*
 * Shows a listening screen for one box: the title uses the box id, or the current Wi-Fi name when
 * the navigation argument is empty, and a connection is started through the fragment's own view
 * model. Its state stream drives the info text, timer, mute icon and volume bar, while the seek
 * bar and mute button send user changes back to it. Several view model events end by popping the
 * back stack. A back press comes through an activity-scoped view model and pops at once, or only
 * after a yes in a confirmation dialog while a connection is live or starting.
 */
package com.alrivio.vow.views.voxbox.listener

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.alrivio.vow.R
import com.alrivio.vow.application.di.ViewModelFactory
import com.alrivio.vow.utils.AndroidUtils
import com.alrivio.vow.utils.DialogUtils
import com.alrivio.vow.views.listener.ListenerState
import com.alrivio.vow.views.voxbox.BoxMainViewModel

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class VoxBoxListenerFragment : DaggerFragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory

    private val args: VoxBoxListenerFragmentArgs by navArgs()

    /**
     * Scoped to this fragment and created on first access, after Dagger has injected the factory.
     */
    internal val viewModel: VoxBoxListenerViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(VoxBoxListenerViewModel::class.java)
    }
    /**
     * Scoped to the activity, so any code requesting it from the same activity gets this instance;
     * here it supplies back-press events.
     */
    private val boxMainViewModel: BoxMainViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(BoxMainViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_vox_box_listener, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val wiFiName = AndroidUtils.getWiFiName(requireContext())
        // Only the title falls back to the Wi-Fi name; connectToVb below still receives the raw
        // argument.
        val voxBoxId = args.voxBoxId.ifEmpty { wiFiName }

        view.findViewById<TextView>(R.id.title_text_view).text =
            String.format(getString(R.string.Label_ConnectedTo), voxBoxId)

        viewModel.wiFiOffLiveData.observe(viewLifecycleOwner, Observer {
            Toast.makeText(requireContext(), "Wi-Fi connection lost", Toast.LENGTH_LONG).show()
            findNavController().popBackStack()
        })

        viewModel.wifiForgottenLiveData.observe(viewLifecycleOwner, Observer {
            val result = findNavController().popBackStack()
            Log.d(tag, "popBackStack result=$result")
        })

        boxMainViewModel.backPressedEvent.observe(viewLifecycleOwner, Observer {
            if (viewModel.isConnectedOrConnecting()) {
                closeStreamDialog {
                    findNavController().popBackStack()
                }
            } else {
                findNavController().popBackStack()
            }
        })

        // A state whose text resource is the connected-to label pops the screen; other states make
        // info text and timer opposites on listening and show the mute button and volume bar. The
        // updates after the branch run for every state, the popping one included.
        viewModel.listenerState.observe(viewLifecycleOwner, Observer { state ->
            if (state.stateResId == R.string.Label_ConnectedTo) {
                findNavController().popBackStack()
            } else {
                requireView().findViewById<TextView>(R.id.stream_info_view).apply {
                    visibility = if (state.isListening) View.INVISIBLE else View.VISIBLE
                }
                requireView().findViewById<TextView>(R.id.timer_text_view).apply {
                    visibility = if (state.isListening) View.VISIBLE else View.INVISIBLE
                }
                requireView().findViewById<ImageButton>(R.id.listen_image_button).apply {
                    visibility = View.VISIBLE
                }
                requireView().findViewById<SeekBar>(R.id.volume_bar).apply {
                    visibility = View.VISIBLE
                }
            }
            requireView().findViewById<TextView>(R.id.stream_info_view).text =
                getString(state.stateResId)

            // The bar is offset so position 1 is volumeMin and max is volumeMax: with volumeMin 0
            // and volumeMax 15, max is 16 and volume 7 shows as progress 8.
            requireView().findViewById<SeekBar>(R.id.volume_bar).apply {
                max = state.volumeMax + 1 - state.volumeMin
            }
            requireView().findViewById<SeekBar>(R.id.volume_bar).apply {
                progress = state.volume + 1 - state.volumeMin
            }


            requireView().findViewById<TextView>(R.id.timer_text_view).apply {
                text = if (state.isListening) state.timer else ""
            }
            requireView().findViewById<ImageButton>(R.id.listen_image_button).apply {
                setImageResource(if (state.muted) R.drawable.ic_big_circle_hearing_off else R.drawable.ic_big_circle_hearing_on)
            }
        })
        requireView().findViewById<SeekBar>(R.id.volume_bar).setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Progress set in code, by the observer above or the snap-back below, reports
                    // fromUser false, so it does not loop back into setVolume.
                    if (fromUser) {
                        // Position 0 is never kept: a drag to it snaps back to 1, which is volumeMin.
                        if (progress == 0) {
                            seekBar.progress = 1
                            viewModel.setVolume(viewModel.listenerState.value?.volumeMin ?: 1)
                        } else {
                            val state = viewModel.listenerState.value
                                ?: throw IllegalStateException("State(${ListenerState::class.simpleName}) not initialized")
                            // Inverse of the display mapping: with volumeMin 0, progress 8 gives
                            // volume 7.
                            viewModel.setVolume(seekBar.progress - 1 + state.volumeMin)
                        }
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

                override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
            }
        )

        // The view model raises the event and this fragment calls back into it to disconnect; the
        // screen stays open.
        viewModel.forceDisconnect.observe(viewLifecycleOwner, Observer {
            viewModel.disconnectFromVb()
        })

        // The dialog needs an attached activity, but the disconnect and pop run either way.
        viewModel.limitExceeded.observe(viewLifecycleOwner, Observer {
            activity?.let { activity ->
                DialogUtils.showOkDialog(
                    activity,
                    getString(R.string.AlertTitle_LimitTitle),
                    getString(R.string.AlertDesc_LimitMessage)
                )
            }
            viewModel.disconnectFromVb()
            findNavController().popBackStack()
        })

        viewModel.stolenBoxCase.observe(viewLifecycleOwner, Observer {
            activity?.let { activity ->
                DialogUtils.showOkDialog(
                    activity,
                    getString(R.string.AlertTitle_LimitTitle),
                    getString(R.string.AlertDesc_LimitMessage)
                )
            }
            findNavController().popBackStack()
        })

        requireView().findViewById<ImageButton>(R.id.listen_image_button).setOnClickListener {
            viewModel.switchMute()
        }

        // These run on every view creation, after all observers and listeners are attached: volume
        // set to 70 percent, the listener page loaded in the shared view model, then the
        // connection started.
        viewModel.setVolumePerc(70)

        boxMainViewModel.loadBoxListenerPage()

        viewModel.connectToVb(args.voxBoxId)
    }

    /**
     * The action runs only on the positive button; the negative button has no listener and just
     * closes the dialog.
     */
    internal fun closeStreamDialog(action: () -> Unit) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.AlertTitle_CloseStream)
            .setMessage(R.string.AlertDesc_CloseStream)
            .setPositiveButton(android.R.string.yes) { _, _ -> action.invoke() }
            .setNegativeButton(android.R.string.no, null).show()
    }
}
