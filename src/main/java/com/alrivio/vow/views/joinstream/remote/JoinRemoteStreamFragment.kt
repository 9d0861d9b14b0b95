/*
 * Screen for joining a remote stream by entering a six-character room code split across six
 * single-character fields, shown as "ABC-123". Each edit sends the whole code to the view model,
 * which enables or disables the join button through enableRoomEvent. Pressing join fetches room
 * info. On success, openListenerEvent navigates to the presenter screen (after a microphone
 * permission check) or to the listener screen, depending on the asPresenter argument. Two watchers
 * and a key listener on the fields move focus forward on typing and backward on deletion.
 */
package com.alrivio.vow.views.joinstream.remote

import android.Manifest
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.tbruyelle.rxpermissions2.RxPermissions
import com.alrivio.vow.R
import com.alrivio.vow.prefs.CommonSettings
import com.alrivio.vow.utils.DialogUtils
import com.alrivio.vow.utils.PermissionUtils
import com.alrivio.vow.utils.Utils
import com.alrivio.vow.views.basestream.BaseStreamFragment

class JoinRemoteStreamFragment : BaseStreamFragment() {

    val args: JoinRemoteStreamFragmentArgs by navArgs()

    /**
     * Built on first use with the factory from BaseStreamFragment. symbolsWatcher can reach it as
     * soon as text changes.
     */
    private val viewModel: JoinRemoteStreamViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(JoinRemoteStreamViewModel::class.java)
    }

    /**
     * Attached to all six fields. Any change re-sends the full code, including partial codes such
     * as "AB-", so the view model always sees the current combined text.
     */
    private val symbolsWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) = viewModel.changeRoomText(gatherSymbols())

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState) as ViewGroup
        // Inflated without a parent so it can be added to the base layout's containerView below.
        val joinView = inflater.inflate(R.layout.join_remote_stream_view, null, false)

        view.findViewById<FrameLayout>(R.id.containerView).addView(joinView)
        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.title_text_view).text =
                getString(R.string.BtnTitle_JoinInternetStream)

        // The title text is set and then hidden, so it has no visible effect on this screen.
        requireView().findViewById<TextView>(R.id.title_text_view).visibility = View.GONE

        requireView().findViewById<Button>(R.id.stream_button).visibility = View.GONE

        requireView().findViewById<ConstraintLayout>(R.id.parentView)
                .setBackgroundResource(R.color.colorPrimary)

        val joinButton = requireView().findViewById<Button>(R.id.join_stream_button)
        joinButton.text = getString(R.string.BtnTitle_Join)

        // Hides the keyboard first so the success or error result is not covered. The code is read
        // fresh from the fields, not from a cached value.
        joinButton.setOnClickListener {
            Utils.hideKeyboard(requireActivity())
            val code = gatherSymbols()
            viewModel.fetchRoomInfo(code)
        }

        viewModel.openListenerEvent.observe(viewLifecycleOwner) {
            // The presenter path needs RECORD_AUDIO. Navigation runs inside the permission
            // callback, so it happens only when that callback is invoked. It also passes the
            // stored password from CommonSettings.
            if (args.asPresenter) {
                checkPermissionsAndOpenPage {
                    findNavController().navigate(
                            JoinRemoteStreamFragmentDirections.actionJoinRemoteStreamFragmentToPresenterFragment(
                                    it.uuid, it.roomId, CommonSettings(requireContext()).forceGetPassword(), type, it.serverType
                            )
                    )
                }

            } else {
                // Listener navigation passes null and 0 for two arguments, together with the
                // room's server type and address from the event.
                findNavController().navigate(
                        JoinRemoteStreamFragmentDirections.actionJoinRemoteStreamFragmentToListenerFragment(
                                it.roomId, type, it.uuid, null, 0, it.serverType, it.serverAddress
                        )
                )
            }
        }

        viewModel.enableRoomEvent.observe(viewLifecycleOwner) {
            joinButton.isEnabled = it
        }

        viewModel.failedFetchInfoEvent.observe(viewLifecycleOwner) {
            // Skipped when the fragment is no longer attached to an activity.
            activity?.let { activity -> DialogUtils.showOkDialog(activity, it) }
        }

        val symbol1: AppCompatEditText = requireView().findViewById(R.id.symbol1_edit_text)
        val symbol2: AppCompatEditText = requireView().findViewById(R.id.symbol2_edit_text)
        val symbol3: AppCompatEditText = requireView().findViewById(R.id.symbol3_edit_text)
        val symbol4: AppCompatEditText = requireView().findViewById(R.id.symbol4_edit_text)
        val symbol5: AppCompatEditText = requireView().findViewById(R.id.symbol5_edit_text)
        val symbol6: AppCompatEditText = requireView().findViewById(R.id.symbol6_edit_text)

        // Added before the focus watchers, so for each edit the view model is updated before focus
        // moves.
        listOf(symbol1, symbol2, symbol3, symbol4, symbol5, symbol6).forEach {
            it.addTextChangedListener(symbolsWatcher)
        }

        // Chains the fields: the first has no previous field and the last has no next field, so
        // focus stops at both ends.
        symbol1.addTextChangedListener(
                PrevNextFocusTextWatcher(
                        null,
                        symbol1,
                        symbol2
                )
        )
        symbol2.addTextChangedListener(
                PrevNextFocusTextWatcher(
                        symbol1,
                        symbol2,
                        symbol3
                )
        )
        symbol3.addTextChangedListener(
                PrevNextFocusTextWatcher(
                        symbol2,
                        symbol3,
                        symbol4
                )
        )
        symbol4.addTextChangedListener(
                PrevNextFocusTextWatcher(
                        symbol3,
                        symbol4,
                        symbol5
                )
        )
        symbol5.addTextChangedListener(
                PrevNextFocusTextWatcher(
                        symbol4,
                        symbol5,
                        symbol6
                )
        )
        symbol6.addTextChangedListener(
                PrevNextFocusTextWatcher(
                        symbol5,
                        symbol6,
                        null
                )
        )

        // The first field gets no backspace handling because there is no field before it.
        addBackspaceWatcher(symbol2, symbol1)
        addBackspaceWatcher(symbol3, symbol2)
        addBackspaceWatcher(symbol4, symbol3)
        addBackspaceWatcher(symbol5, symbol4)
        addBackspaceWatcher(symbol6, symbol5)
    }

    internal fun checkPermissionsAndOpenPage(action: () -> Unit) {
        // When the permission is already granted, the action runs immediately. Otherwise it is
        // handed to PermissionUtils, which decides when to call it.
        if (!RxPermissions(this).isGranted(Manifest.permission.RECORD_AUDIO)) {
            PermissionUtils.requestAudioPermissions(this) {
                action()
            }
        } else {
            action()
        }
    }

    /**
     * Views are looked up again on each call, so this method needs the view to exist. Calling it
     * from symbolsWatcher after the view is destroyed would throw.
     */
    private fun gatherSymbols(): String {
        val firstHalf = listOf(
                requireView().findViewById<AppCompatEditText>(R.id.symbol1_edit_text),
                requireView().findViewById(R.id.symbol2_edit_text),
                requireView().findViewById(R.id.symbol3_edit_text)
        )

        val secondHalf = listOf(
                requireView().findViewById<AppCompatEditText>(R.id.symbol4_edit_text),
                requireView().findViewById(R.id.symbol5_edit_text),
                requireView().findViewById(R.id.symbol6_edit_text)
        )

        // Empty fields add nothing. Fields "A","B","C","1","2","3" give "ABC-123", all empty give
        // "-", and only "A","B" filled give "AB-".
        return "${firstHalf.joinToString(separator = "") {
            it.text.toString()
        }}-${secondHalf.joinToString(separator = "") {
            it.text.toString()
        }}"
    }

    // Moves focus back to the previous field when backspace is pressed in an empty field
    private fun addBackspaceWatcher(editText: EditText, prevEditText: EditText?) {
        // A text watcher does not fire when backspace is pressed in an already empty field. This
        // key listener covers that case.
        editText.setOnKeyListener { _, keyCode, event ->
            if (prevEditText != null) {
                // Reacts only to the key-down event, so one press moves focus once. Returning true
                // consumes the key.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN && editText.text.isEmpty()) {
                    prevEditText.requestFocus()
                    // Puts the cursor at the end so the next backspace deletes the previous
                    // field's character.
                    prevEditText.setSelection(prevEditText.text.length)
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }
    }

    /**
     * Handles focus movement driven by text changes. It is paired with one field and knows that
     * field's neighbours.
     */
    inner class PrevNextFocusTextWatcher(
            private val prevEditText: EditText?,
            private val editText: EditText,
            private val nextEditText: EditText?
    ) : TextWatcher {
        /**
         * Holds the field's text from just before the current change, filled by beforeTextChanged.
         */
        private var prevValue = ""

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            prevValue = s.toString()
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            if (editText.text.isEmpty()) {
                // Moves back only when the field lost a non-whitespace character. Deleting "A"
                // gives prevValue "A", trimmed length 1 ≠ 0, so focus moves back. Clearing " "
                // gives trimmed length 0 = 0, so focus stays.
                if (prevValue.trim().length != s.length) {
                    prevEditText?.requestFocus()
                    prevEditText?.setSelection(prevEditText.text.length)
                }
            } else if (editText.text.length == 1 && editText.text.isBlank()) {
                // A lone whitespace character is removed. This setText fires the watchers again
                // with prevValue " ", and by the rule above focus stays put.
                editText.setText("")
            } else if ((s.length == 1)) {
                // Only a single character moves focus forward. Longer text, for example from a
                // paste, leaves focus where it is.
                nextEditText?.requestFocus()
                // If the next field already holds a character, the cursor goes after it so
                // backspace there deletes it.
                if (nextEditText?.text?.length == 1) {
                    nextEditText.setSelection(1)
                }
            }
        }
    }
}
