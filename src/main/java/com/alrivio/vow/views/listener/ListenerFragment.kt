/*
 * Shows the listener screen on top of the shared stream fragment. It places the listener layout
 * and header inside the base layout and hides the base start button. It then binds
 * ListenerViewModel LiveData to the widgets and turns clicks and seek-bar moves into view-model
 * calls. onViewCreated needs a fixed order: set the volume, choose local or remote setup from the
 * navigation args, call connect, then call mainViewModel.initListenerPage. Shutdown events from
 * the view model pop this screen. The broadcast DataChannel is handed to mainViewModel and cleared
 * again on close or kill.
 */
package com.alrivio.vow.views.listener

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.alrivio.vow.R
import com.alrivio.vow.utils.DialogUtils
import com.alrivio.vow.utils.FileUtils
import com.alrivio.vow.utils.LogUtils
import com.alrivio.vow.views.basestream.BaseStreamFragment
import java.io.File
import org.webrtc.DataChannel

class ListenerFragment : BaseStreamFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // The base layout must contain containerView, stream_button and headerContained. The
        // listener layouts are inflated without a parent and then added into those frames.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val containerView = view!!.findViewById<FrameLayout>(R.id.containerView)

        val listenerView = inflater.inflate(R.layout.fragment_listener, null, false)
        containerView.addView(listenerView)

        val startStreamButton = view.findViewById<Button>(R.id.stream_button)
        // The listener connects by itself at the end of onViewCreated, so the base start button is
        // never shown here.
        startStreamButton.visibility = View.GONE

        val headerView = inflater.inflate(R.layout.listener_subview, null, false)
        val headerContained = view.findViewById<FrameLayout>(R.id.headerContained)
        headerContained.addView(headerView)

        return view
    }

    /**
     * The view model is created lazily on first access, using viewModelFactory from the base
     * fragment.
     */
    internal val viewModel: ListenerViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[ListenerViewModel::class.java]
    }

    private val args: ListenerFragmentArgs by navArgs()

    internal val listenerTag = ListenerFragment::class.java.simpleName

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val titleTextView: TextView = view.findViewById(R.id.title_text_view)
        titleTextView.text = args.roomId

        mainViewModel.backPressedEvent.observe(
            viewLifecycleOwner,
            Observer<Unit> {
                // The channel is cleared before popping, so mainViewModel keeps no channel after
                // this screen closes by back press.
                val finishFragment: () -> Unit = {
                    LogUtils.putLog(requireContext(), listenerTag, "Close Listener fragment")
                    mainViewModel.broadcastDataChannel = null
                    findNavController().popBackStack()
                }

                // Ask for confirmation only while a stream is active
                // isConnected follows the signaling socket, closed on purpose once listening.
                if (viewModel.isConnected || viewModel.listenerState.value?.isListening == true) {
                    closeStreamDialog(finishFragment)
                } else {
                    finishFragment()
                }
            },
        )

        viewModel.listenerState.observe(
            viewLifecycleOwner,
        ) { state ->

            view.findViewById<TextView>(R.id.stream_info_view).run {
                // takeIf gives null when isListening is false, so the elvis picks the other
                // visibility. The status text shows only while not listening, and the timer only
                // while listening.
                visibility = View.INVISIBLE.takeIf { state.isListening } ?: View.VISIBLE
                text = view.context.getString(state.stateResId)
            }

            view.findViewById<TextView>(R.id.timer_text_view).run {
                visibility = View.VISIBLE.takeIf { state.isListening } ?: View.INVISIBLE
                text = state.timer.takeIf { state.isListening } ?: ""
            }

            view.findViewById<ImageView>(R.id.files_view)
                .visibility = View.VISIBLE.takeIf { state.isListening } ?: View.GONE
            view.findViewById<ImageView>(R.id.send_image_button)
                .visibility = View.VISIBLE.takeIf { state.isListening } ?: View.GONE

            val volumeBar = view.findViewById<AppCompatSeekBar>(R.id.volume_bar)
            // The seek bar keeps position 0 free. For example, with volumeMin 0 and volumeMax 10,
            // max becomes 11 and volume 5 shows as progress 6. Position 1 always maps to
            // volumeMin.
            volumeBar.max = state.volumeMax + 1 - state.volumeMin

            view.findViewById<AppCompatSeekBar>(R.id.volume_bar).progress =
                state.volume + 1 - state.volumeMin

            view.findViewById<ImageButton>(R.id.listen_image_button).setImageResource(
                R.drawable.ic_big_circle_hearing_off.takeIf { state.muted }
                    ?: R.drawable.ic_big_circle_hearing_on,
            )
        }

        view.findViewById<AppCompatSeekBar>(R.id.volume_bar).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean,
            ) {
                // Only user moves are sent on. Progress set by the state observer also fires this
                // callback and would otherwise call setVolume again.
                if (fromUser) {
                    // Progress 0 is never kept: the thumb snaps back to 1 and the view model gets
                    // volumeMin, the volume that position 1 shows.
                    if (progress == 0) {
                        seekBar.progress = 1
                        viewModel.setVolume(viewModel.listenerState.value?.volumeMin ?: 1)
                    } else {
                        // This reverses the mapping in the state observer: progress 6 minus 1 plus
                        // volumeMin 0 gives volume 5. Unlike the progress-0 branch, this one
                        // throws if the state has not been set yet.
                        viewModel.setVolume(seekBar.progress - 1 +
                            (
                                viewModel.listenerState.value
                                    ?: throw IllegalStateException("State(${ListenerState::class.simpleName}) not initialized")
                                )
                                .volumeMin)
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // The channel is stored on mainViewModel, where finishFragment and the killed handler set
        // it back to null.
        viewModel.broadcastDataChannelCreatedEvent.observe(
            viewLifecycleOwner,
            Observer<DataChannel?> { dataChannel ->
                mainViewModel.broadcastDataChannel = dataChannel
            },
        )

        // A forced disconnect only pops the screen and shows no dialog.
        viewModel.forceDisconnect.observe(
            viewLifecycleOwner,
            Observer<Unit?> {
                findNavController().popBackStack()
            },
        )

        viewModel.limitExceeded.observe(
            viewLifecycleOwner,
            Observer<Unit> {
                // The dialog is skipped when no activity is attached, but the screen is popped
                // either way.
                activity?.let {
                    DialogUtils.showOkDialog(
                        it,
                        getString(R.string.AlertTitle_LimitTitle),
                        getString(R.string.AlertDesc_LimitMessage),
                    )
                }

                findNavController().popBackStack()
            },
        )

        // When the stream is killed, the shared channel is cleared and the screen closes without
        // asking.
        viewModel.killedLiveData.observe(
            viewLifecycleOwner,
            Observer<Boolean?> {
                mainViewModel.broadcastDataChannel = null
                findNavController().popBackStack()
            },
        )

        viewModel.fileReceivedLiveData.observe(
            viewLifecycleOwner,
            Observer<File> { file ->
                fileReceivedDialog(file)
            },
        )

        viewModel.connectToServerErrorLiveData.observe(
            viewLifecycleOwner,
            Observer<String?> { error ->
                if (error != null && error == "invalid_room") {
                    activity?.let { fragmentActivity ->
                        DialogUtils.showOkDialog(
                            fragmentActivity,
                            message = getString(R.string.AlertTitle_WrongRoom),
                        )
                    }
                }

                findNavController().popBackStack()
            },
        )

        view.findViewById<ImageButton>(R.id.listen_image_button)
            .setOnClickListener {
                viewModel.switchMute()
            }

        view.findViewById<ImageView>(R.id.send_image_button)
            .setOnClickListener {
                // The message screen gets the same room id and type this listener was opened with.
                val action = ListenerFragmentDirections.actionListenerFragmentToSendMessageFragment(
                    args.roomId,
                    args.type,
                )
                findNavController().navigate(action)
            }

        view.findViewById<ImageView>(R.id.files_view)
            .setOnClickListener {
                val action = ListenerFragmentDirections.actionListenerFragmentToFilesFragment()
                findNavController().navigate(action)
            }

        // The initial volume is set before the connection target is chosen and before connect
        // runs.
        viewModel.setVolumePerc(70)
        // The type "local" needs host, with port passed as it is. Any other type needs uuid,
        // serverType and serverAddress. If one of these is missing, requireNotNull throws
        // IllegalArgumentException with the given message.
        if (args.type == "local") {
            viewModel.setLocal(
                host = requireNotNull(args.host) { "host can't be null" },
                port = args.port,
            )
        } else {
            viewModel.setRemote(
                uuid = requireNotNull(args.uuid) { "uuid can't be null" },
                roomId = args.roomId,
                serverType = requireNotNull(args.serverType) { "serverType can't be null" },
                serverAddress = requireNotNull(args.serverAddress) { "serverAddress can't be null" },
            )
        }

        // connect must come after setLocal or setRemote, which supply the target it connects to.
        viewModel.connect()

        mainViewModel.initListenerPage()
    }

    /**
     * The file is opened only if the user confirms. Cancel just closes the dialog.
     */
    private fun fileReceivedDialog(file: File) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.AlertTitle_NewFile)
            .setMessage(R.string.AlertDesc_NewFile)
            .setPositiveButton(R.string.BtnTitle_OK) { _, _ ->
                try {
                    // A missing viewer app for the file shows a long toast. Other exceptions from
                    // openFile are not caught here.
                    FileUtils.openFile(requireContext(), file)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        requireActivity(),
                        getString(R.string.AlertDesc_SomethingWrong),
                        Toast.LENGTH_LONG,
                    ).show()
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * The action runs only when the user picks yes. No dismisses the dialog and keeps the screen
     * open.
     */
    internal fun closeStreamDialog(
        action: () -> Unit,
    ) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.AlertTitle_CloseStream)
            .setMessage(R.string.AlertDesc_CloseStream)
            .setPositiveButton(android.R.string.yes) { _, _ ->
                action()
            }
            .setNegativeButton(android.R.string.no, null)
            .show()
    }
}
