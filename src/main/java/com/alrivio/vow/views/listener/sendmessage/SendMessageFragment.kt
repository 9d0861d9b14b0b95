/*
 * Adds a question form to the stream screen built by BaseStreamFragment and keeps it in step with
 * SendMessageViewModel. Each edit of the name or message field pushes both trimmed texts to
 * updateTitleAndMessage, and the resulting state drives the counters, the send button tint and the
 * name field. Sending goes through the shared mainViewModel. A true messageSentEvent clears the
 * form and swaps it for the sent view. The text subscriptions are held in disposables and cleared
 * with the view.
 */
package com.alrivio.vow.views.listener.sendmessage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding3.widget.textChanges
import com.alrivio.vow.R
import com.alrivio.vow.views.basestream.BaseStreamFragment
import io.reactivex.disposables.CompositeDisposable

class SendMessageFragment : BaseStreamFragment() {
    /**
     * clear() rather than dispose() is used on this, so it still accepts subscriptions when the
     * view is created again.
     */
    private val disposables = CompositeDisposable()

    private val viewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(SendMessageViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base view must be a ViewGroup that holds containerView and stream_button. The form
        // goes into that container and the stream button is hidden.
        val view = super.onCreateView(inflater, container, savedInstanceState) as ViewGroup

        val messageView = inflater.inflate(R.layout.fragment_send_message, null, false)
        view.findViewById<FrameLayout>(R.id.containerView).addView(messageView)

        view.findViewById<Button>(R.id.stream_button).visibility = View.GONE

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.title_text_view).text = getString(R.string.Label_AskQuestion)

        // RxBinding's textChanges emits the current text on subscribe, so the view model gets an
        // update as soon as the screen opens.
        val nameTextChangedSubscribe =
            requireView().findViewById<EditText>(R.id.name_edit_text).textChanges().subscribe {
                updateTitleAndText()
            }
        disposables.add(nameTextChangedSubscribe)

        val messageTextChangedSubscribe =
            requireView().findViewById<EditText>(R.id.message_edit_text).textChanges().subscribe {
                updateTitleAndText()
            }
        disposables.add(messageTextChangedSubscribe)

        requireView().findViewById<Button>(R.id.send_message_button).setOnClickListener {
            mainViewModel.sendMessage(
                requireView().findViewById<EditText>(R.id.name_edit_text).text.toString().trim(),
                requireView().findViewById<EditText>(R.id.message_edit_text).text.toString().trim()
            )
            // The trimmed name is also saved through this screen's view model, apart from the
            // message send.
            viewModel.saveSenderName(requireView().findViewById<EditText>(R.id.name_edit_text).text.toString().trim())
        }
        disposables.add(nameTextChangedSubscribe)

        val messageSentEvent = mainViewModel.messageSentEvent
        messageSentEvent.observe(viewLifecycleOwner, Observer {
            // Only a true event resets the form, and a false one leaves it as it is.
            if (it) {
                requireView().findViewById<EditText>(R.id.name_edit_text).setText("")
                requireView().findViewById<EditText>(R.id.message_edit_text).setText("")
                requireView().findViewById<ConstraintLayout>(R.id.message_layout).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.message_sent_view).visibility = View.VISIBLE
            }
        })

        viewModel.sendMessageState.observe(viewLifecycleOwner, Observer { sendMessageState ->
            if (requireView().findViewById<EditText>(R.id.name_edit_text).text.toString().trim() != sendMessageState.senderName) {
                requireView().findViewById<EditText>(R.id.name_edit_text).setText(sendMessageState.senderName)
            }
            requireView().findViewById<TextView>(R.id.name_counter_text_view).text =
                "${sendMessageState.titleLength} / 35"
            requireView().findViewById<TextView>(R.id.message_counter_text_view).text =
                "${sendMessageState.messageLength} / 200"
            // The tint is colorPrimary when the state's enable flag is true and colorBlueGrey
            // otherwise.
            context?.let {
                requireView().findViewById<Button>(R.id.send_message_button).backgroundTintList =
                    ContextCompat.getColorStateList(
                        it,
                        if (sendMessageState.enable) R.color.colorPrimary else R.color.colorBlueGrey
                    )
            }
        })
        // Any emission returns the user to the previous screen.
        viewModel.connectionLostLiveData.observe(viewLifecycleOwner, Observer {
            findNavController().popBackStack()
        })
        // init runs after every observer is registered.
        viewModel.init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The text watchers belong to this view, so they go with it.
        disposables.clear()
    }

    /**
     * Both fields are read fresh, so an edit to either one sends the complete pair.
     */
    private fun updateTitleAndText() {
        viewModel.updateTitleAndMessage(
            requireView().findViewById<EditText>(R.id.name_edit_text).text.toString().trim(),
            requireView().findViewById<EditText>(R.id.message_edit_text).text.toString().trim()
        )
    }

}
