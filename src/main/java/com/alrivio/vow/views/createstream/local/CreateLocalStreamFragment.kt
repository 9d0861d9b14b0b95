/*
 * Puts the create-local-stream form inside the base stream layout and reacts to the view model's
 * result. A button click sends the trimmed name to the view model. Its one-shot event then either
 * marks the name field with an error or navigates to the presenter screen with the id and name,
 * but only once audio recording permission is granted. Permission request subscriptions are
 * collected and cleared when the view is destroyed.
 */
package com.alrivio.vow.views.createstream.local

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputEditText
import com.tbruyelle.rxpermissions2.RxPermissions
import com.alrivio.vow.R
import com.alrivio.vow.utils.PermissionUtils
import com.alrivio.vow.views.basestream.BaseStreamFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class CreateLocalStreamFragment : BaseStreamFragment() {

    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CreateLocalStreamViewModel::class.java)
    }

    private val disposables = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base layout must be a ViewGroup holding a containerView frame, because the form is
        // inflated without a parent and added into that frame.
        val baseView = super.onCreateView(inflater, container, savedInstanceState) as ViewGroup
        val contentView = inflater.inflate(R.layout.create_local_stream_view, null, false)
        baseView.findViewById<FrameLayout>(R.id.containerView).addView(contentView)
        return baseView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(R.id.stream_button).setOnClickListener {
            // The text is trimmed, so a name made only of spaces becomes empty and produces the
            // error state.
            requireView().findViewById<TextInputEditText>(R.id.stream_name_text_view).text.toString().let {
                viewModel.openLocalPresenterPage(it.trim())
            }
        }
        viewModel.openCreateLocalStreamEvent.observe(viewLifecycleOwner, Observer {
            // Navigation is wrapped in a lambda so it runs only after the permission check passes.
            // It passes uuid, roomId and this fragment's type, with serverType set to null.
            val openPage = { findNavController().navigate(CreateLocalStreamFragmentDirections.actionCreateLocalStreamFragmentToPresenterFragment(it.uuid, it.roomId, type = type, serverType = null)) }
            if (it.errorResId == null) {
                checkPermissionsAndOpenPage { openPage() }
            } else {
                requireView().findViewById<TextInputEditText>(R.id.stream_name_text_view).error = getString(it.errorResId)
            }
        })
    }

    private fun checkPermissionsAndOpenPage(pageAction: () -> Unit) {
        val rxPermission = RxPermissions(this)
        // When permission is already granted the page opens at once; otherwise the action goes to
        // the permission helper and nothing opens here.
        if (!rxPermission.isGranted(Manifest.permission.RECORD_AUDIO)) {
            if (context != null) {
                PermissionUtils.requestAudioPermissions(this, pageAction)?.addTo(disposables)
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
