/*
 * Shows the stream-setup screen and keeps its network banner and stream button in step with the
 * connection. onCreateView stores the required "type" argument. onViewCreated observes
 * StreamViewModel, repaints the banner and calls onConnectivityChanged for each state, then starts
 * Wi-Fi or internet watching according to the type. onDestroyView stops the watching.
 */
package com.alrivio.vow.views.basestream

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.alrivio.vow.R
import com.alrivio.vow.application.di.ViewModelFactory
import com.alrivio.vow.viewmodels.MainViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject

open class BaseStreamFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to this fragment and created lazily, so it is first built after injection has filled
     * viewModelFactory.
     */
    protected val baseViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(StreamViewModel::class.java) }
    val mainViewModel by lazy { ViewModelProvider(requireActivity(), viewModelFactory).get(MainViewModel::class.java) }
    lateinit var type: String
        protected set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A missing arguments bundle and a missing key both reach the throw, so type is always set
        // before onViewCreated reads it.
        arguments?.getString("type")?.let {
            type = it
        } ?: throw IllegalStateException("'Type' argument is absent")
        return inflater.inflate(R.layout.fragment_stream_base, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle, so observation ends at onDestroyView and a recreated view
        // gets the latest state replayed.
        baseViewModel.stateLiveData.observe(viewLifecycleOwner) {
            context?.let { ctx ->
                it.bgColorResId?.let {
                    requireView().findViewById<FrameLayout>(R.id.internet_view).findViewById<ConstraintLayout>(R.id.active_internet_layout).setBackgroundColor(
                        ContextCompat.getColor(ctx, it)
                    )
                }
                // Runs after the color step, so a state that carries both would end with the
                // drawable.
                it.bgResId?.let {
                    requireView().findViewById<FrameLayout>(R.id.internet_view).findViewById<ConstraintLayout>(R.id.active_internet_layout).background =
                        ContextCompat.getDrawable(ctx, it)
                }
                requireView().findViewById<FrameLayout>(R.id.internet_view).findViewById<ImageView>(R.id.internet_image_view)
                    .setBackgroundResource(it.iconResId)
                requireView().findViewById<FrameLayout>(R.id.internet_view).findViewById<TextView>(R.id.internet_name).text =
                    it.title
                onConnectivityChanged(it.enabled)
            }
        }

        // Only "local" watches Wi-Fi and retitles the screen; every other type watches general
        // internet connectivity.
        if (type == StreamType.CREATE_LOCAL_STREAM.type) {
            requireView().findViewById<TextView>(R.id.title_text_view).let {
                it.text = getString(R.string.BtnTitle_StartWiFiStream)
            }
            baseViewModel.registerWifiChanges()
        } else {
            baseViewModel.registerConnectivityChanges()
        }

        mainViewModel.initCreateStreamPage()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The ViewModel outlives the view, so the watchers are stopped here and restarted by the
        // next onViewCreated.
        baseViewModel.unregisterChanges()
    }

    /**
     * By default the stream button is enabled only while connected; subclasses may override this.
     */
    open fun onConnectivityChanged(connected: Boolean) {
        requireView().findViewById<Button>(R.id.stream_button).let {
            it.isEnabled = connected
        }
    }
}
