/*
 * Hosts the box screens. It inflates the navigation graph into the nav host, drives the toolbar
 * from the view model's state, and opens a support popup with email and WhatsApp actions when the
 * view model signals it. onCreate wires things in order: injection before super.onCreate, then
 * layout, toolbar, graph, observers, wifi registration, the initial page state and the optional
 * box name from the launch intent. Up and back presses are routed by the current navigation
 * destination, so navController must be assigned before they run.
 */
package com.alrivio.vow.views.voxbox

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavController

import com.alrivio.vow.R
import com.alrivio.vow.application.di.ViewModelFactory
import com.alrivio.vow.utils.AndroidUtils
import com.alrivio.vow.utils.Utils

import dagger.android.AndroidInjection
import dagger.android.support.DaggerAppCompatActivity

import kotlinx.android.synthetic.main.box_main_activity.*

import javax.inject.Inject

class BoxMainActivity : DaggerAppCompatActivity() {

    /**
     * AndroidInjection.inject in onCreate fills this field, and viewModel reads it lazily, so the
     * view model must not be touched before injection.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Assigned only when the nav host fragment is found; onOptionsItemSelected and onBackPressed
     * read it without checking.
     */
    lateinit var navController: NavController

    /**
     * Lazy so the provider is built after injection; every observer and handler in this activity
     * then shares the same instance.
     */
    private val viewModel: BoxMainViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(BoxMainViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.box_main_activity)
        action_bar_logo_image_view2.apply {
            // Clears the logo's end margin by editing its constraint params and assigning them
            // back, which applies the change to the view.
            val layoutParams = (layoutParams as ConstraintLayout.LayoutParams)
            layoutParams.marginEnd = 0
            action_bar_logo_image_view2.layoutParams = layoutParams
        }
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment?
        if (navHostFragment != null) {
            val inflater = navHostFragment.navController.navInflater
            // The graph is inflated here and set on the host's controller, which is then kept for
            // later destination checks.
            val graph = inflater.inflate(R.navigation.navigation_voxbox)
            navHostFragment.navController.graph = graph
            navController = navHostFragment.navController
            // A long press on the logo opens the logs screen; returning true consumes the press.
            action_bar_logo_image_view2.setOnLongClickListener {
                navController.navigate(R.id.logsFragment)
                true
            }
            // Each new state rebuilds the toolbar. Visibility comes from showToolbar, and
            // iconResId 0 means no navigation icon. For example, loadHomePage sets 0 and the icon
            // is removed, while loadBoxListenerPage sets the back drawable.
            viewModel.mainStateViewModel.observe(this, Observer { viewState ->
                app_bar_layout.visibility = if (viewState.showToolbar) View.VISIBLE else View.GONE
                if (viewState.iconResId == 0) {
                    toolbar.navigationIcon = null
                } else {
                    toolbar.setNavigationIcon(viewState.iconResId)
                }


                // Old content is removed first so repeated states do not stack views; a null
                // toolbarContainerItemResId leaves the container empty.
                toolbar_container_view.removeAllViews()
                viewState.toolbarContainerItemResId?.let {
                    val view = View.inflate(this, it, null)
                    // Only the support layout gets a click handler, and it asks the view model to
                    // open the popup rather than opening it here.
                    if (it == R.layout.support_view) {
                        view.findViewById<AppCompatImageButton>(R.id.support_view).setOnClickListener {
                            viewModel.showSupportPopup()
                        }
                    }
                    toolbar_container_view.addView(view)
                }
            })
            viewModel.openSupportView.observe(this, Observer {
                // The popup anchors to the support button inside the container, so it relies on
                // the current state having inflated support_view.
                val imageButton = toolbar_container_view.findViewById<AppCompatImageButton>(R.id.support_view)
                val popUpMenu = PopupMenu(this, imageButton)

                popUpMenu.inflate(R.menu.support_popup_menu)
                // Returns true for the two handled items, even when sending email throws and a
                // toast is shown instead; any other item returns false.
                popUpMenu.setOnMenuItemClickListener {
                    when (it.itemId) {
                        R.id.item_email -> {
                            try {
                                AndroidUtils.sendEmail(this, "support@company.example")
                            } catch (e: Throwable) {
                                Toast.makeText(this, "Error: ${e.localizedMessage}", Toast.LENGTH_SHORT).show()
                            }
                        }
                        R.id.item_whatsapp -> openWhatsApp()
                        else -> {
                            return@setOnMenuItemClickListener false
                        }
                    }
                    return@setOnMenuItemClickListener true
                }
                AndroidUtils.showIcons(popUpMenu)
                popUpMenu.show()
            })
            // Runs on every onCreate, including recreation; registerWifiChanges disposes any
            // earlier subscription first.
            viewModel.registerWifiChanges()
            viewModel.loadHomePage()
            // The box name extra is optional; when present it is handed to the view model, whose
            // getter returns it once.
            intent?.apply {
                this.extras?.getString(EXTRA_BOX_NAME)?.apply {
                    viewModel.setBoxName(this)
                }
            }
        }
    }

    /**
     * Checks that the WhatsApp package exists before opening the send link. A missing package
     * throws NameNotFoundException and shows a toast; any other failure shows its message.
     */
    private fun openWhatsApp() {
        val phone = "+10000000000"
        val url = "https://api.whatsapp.com/send?phone=$phone"
        try {
            packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        } catch (e: PackageManager.NameNotFoundException) {
            Toast.makeText(this, "Whatsapp app not installed", Toast.LENGTH_SHORT).show()
        } catch (e: Throwable) {
            Toast.makeText(this, "Error: ${e.localizedMessage}", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Up hides the keyboard, does nothing on networkFragment, and otherwise acts like back. With
     * no current destination it falls through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            Utils.hideKeyboard(this)
            if (navController.currentDestination?.id == R.id.networkFragment) {
                return true
            } else if (navController.currentDestination != null) {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * On the network screen, back launches the home screen as a new task without finishing this
     * activity. On the listener screen it becomes a view model event, and anywhere else it pops
     * normally.
     */
    override fun onBackPressed() {
        when (navController.currentDestination?.id) {
            R.id.voxBoxNetworkFragment -> {
                val startMain = Intent(Intent.ACTION_MAIN)
                startMain.addCategory(Intent.CATEGORY_HOME)
                startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(startMain)
            }
            R.id.voxBoxListenerFragment -> {
                viewModel.sendBackPressedEvent()
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    companion object {
        /**
         * Intent extra key read in onCreate for the box name.
         */
        val EXTRA_BOX_NAME = "extra.box_name"
    }

}
