/*
 * Runs the presenter screen of a stream: it puts the presenter layout inside the base stream
 * layout, binds presenter state to the views, and sends user actions to the view models or to
 * navigation. Setup runs in a set order: the page is initialised, the view model is set to local
 * or remote from the nav args, and then streaming starts. To send a file, the user picks from a
 * bottom sheet, and the choice comes back through the activity-scoped options view model. That
 * choice opens a file picker or the camera, and the result reaches the view model through
 * onActivityResult. cameraFile is shared state: startCamera writes it and the camera result reads
 * it.
 */
package com.alrivio.vow.views.presenter.remotepresenter

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.alrivio.vow.R
import com.alrivio.vow.utils.FileUtils
import com.alrivio.vow.utils.LogUtils
import com.alrivio.vow.views.basestream.BaseStreamFragment
import com.alrivio.vow.views.MainActivityV2

import java.io.File
import java.util.UUID

class PresenterFragment : BaseStreamFragment() {
    /**
     * Set by startCamera before the capture intent is launched. If no capture was started, it
     * stays null and a camera result sends nothing.
     */
    private var cameraFile: File? = null
    private val pickFileRequest = 1102
    /**
     * Derived as 1103 so the camera result can never be mistaken for the picker result.
     */
    private val cameraFileRequest = pickFileRequest + 1

    /**
     * Scoped to this fragment and built by viewModelFactory on first access.
     */
    internal val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PresenterViewModel::class.java)
    }

    /**
     * Activity-scoped, so a choice made in another fragment of the same activity reaches the
     * fromFileSystem observer here.
     */
    private val optionsViewModel: OptionsSharedViewModel by activityViewModels()
    private val args: PresenterFragmentArgs by navArgs()

    val presenterTag: String = PresenterFragment::class.java.simpleName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The base view must be non-null, or !! throws here. Views are then looked up on the
        // combined hierarchy.
        val v = super.onCreateView(inflater, container, savedInstanceState)!!

        v.findViewById<FrameLayout>(R.id.containerView)
            .addView(inflater.inflate(R.layout.fragment_presenter, null, false))

        v.findViewById<Button>(R.id.stream_button).apply {
            visibility = View.GONE
        }

        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The room id is styled as a link over its whole length. Taps on it are handled by the
        // click listener set at the end of this method.
        val spanString = SpannableString(args.roomId)
        spanString.setSpan(URLSpan(""), 0, spanString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spanString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorWebLink)), 0,
            spanString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.findViewById<TextView>(R.id.title_text_view)
            .setText(spanString, TextView.BufferType.SPANNABLE)
        // A back press disconnects and leaves the screen. When still connected, the user must
        // confirm first.
        mainViewModel.backPressedEvent.observe(getViewLifecycleOwner()) {
            // Shared teardown: the log entry, clearing messages, disconnecting, then popping back.
            fun finishAndPopUp() {
                LogUtils.putLog(requireContext(), presenterTag, "Close Presenter fragment")
                mainViewModel.clearMessages()
                viewModel.disconnect()
                findNavController().popBackStack()
            }

            // Only a connected session shows the dialog. On OK, logs are saved and sent before
            // teardown. Cancel leaves the stream running.
            if (viewModel.isConnected) {
                closeStreamDialog {
                    viewModel.saveLogs()
                    mainViewModel.sendLogs()
                    finishAndPopUp()
                }
            } else {
                finishAndPopUp()
            }
        }

        viewModel.presenterState.observe(viewLifecycleOwner) { currentState ->
            requireView().findViewById<TextView>(R.id.stream_info_view).apply {
                // The info text and the timer swap visibility: info shows only while not
                // streaming, the timer only while streaming.
                visibility = if (currentState.isStreaming)
                    View.INVISIBLE else View.VISIBLE
            }
            requireView().findViewById<TextView>(R.id.stream_info_view).apply {
                text = getString(currentState.stateResId)
            }

            requireView().findViewById<TextView>(R.id.timer_text_view).apply {
                visibility = if (currentState.isStreaming)
                    View.VISIBLE else View.INVISIBLE
            }
            requireView().findViewById<TextView>(R.id.timer_text_view).apply {
                // The timer text is cleared when not streaming, so no stale time is left behind.
                text = if (currentState.isStreaming)
                    currentState.timer else ""
            }

            requireView().findViewById<TextView>(R.id.no_of_listeners_value_text_view)
                .apply {
                    text = currentState.listenersCount.toString()
                }

            // The mic icon follows the muted flag. Taps on it toggle the flag through switchMute
            // below.
            requireView().findViewById<ImageButton>(R.id.listen_image_button).setImageResource(
                if (currentState.muted)
                    R.drawable.ic_big_circle_microphone_off
                else R.drawable.ic_big_circle_microphone_on
            )
        }

        viewModel.sendingFileLiveData.observe(viewLifecycleOwner) {
            (activity as MainActivityV2).showFileProgress(it)
        }

        // A killed session and a server connection error both end the same way: messages are
        // cleared and the screen is popped.
        viewModel.killedLiveData.observe(viewLifecycleOwner) { _: Boolean? ->
            mainViewModel.clearMessages()
            findNavController().popBackStack()
        }

        viewModel.connectToServerErrorLiveData.observe(viewLifecycleOwner) {
            mainViewModel.clearMessages()
            findNavController().popBackStack()
        }

        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }

        viewModel.fileSentLiveData.observe(viewLifecycleOwner) {
            AlertDialog.Builder(requireContext()).apply {
                // true shows the sent message; false shows the not-sent message.
                setMessage(if (it) R.string.AlertTitle_FileSent else R.string.AlertTitle_FileNotSent)
                setPositiveButton(android.R.string.ok) { _, _ -> }
                show()
            }
        }

        // Only the count of messages is shown, not their content.
        mainViewModel.messagesLiveData.observe(viewLifecycleOwner) {
            requireView().findViewById<TextView>(R.id.messages_value_text_view).apply {
                text = it.size.toString()
            }
        }

        requireView().findViewById<ImageButton>(R.id.listen_image_button)
            .setOnClickListener { viewModel.switchMute() }

        mainViewModel.openPresenterMessagesEvent.observe(
            viewLifecycleOwner
        ) {
            findNavController().navigate(
                PresenterFragmentDirections.actionPresenterFragmentToMessagesFragment(
                    args.roomId, type
                )
            )
        }

        mainViewModel.pickFileEvent.observe(
            viewLifecycleOwner
        ) {
            findNavController().navigate(
                PresenterFragmentDirections.actionPresenterFragmentToBottomSheet()
            )
        }

        optionsViewModel.fromFileSystem.observe(viewLifecycleOwner) {
            // A null option is ignored. true opens the image/PDF picker and false opens the
            // camera. clearOption is called after acting on the choice.
            it?.also {
                if (it)
                    FileUtils.pickImageOrPdf(this, pickFileRequest)
                else
                    startCamera()
                optionsViewModel.clearOption()
            }
        }

        // Page init comes before the view model is configured, and streaming starts only after
        // setLocal or setRemote.
        mainViewModel.initPresenterPage()

        if (type == "local")
            viewModel.setLocal(args.roomId)
        else
        viewModel.setRemote(
            args.uuid,
            args.roomId,
            args.roomPassword ?: throw IllegalArgumentException("Room password can't be null"),
            args.serverType ?: throw IllegalArgumentException("serverType can't be null"),
        )
        viewModel.startStreaming()

        requireView().findViewById<TextView>(R.id.title_text_view).apply {
            setOnClickListener {
                findNavController().navigate(
                    PresenterFragmentDirections.actionPresenterFragmentToLargeMeetingIdActivity(
                        args.roomId)
                )
            }
        }
    }

    /**
     * Runs action only when OK is pressed. Cancel just dismisses the dialog.
     */
    internal fun closeStreamDialog(
        action: () -> Unit
    ) {
        AlertDialog.Builder(requireContext()).apply {
            setTitle(R.string.AlertTitle_StopStream)
            setMessage(R.string.AlertDesc_StopStream)
            setPositiveButton(R.string.BtnTitle_OK) { _, _ -> action() }
            setNegativeButton(R.string.BtnTitle_Cancel, null)
            show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            if (requestCode == pickFileRequest) {
                data?.also {
                    // A picker result without a URI sends nothing. Exceptions from sendFromUri are
                    // only printed and never shown to the user.
                    it.data?.also { uri ->
                        try {
                            viewModel.sendFromUri(uri)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }
            } else if (requestCode == cameraFileRequest) {
                // Sends the file whose content URI was handed to the camera app in startCamera.
                cameraFile?.also {
                    viewModel.sendFile(it)
                }
            }
        }
    }

    private fun startCamera() {
        try {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // A random UUID name gives each capture its own file in internal storage, so earlier
            // photos are not overwritten.
            val rndFileName = UUID.randomUUID().toString() + ".jpg"
            cameraFile = File(requireContext().filesDir, rndFileName)
            // The camera app writes through a content URI from FileProvider. The authority
            // "<package>.provider" must match a provider declared in the manifest, or
            // getUriForFile throws.
            intent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(
                    requireContext(),
                    "${requireContext().applicationContext.packageName}.provider",
                    cameraFile!!
                )
            )
            startActivityForResult(intent, cameraFileRequest)
        } catch (e: Exception) {
            // Any failure is only printed. cameraFile may already point at the new file even
            // though no capture was launched.
            e.printStackTrace()
        }
    }
}
