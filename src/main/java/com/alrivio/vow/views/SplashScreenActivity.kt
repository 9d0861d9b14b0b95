/*
 * Routes from the splash screen to the next activity. It observes two one-shot events from
 * SplashScreenViewModel and only then hands the launch intent to the view model. A login event
 * opens MainActivityV2 with optional user name and password extras, a box-name event opens
 * BoxMainActivity with an optional box name, and either way the splash finishes.
 */
package com.alrivio.vow.views

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alrivio.vow.R
import com.alrivio.vow.application.di.ViewModelFactory
import com.alrivio.vow.views.voxbox.BoxMainActivity

import dagger.android.AndroidInjection
import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject

class SplashScreenActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: SplashScreenViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SplashScreenViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so viewModelFactory is set before the lazy viewModel is first read
        // below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_splash)
        viewModel.openLoginEvent.observe(this, Observer {
            startActivity(Intent(this, MainActivityV2::class.java).apply {
                // A null pair still opens the login screen, just without prefilled credentials.
                if (it != null) {
                    putExtra("extra.user_name", it.first)
                    putExtra("extra.user_password", it.second)
                }
            })
            finish()
        })
        viewModel.voxBoxNameEvent.observe(this, Observer {
            startActivity(Intent(this, BoxMainActivity::class.java).apply {
                if (it != null) {
                    putExtra(BoxMainActivity.EXTRA_BOX_NAME, it)
                }
            })
            finish()
        })
        // Called after both observers are registered, so whichever event handleIntent emits
        // already has a listener.
        viewModel.handleIntent(intent)
    }
}
