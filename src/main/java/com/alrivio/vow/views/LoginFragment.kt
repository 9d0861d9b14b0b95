/*
 * Runs the login screen: it shows the form, keeps the login button enabled only while both fields
 * hold text, and sends the trimmed input with the remember flag to LoginViewModel.
 * LoginViewModel's LiveData then drives the screen: state refills the fields and errors, progress
 * events swap the button text for a spinner, error events open a dialog, and a logged-in event
 * pops this screen off the back stack. All wiring happens in rxSetup from onViewCreated, and the
 * Rx subscriptions are cleared in onDestroyView.
 */
package com.alrivio.vow.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.jakewharton.rxbinding3.widget.textChanges
import com.alrivio.vow.R
import com.alrivio.vow.application.di.ViewModelFactory
import com.alrivio.vow.utils.Utils
import com.alrivio.vow.viewmodels.LoginViewModel
import com.alrivio.vow.viewmodels.MainViewModel
import dagger.android.support.DaggerFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_login.*

class LoginFragment:  DaggerFragment() {
    //region Fields
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    // Filled from the fragment's arguments bundle; a key that is absent becomes an empty string,
    // but a key stored as null stays null.
    private val args: LoginFragmentArgs by navArgs()
    // Subscriptions added here stay active until onDestroyView clears them.
    private val disposables = CompositeDisposable()

    // Created on first use in rxSetup, after injection has set viewModelFactory.
    private val viewModel: LoginViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
    }
    // Scoped to the activity, so other fragments of the same activity get the same instance.
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(MainViewModel::class.java)
    }
    //endregion

    //region Overriden Members
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_login, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rxSetup()
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }
    //endregion

    //region Methods
    private fun rxSetup() {
        // textChanges emits the current text on subscribe, and distinctUntilChanged passes a value
        // only when the string differs from the last one.
        val usernameObservable: Observable<String> = user_name_edit_text.textChanges()
                .map { text -> text.toString() }
                .distinctUntilChanged()
        val passwordObservable: Observable<String> = password_edit_text.textChanges()
                .map { text -> text.toString() }
                .distinctUntilChanged()

        // Emits once both fields have a value; debounce waits for 300 ms of quiet, so fast typing
        // causes one update, and observeOn returns to the main thread before views are touched.
        Observables.combineLatest(usernameObservable, passwordObservable)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    updateLoginButton()
                }.addTo(disposables)

        viewModel.loggedInEvent.observe(viewLifecycleOwner, Observer {
            findNavController().popBackStack()
        })
        viewModel.loginStateViewModel.observe(viewLifecycleOwner, Observer { model ->
            if (user_name_edit_text.text.toString() != model.login) {
                user_name_edit_text.setText(model.login)
            }
            if (password_edit_text.text.toString() != model.password) {
                password_edit_text.setText(model.password)
            }
            // Errors are only ever set here, never cleared, when the model's value is null.
            if (model.loginError != null) {
                user_name_edit_text.error = model.loginError
            }
            if (model.passwordError != null) {
                password_edit_text.error = model.passwordError
            }
            remember_checkbox.isChecked = model.remember
            updateLoginButton()
        })
        viewModel.errorEvent.observe(viewLifecycleOwner, Observer { errorMessage ->
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(R.string.AlertDesc_CantLogin)
            builder.setMessage(errorMessage)
            builder.setPositiveButton(android.R.string.ok) { _, _ -> }
            builder.show()
        })
        viewModel.loginProgressEvent.observe(viewLifecycleOwner, Observer {
            // While in progress the label is blanked so only the spinner shows; otherwise the
            // label comes from textResId.
            login_button.text = if (it.inProgress) "" else getString(it.textResId)
            loginProgressView.visibility = if (it.inProgress) View.VISIBLE else View.GONE
            loginProgressView.isIndeterminate = it.inProgress
        })

        login_button.setOnClickListener {
            Utils.hideKeyboard(requireActivity())
            // Input is trimmed here, but updateLoginButton checks the raw text, so a field holding
            // only spaces still enables the button.
            viewModel.login(user_name_edit_text.text.toString().trim(), password_edit_text.text.toString().trim(), remember_checkbox.isChecked)
        }
        // Runs last, after every observer and listener is in place.
        mainViewModel.initLoginPage()
        viewModel.init(args.login, args.password)
    }
    private fun updateLoginButton(){
        // A length above zero in both fields is required, e.g. "a" and "" leaves the button
        // disabled.
        login_button.isEnabled = user_name_edit_text.text.length > 0 && password_edit_text.text.length > 0
    }
}
//endregion
