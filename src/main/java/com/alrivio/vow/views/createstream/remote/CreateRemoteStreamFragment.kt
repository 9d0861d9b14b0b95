/*
 * Lists the account's rooms inside the base stream screen and lets the user open, create or delete
 * them. The content layout is added into the base view's container. A view model scoped to this
 * fragment publishes state, open-room events, errors and a forced exit, and the fragment observes
 * all of them for the view's lifetime. Opening a room first makes sure the audio recording
 * permission is held, then navigates to the presenter screen.
 */
package com.alrivio.vow.views.createstream.remote

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.alrivio.vow.R
import com.alrivio.vow.utils.PermissionUtils
import com.alrivio.vow.viewmodels.viewstates.CreateRemoteViewState
import com.alrivio.vow.views.basestream.BaseStreamFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * The rooms of the account: tap one to present in it. A primary account also creates rooms with
 * the stream button (up to its limit) and deletes one by swiping it away.
 */
class CreateRemoteStreamFragment : BaseStreamFragment() {

    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CreateRemoteStreamViewModel::class.java)
    }

    /**
     * Holds permission-request subscriptions and is cleared in onDestroyView, so a pending request
     * does not act after its view is gone.
     */
    private val disposables = CompositeDisposable()

    /**
     * This flag starts false, so the create button stays disabled until the base class reports a
     * connection.
     */
    private var connected = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val baseView = super.onCreateView(inflater, container, savedInstanceState) as ViewGroup
        val contentView = inflater.inflate(R.layout.create_remote_stream_view, null, false)
        baseView.findViewById<FrameLayout>(R.id.containerView).addView(contentView)
        return baseView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.title_text_view).text =
            getString(R.string.BtnTitle_CreateRemoteStream)
        requireView().findViewById<Button>(R.id.stream_button).apply {
            text = getString(R.string.BtnTitle_CreateRoom)
            setOnClickListener { viewModel.createRoom() }
        }

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

            // With no state yet or isPrimary false this returns 0, which disables swiping on all
            // rows, so only a primary account can delete.
            override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
                if (viewModel.state.value?.isPrimary == true) super.getSwipeDirs(recyclerView, viewHolder) else 0

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                viewModel.deleteRoom(viewHolder.adapterPosition)
            }
        }).attachToRecyclerView(recyclerView)

        // Each new state gets a fresh adapter over its room list rather than an update to the old
        // one, then the button rule is re-applied.
        viewModel.state.observe(viewLifecycleOwner, Observer { state ->
            recyclerView.adapter = RoomsAdapter(state.rooms) { viewModel.openRemotePresenterPage(it) }
            showCreateButton(state)
        })
        viewModel.openCreateRemoteStreamEvent.observe(viewLifecycleOwner, Observer {
            // Navigation runs only once audio permission is held. uuid, room id, password and
            // server type come from the event, and type comes from the base fragment.
            checkPermissionsAndOpenPage {
                findNavController().navigate(
                    CreateRemoteStreamFragmentDirections.actionCreateStreamFragmentToPresenterFragment(
                        it.uuid, it.roomId, it.roomPassword, type, it.serverType
                    )
                )
            }
        })
        viewModel.errorState.observe(viewLifecycleOwner, Observer {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        })
        viewModel.forceExit.observe(viewLifecycleOwner, Observer {
            findNavController().popBackStack()
        })

        // This is called after every observer is attached, so the first room state reaches the
        // screen.
        viewModel.initRooms()
    }

    /**
     * Before any state arrives, only the flag is stored, and it takes effect with the first state.
     */
    override fun onConnectivityChanged(connected: Boolean) {
        this.connected = connected
        viewModel.state.value?.let { showCreateButton(it) }
    }

    private fun showCreateButton(state: CreateRemoteViewState) {
        requireView().findViewById<Button>(R.id.stream_button).apply {
            visibility = if (state.isPrimary) View.VISIBLE else View.GONE
            // For example, a primary account that is connected, with enableCreate true and
            // isLoading false, sees an enabled button; going offline keeps it visible but
            // disabled.
            isEnabled = connected && state.enableCreate && !state.isLoading
        }
    }

    /**
     * If RECORD_AUDIO is already granted, pageAction runs at once. Otherwise it runs from the
     * permission request, whose subscription joins disposables.
     */
    private fun checkPermissionsAndOpenPage(pageAction: () -> Unit) {
        if (!RxPermissions(this).isGranted(Manifest.permission.RECORD_AUDIO)) {
            PermissionUtils.requestAudioPermissions(this, pageAction).addTo(disposables)
        } else {
            pageAction()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }
}
