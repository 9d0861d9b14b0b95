/*
 * Drives the home screen: it shows three buttons according to HomeViewModel state and forwards
 * their clicks to the activity-scoped MainViewModel. onViewCreated first attaches the observers
 * and click listeners, then triggers loading in both view models. If stored credentials are
 * available, it navigates straight to login. Opening a remote stream waits until audio recording
 * is permitted, and any pending permission subscription lives in a CompositeDisposable that is
 * cleared with the view.
 */
package com.alrivio.vow.views

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.tbruyelle.rxpermissions2.RxPermissions
import com.alrivio.vow.R
import com.alrivio.vow.application.di.ViewModelFactory
import com.alrivio.vow.utils.PermissionUtils
import com.alrivio.vow.viewmodels.HomeViewModel
import com.alrivio.vow.viewmodels.MainViewModel
import dagger.android.support.DaggerFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class HomeFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy, so the injected factory is ready before first use; DaggerFragment injects in onAttach.
     */
    private val viewModel: HomeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(HomeViewModel::class.java)
    }

    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same
     * activity.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)
            .get(MainViewModel::class.java)
    }

    /**
     * Cleared rather than disposed in onDestroyView, so it stays usable when the view is
     * recreated.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_home, null, false)

    /**
     * Observers use viewLifecycleOwner, so updates stop once the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.homeStateLiveData.observe(viewLifecycleOwner) {
            view.findViewById<AppCompatButton>(R.id.local_button).setText(it.localButtonResId)
            view.findViewById<AppCompatButton>(R.id.remote_button).setText(it.remoteButtonResId)
            // INVISIBLE hides the buttons but keeps their layout space.
            view.findViewById<AppCompatButton>(R.id.remote_button).visibility =
                if (it.remoteStreamEnabled) View.VISIBLE else View.INVISIBLE
            view.findViewById<AppCompatButton>(R.id.join_as_presenter_button).visibility =
                if (!it.multiPresentersEnabled) View.INVISIBLE else View.VISIBLE
        }

        // The event payload supplies the navigation arguments, with the mode fixed to "remote".
        viewModel.openRemoteStreamEvent.observe(viewLifecycleOwner) {
            checkPermissionsAndOpenPage {
                findNavController().navigate(
                    HomeFragmentDirections.actionHomeFragmentToPresenterFragment(
                        it.uuid,
                        it.roomId,
                        it.roomPassword,
                        "remote",
                        it.serverType
                    )
                )
            }
        }

        view.findViewById<AppCompatButton>(R.id.local_button).setOnClickListener {
            mainViewModel.goToLocalStream()
        }
        view.findViewById<AppCompatButton>(R.id.remote_button).setOnClickListener {
            mainViewModel.goToRemoteStream()
        }

        view.findViewById<AppCompatButton>(R.id.join_as_presenter_button).setOnClickListener {
            mainViewModel.goToEnterCode()
        }
        viewModel.load()
        mainViewModel.loadHomePage()
        // Only a non-null result triggers navigation, passing its first and second values to
        // login.
        mainViewModel.getCreds()?.let {
            findNavController().navigate(
                HomeFragmentDirections.actionFragmentHomeToLoginFragment(
                    it.first,
                    it.second
                )
            )
        }
    }

    // Runs pageAction right away if audio recording is allowed, otherwise after requesting it
    private fun checkPermissionsAndOpenPage(pageAction: () -> Unit) {
        if (!RxPermissions(this).isGranted(Manifest.permission.RECORD_AUDIO)) {
            // Without a context no request is made and pageAction is dropped.
            if (this.context != null) {
                // pageAction runs from the permission callback, and the returned subscription, if
                // any, is tied to this view.
                PermissionUtils.requestAudioPermissions(this) {
                    pageAction()
                }?.addTo(disposables)
            }
        } else {
            pageAction()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }
}
