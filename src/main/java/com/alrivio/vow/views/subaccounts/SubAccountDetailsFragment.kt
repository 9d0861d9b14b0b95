/*
 * Shows one sub-account's name, username, password and a QR code of its dynamic link, and handles
 * share and delete requests that arrive as events on the activity-scoped MainViewModel.
 * onViewCreated registers the two event observers, calls initSubAccountDetailsPage, registers the
 * state, error and deletion observers, and only then calls viewModel.init with the navigation
 * argument. The share and delete handlers read the latest posted state and throw if none exists
 * yet. A completed deletion pops this fragment off the back stack.
 */
package com.alrivio.vow.views.subaccounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidmads.library.qrgenearator.QRGEncoder
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.zxing.WriterException
import com.alrivio.vow.R
import com.alrivio.vow.application.di.ViewModelFactory
import com.alrivio.vow.viewmodels.MainViewModel
import com.alrivio.vow.viewmodels.SubAccountDetailsViewModel
import com.alrivio.vow.viewmodels.viewstates.SubAccountDetailsState
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class SubAccountDetailsFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val args: SubAccountDetailsFragmentArgs by navArgs()

    /**
     * Scoped to this fragment; lazy so the injected factory is already set when the first access
     * happens.
     */
    internal val viewModel: SubAccountDetailsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SubAccountDetailsViewModel::class.java)
    }

    /**
     * Scoped to the host activity, so these share and delete events can be raised from outside
     * this fragment.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(MainViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_subaccount_details, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // error() throws IllegalStateException if a share event arrives before viewModel.init has
        // posted any state.
        mainViewModel.shareSubAccountEvent.observe(viewLifecycleOwner, Observer {
            val state = viewModel.stateLiveData.value
                    ?: error("State(${SubAccountDetailsState::class.simpleName}) not initialized")
            share(requireContext(), state.username, state.password)
        })

        // Deletion needs confirmation: the username is formatted into the message resource, and
        // only the positive button calls deleteAccount.
        mainViewModel.deleteSubAccountEvent.observe(viewLifecycleOwner, Observer {
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(R.string.AlertTitle_DeleteSubAccount)
            builder.setMessage(
                String.format(
                    getString(R.string.AlertDesc_DeleteSubAccount),
                    viewModel.stateLiveData.value?.username ?: error("State(${SubAccountDetailsState::class.simpleName}) not initialized")
                )
            )
            // No action, so Cancel just closes the dialog.
            builder.setNegativeButton(R.string.BtnTitle_Cancel) { _, _ -> }
            builder.setPositiveButton(R.string.BtnTitle_Delete) { _, _ ->
                viewModel.deleteAccount()
            }
            builder.show()
        })

        // Called after the event observers exist and before the sub-account state is requested.
        mainViewModel.initSubAccountDetailsPage()

        viewModel.stateLiveData.observe(viewLifecycleOwner, Observer { state ->
            requireView().findViewById<TextView>(R.id.title_text_view).text = state.name
            requireView().findViewById<TextView>(R.id.username_text_view).text = state.username
            requireView().findViewById<TextView>(R.id.password_text_view).text = state.password
            // The dynamic link is encoded with 500 passed as the size.
            val qrGenerator = QRGEncoder(state.dynamicLink, null, 500)
            try {
                val qrBitmap = qrGenerator.getBitmap()
                requireView().findViewById<ImageView>(R.id.qr_image_view).setImageBitmap(qrBitmap)

            } catch (e : WriterException) {
                // If encoding fails, only a toast is shown and the image view keeps whatever
                // bitmap it already had.
                Toast.makeText(requireActivity(), "Something went wrong", Toast.LENGTH_LONG).show()
            }
        })

        viewModel.errorState.observe(viewLifecycleOwner, Observer {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        })

        // Any emission counts as a finished delete and leaves the screen.
        viewModel.deletedLiveData.observe(viewLifecycleOwner, Observer {
            findNavController().popBackStack()
        })

        // Runs last, once every observer is registered, using the username from the navigation
        // arguments.
        viewModel.init(args.username)
    }

}
