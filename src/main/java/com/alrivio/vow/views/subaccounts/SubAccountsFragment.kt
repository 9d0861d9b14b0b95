/*
 * Shows the user's sub-accounts and lets them create new ones. When the view is created, it sets
 * up the list and observes two streams from the screen's own view model: one for list state and
 * one for error text. It then tells the activity-wide MainViewModel that this page is open and
 * asks for the list to load. Each state update redraws the create button, the progress spinner and
 * the list. Tapping a row opens the details screen for that username, and the share icon passes
 * the row's username and password to share.
 */
package com.alrivio.vow.views.subaccounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrivio.vow.R
import com.alrivio.vow.application.di.ViewModelFactory
import com.alrivio.vow.viewmodels.MainViewModel
import com.alrivio.vow.viewmodels.SubAccountsViewModel
import com.alrivio.vow.viewmodels.viewstates.SubAccountsState
import dagger.android.support.DaggerFragment
import kotlinx.android.synthetic.main.fragment_subaccount.view.*
import kotlinx.android.synthetic.main.subaccount_dialog_view.view.*
import javax.inject.Inject

class SubAccountsFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy, so the injected factory is set before the first access; this view model lives as long
     * as this fragment.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SubAccountsViewModel::class.java)
    }

    /**
     * Scoped to the activity, so it is the same instance that the activity and other fragments get
     * from this factory.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(MainViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_subaccount, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set once here, since each state update replaces only the adapter.
        requireView().list_view.layoutManager = LinearLayoutManager(requireContext())

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and the
        // requireView() calls below only run while a view exists.
        viewModel.stateLiveData.observe(viewLifecycleOwner, object : Observer<SubAccountsState> {
            override fun onChanged(state: SubAccountsState) {

                // While loading, the label is cleared and the spinner below is shown instead.
                requireView().create_subaccount_button.text = if (state.isLoading) {
                    ""
                } else {
                    getString(R.string.BtnTitle_CreateSubAccount)
                }

                // For example, a state with isLoading false and enableCreate true enables the
                // button, while any loading state disables it.
                requireView().create_subaccount_button.isEnabled =
                    !state.isLoading && state.enableCreate

                requireView().progress_view.visibility = if (state.isLoading) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // A new adapter is built on every update, so the row callbacks always act on the
                // list from the latest state and every row is bound again.
                val adapter = SubAccountsListAdapter(requireContext(),
                    state.accounts,
                    {
                        val action = SubAccountsFragmentDirections
                            .actionSubAccountsFragmentToSubAccountDetailsFragment(it.username)
                        findNavController()
                            .navigate(action)
                    },
                    {
                        share(requireContext(), it.username, it.password)
                    })
                requireView().list_view.adapter = adapter
                adapter.notifyDataSetChanged()
            }
        })

        requireView().create_subaccount_button.setOnClickListener {
            showCreateDialog()
        }

        // Every error message from the view model is shown as a long toast.
        viewModel.errorState.observe(viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(state: String) {
                Toast.makeText(requireContext(), state, Toast.LENGTH_LONG).show()
            }
        })

        // Both observers are registered before the load starts, so the results and any errors
        // reach this screen.
        mainViewModel.initSubAccountsPage()
        viewModel.loadSubAccounts()
    }

    private fun showCreateDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(R.string.AlertTitle_CreateSubAccount)
        val view = View.inflate(requireContext(), R.layout.subaccount_dialog_view, null)
        builder.setView(view)
        // A blank or whitespace-only name puts an error on the field and creates nothing;
        // otherwise the name is trimmed, so "  Sam " is sent as "Sam".
        builder.setPositiveButton(R.string.BtnTitle_Submit) { dialog, which ->
            val name = view.name_text_view.text.toString()
            if (name.isBlank()) {
                view.name_text_view.error = "Please enter name"
                return@setPositiveButton
            }
            viewModel.createSubAccount(name.trim())
            dialog.dismiss()
        }
        builder.setNegativeButton(R.string.BtnTitle_Cancel) { dialog, which ->
            dialog.dismiss()
        }
        builder.show()
    }


}
