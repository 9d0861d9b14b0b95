/*
 * Shows a web page in a WebView made in code: onViewCreated switches on JavaScript, loads the link
 * navigation argument and then calls initMemberAreaPage on the MainViewModel it shares with the
 * activity.
 */
package com.alrivio.vow.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.alrivio.vow.application.di.ViewModelFactory
import com.alrivio.vow.viewmodels.MainViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Shows the web page of the link argument (members area, privacy policy, terms).
 */
class WebViewFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val args: WebViewFragmentArgs by navArgs()

    /**
     * Lazy, so viewModelFactory is injected before first use; keyed to the activity, so screens of
     * the same activity get the same instance.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(MainViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as WebView).apply {
            // Links open in this view rather than in a browser.
            webViewClient = WebViewClient()
            // Set before loadUrl, so the page's scripts run from the first load.
            settings.javaScriptEnabled = true
            loadUrl(args.link)
        }
        // Runs on each view creation, including returns from the back stack.
        mainViewModel.initMemberAreaPage()
    }
}
