/*
 * Lets the user pick one of the local streams and join it, inside the shared stream screen. The
 * base fragment's view is built first and the join layout is placed into its container. Once the
 * view exists, the list follows the view model's streams, and tapping a row asks the view model to
 * connect to that position. An open-listener event sends its room id, host and port, plus this
 * fragment's type, on to the listener screen. Seeking starts at the end of onViewCreated and stops
 * in onDestroyView, so it runs only while the view is alive.
 */
package com.alrivio.vow.views.joinstream.local

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivio.vow.R
import com.alrivio.vow.views.basestream.BaseStreamFragment

class JoinLocalStreamFragment : BaseStreamFragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast assumes the base layout's root is a ViewGroup; any other root throws
        // ClassCastException here.
        val streamView = super.onCreateView(inflater, container, savedInstanceState) as ViewGroup
        // With no parent given, layout attributes on the root of join_local_stream_view are not
        // applied when it is added below.
        val joinView = inflater.inflate(R.layout.join_local_stream_view, null, false)
        streamView.findViewById<FrameLayout>(R.id.containerView)
            .addView(joinView)
        return streamView
    }

    private lateinit var viewManager: RecyclerView.LayoutManager

    /**
     * Lazy, so viewModelFactory is read on first use in onViewCreated, not when the fragment is
     * constructed.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(JoinLocalStreamViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Button>(R.id.stream_button).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.title_text_view).text =
            getString(R.string.BtnTitle_JoinWiFiStream)

        viewManager = LinearLayoutManager(requireContext())

        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = viewManager
        }

        viewModel.streamsLiveData.observe(viewLifecycleOwner, Observer { streams ->
            requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
                // Each emission replaces the adapter with a new one, so the list is rebuilt from
                // the latest streams.
                adapter = LocalStreamsAdapter(streams) { position -> viewModel.connectTo(position) }
            }
        })

        // The type passed on here comes from the base fragment, not from the event.
        viewModel.openListenerEvent.observe(viewLifecycleOwner, Observer {
            val navDirection =
                JoinLocalStreamFragmentDirections.actionJoinLocalStreamFragmentToListenerFragment(
                    it.roomId,
                    type = type,
                    host = it.host,
                    port = it.port,
                    serverType = null,
                    serverAddress = null
                )
            findNavController().navigate(navDirection)
        })

        viewModel.seekLocalStreams()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.stopSeekingLocalStreams()
    }
}
