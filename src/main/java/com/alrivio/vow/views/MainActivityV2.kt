/*
 * Hosts one navigation host and side drawer, picks one of two navigation graphs by build flavor,
 * and connects the toolbar, drawer menu and footer links to MainViewModel. Control runs in a loop:
 * user actions call view-model methods, and the view model answers through observed LiveData that
 * this activity turns into navigation, dialogs, toasts or toolbar changes. Each mainStateViewModel
 * emission rebuilds the toolbar, the drawer list and the toolbar subview. All wiring happens only
 * when the nav host fragment is found, and navController is assigned there, so later back and home
 * handling depends on it. Startup ends with loading the home page, passing credentials from intent
 * extras, a handshake and a version check.
 */
package com.alrivio.vow.views

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.tbruyelle.rxpermissions2.RxPermissions
import com.alrivio.vow.BuildConfig
import com.alrivio.vow.R
import com.alrivio.vow.application.di.ViewModelFactory
import com.alrivio.vow.utils.AndroidUtils
import com.alrivio.vow.utils.DialogUtils
import com.alrivio.vow.utils.PermissionUtils
import com.alrivio.vow.utils.Utils
import com.alrivio.vow.viewmodels.MainViewModel
import com.alrivio.vow.views.voxbox.network.NetworksFragmentDirections
import dagger.android.AndroidInjection
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * Dagger-backed activity; it holds no screen state of its own beyond navController, and everything
 * else comes from the view model's LiveData.
 */
class MainActivityV2 : DaggerAppCompatActivity() {

    /**
     * Set by AndroidInjection.inject at the top of onCreate, so anything that touches viewModel
     * must run after that call.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Lazy, so the provider is built on first use, which follows injection; ViewModelProvider
     * keeps the same MainViewModel for this activity across configuration changes.
     */
    private val viewModel: MainViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(MainViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects before super.onCreate and before any viewModel access, because the lazy
        // viewModel reads viewModelFactory the first time it is used.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_v2)
        findViewById<Toolbar>(R.id.toolbar).let {
            // In the voxbox flavor the logo's end margin is set to 0; the params are assigned back
            // so the view lays out again with the new margin.
            if (BuildConfig.FLAVOR == "voxbox") {
                val params =
                    findViewById<ImageView>(R.id.action_bar_logo_image_view2).layoutParams as ConstraintLayout.LayoutParams
                params.marginEnd = 0
                findViewById<ImageView>(R.id.action_bar_logo_image_view2).layoutParams = params
            }
            // The toolbar becomes the support action bar, so its navigation button reaches
            // onOptionsItemSelected as android.R.id.home.
            setSupportActionBar(it)
        }

        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        // Set the ActionbarToggle to sync with the DrawerListener
        val actionBarDrawerToggle = ActionBarDrawerToggle(
            this,
            findViewById(R.id.drawer_layout),
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )

        // syncState matches the toggle's indicator to the drawer's current open or closed state;
        // as a drawer listener it then follows the drawer's slides.
        actionBarDrawerToggle.syncState()
        drawerLayout.addDrawerListener(actionBarDrawerToggle)
// Enable the left button (Drawer button)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // If no NavHostFragment has this id, the whole block below is skipped: no listeners, no
        // observers, no startup calls, and navController stays unassigned.
        val navHost =
            supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment?
        if (navHost != null) {
            val inflater = navHost.navController.navInflater
            // The graph is chosen in code by flavor, so voxbox builds start from a different
            // graph; the privacy and terms handlers below also pick flavor-specific directions for
            // the same reason.
            val graph = if (BuildConfig.FLAVOR == "voxbox")
                inflater.inflate(R.navigation.navigation_voxbox)
            else
                inflater.inflate(R.navigation.navigation_home)

            navHost.navController.graph = graph
            navController = navHost.navController
            // Every destination change closes the drawer, so drawer items that only call the view
            // model still leave the drawer shut once navigation happens.
            navController.addOnDestinationChangedListener { _, _, _ ->
                findViewById<DrawerLayout>(R.id.drawer_layout).close()
            }
            // A long press toggles the mode in the view model, and stagingModeLiveData reports the
            // result back. Returning true consumes the press, so no click follows it.
            findViewById<Button>(R.id.staging_mode_button).setOnLongClickListener {
                viewModel.switchMode()
                true
            }
            // A long press on the logo opens the logs screen by destination id with no pop
            // options, so the current screen stays on the back stack.
            findViewById<ImageView>(R.id.action_bar_logo_image_view2).setOnLongClickListener {
                navController.navigate(R.id.logsFragment)
                true
            }

            findViewById<TextView>(R.id.privacy_text_view).setOnClickListener {
                viewModel.openPrivacyPolicy()
            }
            findViewById<TextView>(R.id.terms_text_view).setOnClickListener {
                viewModel.openTermsAndConditions()
            }

            // A red circle marks staging mode; a resource id of 0 removes the background.
            viewModel.stagingModeLiveData.observe(this, Observer { staging ->
                findViewById<Button>(R.id.staging_mode_button)
                    .setBackgroundResource(
                        if (staging) R.drawable.red_circle_bg else 0
                    )
            })

            // Each emission replaces the whole toolbar and drawer setup: a new layout manager and
            // adapter are created and the toolbar container is emptied and refilled, so nothing
            // from an earlier state carries over.
            viewModel.mainStateViewModel.observe(this, Observer { viewState ->
                findViewById<AppBarLayout>(R.id.app_bar_layout).visibility =
                    if (viewState.showToolbar) View.VISIBLE else View.GONE
                // An iconResId of 0 means no navigation icon, so the icon is cleared instead of
                // being loaded from resource 0.
                if (viewState.iconResId == 0) {
                    findViewById<Toolbar>(R.id.toolbar).navigationIcon = null
                } else {
                    findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(viewState.iconResId)
                }
                findViewById<DrawerLayout>(R.id.drawer_layout)
                    .toggleDrawerLock(viewState.enableDrawer)

                findViewById<RecyclerView>(R.id.menu_recycler_view).run {
                    layoutManager = LinearLayoutManager(applicationContext)
                    // Clicks dispatch on DrawerItemId. The create and join items of each stream
                    // type call the same method, and title rows do nothing. Only logout and member
                    // area close the drawer here; the other items rely on the destination listener
                    // above to close it when navigation follows.
                    adapter = DrawerListAdapter(viewState.list) {
                        when (it.id) {
                            DrawerItemId.ITEM_TITLE -> Unit
                            DrawerItemId.ITEM_CREATE_LOCAL_STREAM, DrawerItemId.ITEM_JOIN_LOCAL_STREAM ->
                                viewModel.goToLocalStream()
                            DrawerItemId.ITEM_CREATE_REMOTE_STREAM, DrawerItemId.ITEM_JOIN_REMOTE_STREAM ->
                                viewModel.goToRemoteStream()
                            DrawerItemId.ITEM_SUB_ACCOUNTS -> viewModel.goToManageSubAccounts()
                            DrawerItemId.ITEM_LOGIN -> viewModel.login()
                            DrawerItemId.ITEM_LOGOUT -> {
                                viewModel.openLogoutDialog()
                                drawerLayout.close()
                            }
                            DrawerItemId.ITEM_MEMBER_AREA -> {
                                viewModel.goToMemberArea()
                                drawerLayout.close()
                            }
                        }
                    }
                }

                // Clearing first keeps at most one subview in the container; when
                // toolbarContainerItemResId is null, the container stays empty.
                findViewById<FrameLayout>(R.id.toolbar_container_view).removeAllViews()
                viewState.toolbarContainerItemResId?.let { res ->
                    val view = View.inflate(this, res, null)
                    // Listeners are attached only for these three layouts; any other layout id is
                    // added without wiring.
                    when (res) {
                        R.layout.subaccount_details_nav_view -> {
                            val trash = view.findViewById<ImageButton>(R.id.trash_view)
                            trash.setOnClickListener { viewModel.deleteSubAccount() }
                            val share = view.findViewById<ImageButton>(R.id.share_view)
                            share.setOnClickListener { viewModel.shareSubAccount() }
                        }
                        R.layout.presenter_subview -> {
                            // The count starts from the state; messagesLiveData below updates the
                            // same text view later.
                            view.findViewById<TextView>(R.id.message_number_text_view)
                                ?.setText(viewState.messagesCount.toString())
                            val msgCounter = view.findViewById<ImageButton>(R.id.message_number_image_view)
                            msgCounter.setOnClickListener {
                                // The tap only acts while the presenter screen is current, so it
                                // does nothing on any other destination.
                                if (navController.currentDestination?.id == R.id.presenterFragment)
                                    viewModel.openPresenterMessagesPage()
                            }
                            val pickButton = view.findViewById<ImageView>(R.id.pick_view)
                            pickButton.setOnClickListener {
                                viewModel.pickFile()
                            }
                        }
                        R.layout.support_view -> {
                            view.findViewById<AppCompatImageButton>(R.id.support_view)
                                .setOnClickListener { viewModel.showSupportPopup() }
                        }
                    }
                    // The view was inflated with a null parent, so it joins the hierarchy only
                    // here.
                    findViewById<FrameLayout>(R.id.toolbar_container_view).addView(view)
                }
            })

            // The "local" or "remote" argument tells the target fragment which stream type it
            // serves; createPopupToHomeOption decides how much of the back stack is cleared first.
            viewModel.openJoinLocalStreamEvent.observe(this, Observer {
                navController.navigate(
                    HomeFragmentDirections.actionFragmentHomeToJoinLocalStreamFragment("local"),
                    createPopupToHomeOption()
                )
            })
            viewModel.openJoinRemoteStreamEvent.observe(this, Observer {
                navController.navigate(
                    HomeFragmentDirections.actionHomeFragmentToJoinRemoteStreamFragment(
                        "remote",
                        it
                    ),
                    createPopupToHomeOption()
                )
            })
            viewModel.openCreateRemoteStreamEvent.observe(this, Observer {
                navController.navigate(
                    HomeFragmentDirections.actionFragmentHomeToCreateRemoteStreamFragment(
                        "remote",
                        it
                    ),
                    createPopupToHomeOption()
                )
            })
            // The presenter screen records audio, so navigation waits on the RECORD_AUDIO check.
            // The remote variant passes room password and server type and clears back through
            // home.
            viewModel.openRemoteStreamEvent.observe(this, Observer {
                checkPermissionsAndOpenPage {
                    navController.navigate(
                        HomeFragmentDirections.actionHomeFragmentToPresenterFragment(
                            it.uuid,
                            it.roomId,
                            it.roomPassword,
                            "remote",
                            it.serverType
                        ),
                        createPopupToHomeOption()
                    )
                }
            })
            // The local variant passes null for password and server type and gives no NavOptions,
            // so the screens before the presenter stay on the back stack.
            viewModel.openLocalStreamEvent.observe(this, Observer {
                checkPermissionsAndOpenPage {
                    navController.navigate(
                        HomeFragmentDirections.actionHomeFragmentToPresenterFragment(
                            it.uuid,
                            it.roomId,
                            null,
                            "local",
                            null
                        )
                    )
                }
            })
            viewModel.openLoginPageEvent.observe(this, Observer {
                navController.navigate(
                    HomeFragmentDirections.actionFragmentHomeToLoginFragment()
                )
            })
            viewModel.openManageSubAccountsEvent.observe(this, Observer {
                navController.navigate(
                    HomeFragmentDirections.actionHomeFragmentToSubAccountsFragment()
                )
            })
            // Member area opens in the in-app web view through a direction from the home fragment.
            viewModel.openMemberAreaEvent.observe(this, Observer {
                navController.navigate(
                    HomeFragmentDirections.actionHomeFragmentToWebViewFragment("https://portal.example/members")
                )
            })

            viewModel.openPrivacyPolicyEvent.observe(this, Observer {
                // Both branches load the same page; only the source of the direction differs,
                // because the voxbox graph starts from the networks fragment instead of home.
                val action = if (BuildConfig.FLAVOR == "voxbox")
                    NetworksFragmentDirections.actionVoxboxFragmentToWebViewFragment2("https://www.company.example/privacy/app-privacy-policy")
                else
                    HomeFragmentDirections.actionHomeFragmentToWebViewFragment("https://www.company.example/privacy/app-privacy-policy")
                navController.navigate(action)
            })

            viewModel.openTermsAndConditionsEvent.observe(this, Observer {
                // Like the privacy handler: same page in both branches, with the direction chosen
                // to match the flavor's graph.
                val action = if (BuildConfig.FLAVOR == "voxbox")
                    NetworksFragmentDirections.actionVoxboxFragmentToWebViewFragment2("https://www.company.example/legal/app-terms-conditions")
                else
                    HomeFragmentDirections.actionHomeFragmentToWebViewFragment("https://www.company.example/legal/app-terms-conditions")
                navController.navigate(action)
            })

            viewModel.errorEvent.observe(this, Observer {
                // The event's payload is shown as a long toast.
                Toast.makeText(this, it, Toast.LENGTH_LONG).show()
            })
            viewModel.authErrorEvent.observe(this, Observer {
                // Auth errors get a blocking dialog; the empty OK handler only lets the button's
                // default dismissal close it.
                AlertDialog.Builder(this).run {
                    setTitle(R.string.AlertTitle_HandshakeLogout)
                    setMessage(it)
                    setPositiveButton(android.R.string.ok) { _, _ -> }
                    show()
                }
            })
            viewModel.okEvent.observe(this, Observer {
            })

            viewModel.messagesLiveData.observe(this, Observer {
                // The counter is found through the app bar on each update; when the presenter
                // subview is not inflated, the lookup gives null and the safe call skips the
                // update.
                findViewById<AppBarLayout>(R.id.app_bar_layout)
                    .findViewById<TextView>(R.id.message_number_text_view)?.text = it.size.toString()
            })

            viewModel.logoutEvent.observe(this, Observer {
                // The event supplies title and message resource ids; only "Yes" calls doLogout,
                // and both buttons dismiss the dialog.
                AlertDialog.Builder(this).run {
                    setTitle(it.titleResId)
                    setMessage(it.messageResId)
                    setPositiveButton("Yes") { dialog, _ ->
                        viewModel.doLogout()
                        dialog.dismiss()
                    }
                    setNegativeButton("No") { dialog, _ ->
                        dialog.dismiss()
                    }
                    show()
                }
            })
            viewModel.handshakeEvent.observe(this, Observer {
                // A handshake event navigates by the moveToHome id.
                navController.navigate(R.id.moveToHome)
            })

            viewModel.upgradeEvent.observe(this, Observer {
                // The dialog cannot be cancelled and both buttons call finish, so the user either
                // goes to the store page or leaves the app.
                AlertDialog.Builder(this).run {
                    setMessage(R.string.AlertTitle_Upgrade)
                    setPositiveButton(R.string.BtnTitle_Upgrade) { dialog, _ ->
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=${context.packageName}")
                        )
                        try {
                            context.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                        }
                        dialog.dismiss()
                        finish()
                    }
                    setNegativeButton(R.string.BtnTitle_Close) { dialog, _ ->
                        dialog.dismiss()
                        finish()
                    }
                    setCancelable(false)
                    show()
                }
            })

            viewModel.openSupportView.observe(this, Observer {
                // The popup is anchored to the support button that the support_view layout placed
                // in the toolbar container.
                val supportImage =
                    findViewById<FrameLayout>(R.id.toolbar_container_view).findViewById<AppCompatImageButton>(
                        R.id.support_view
                    )
                PopupMenu(this, supportImage).run {
                    inflate(R.menu.support_popup_menu)
                    setOnMenuItemClickListener {
                        // The outer catch turns any failure into a short error toast, including
                        // ones rethrown by the inner catch. Only "not installed" or "no handling
                        // activity" errors get the explanatory dialog. Unknown items return false,
                        // so the menu does not treat them as handled.
                        try {
                            when (it.itemId) {
                                R.id.item_email -> AndroidUtils.sendEmail(
                                    this@MainActivityV2,
                                    "support@company.example"
                                )
                                R.id.item_whatsapp -> {
                                    try {
                                        openWhatsApp()
                                    } catch (t: Throwable) {
                                        when (t) {
                                            is ActivityNotFoundException,
                                            is PackageManager.NameNotFoundException ->
                                                DialogUtils.showOkDialog(
                                                    this@MainActivityV2,
                                                    getString(R.string.AlertTitle_Whatsapp),
                                                    getString(R.string.AlertDesc_Whatsapp)
                                                )
                                            else -> throw t
                                        }
                                    }
                                }
                                else -> return@setOnMenuItemClickListener false
                            }
                        } catch (t: Throwable) {
                            Toast.makeText(this@MainActivityV2, "Error: ${t.localizedMessage}", Toast.LENGTH_SHORT).show()
                        }
                        true
                    }
                    AndroidUtils.showIcons(this)
                    show()
                }
            })

            // Shows the version name followed by the code in parentheses, for example name 2.1
            // with code 57 gives "2.1(57)".
            findViewById<TextView>(R.id.build_number_text_view).text =
                "${BuildConfig.VERSION_NAME}(${BuildConfig.VERSION_CODE})"
            viewModel.loadHomePage()

            // Either value may be null if its key is missing; setCreds runs before handshake() is
            // called.
            intent?.extras?.let {
                val login = it.getString(EXTRA_USER_NAME)
                val pass = it.getString(EXTRA_USER_PASSWORD)
                viewModel.setCreds(login, pass)
            }
            viewModel.handshake()
            viewModel.checkVersion()
        }
    }

    /**
     * The getPackageInfo call serves only as an installed check: it throws NameNotFoundException
     * when the package is absent, which stops the intent. startActivity can throw
     * ActivityNotFoundException, and the menu handler catches both.
     */
    private fun openWhatsApp() {
        val number = "+15550100000"
        val url = "https://api.whatsapp.com/send?phone=$number"
        packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        startActivity(i)
    }

    /**
     * Gives null when home is current, so the navigation simply pushes. Otherwise home and
     * everything above it are popped before the push. For example, with home → login on the stack,
     * joining a remote stream pops login and home, then adds the join screen.
     */
    private fun createPopupToHomeOption(): NavOptions? {
        return if (navController.currentDestination?.id == R.id.homeFragment) {
            null
        } else {
            NavOptions.Builder()
                .setPopUpTo(R.id.homeFragment, true)
                .build()
        }
    }

    /**
     * The keyboard is hidden first. On the home or network destination, the toolbar button toggles
     * the drawer. Elsewhere it goes through onBackPressed, so the presenter and listener screens
     * get their back event instead of a plain pop.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            Utils.hideKeyboard(this)
            if (navController.currentDestination?.id == R.id.homeFragment || navController.currentDestination?.id == R.id.networkFragment) {
                if (findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(
                        Gravity.START
                    )
                ) {
                    findViewById<DrawerLayout>(R.id.drawer_layout).close()
                } else {
                    findViewById<DrawerLayout>(R.id.drawer_layout).open()
                }
                true
            } else if (navController.currentDestination != null) {
                onBackPressed()
                true
            } else {
                super.onOptionsItemSelected(item)
            }
        } else {
            super.onOptionsItemSelected(item)
        }

    /**
     * An open drawer takes the back press first and closes. On the presenter, listener and voxbox
     * listener screens, nothing is popped here; the view model gets the event instead.
     */
    override fun onBackPressed() {
        if (findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(
                Gravity.START
            )
        ) {
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(Gravity.START)
        } else {
            val currentDestination = navController.currentDestination?.id
            if (currentDestination == R.id.presenterFragment
                || currentDestination == R.id.listenerFragment
                || currentDestination == R.id.voxBoxListenerFragment
            ) {
                viewModel.sendBackPressedEvent()
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * Runs the action at once when audio recording is already granted. Otherwise the action is
     * passed as the callback to PermissionUtils.requestAudioPermissions.
     */
    private fun checkPermissionsAndOpenPage(action: () -> Unit) {
        if (!RxPermissions(this).isGranted(Manifest.permission.RECORD_AUDIO)) {
            PermissionUtils.requestAudioPermissions(this) {
                action()
            }
        } else {
            action()
        }
    }

    /**
     * Assigned only when the nav host is found in onCreate; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController

    companion object {
        /**
         * Keys for the credentials read from the launch intent's extras in onCreate; a sender must
         * use these constants.
         */
        const val EXTRA_USER_NAME = "extra.user_name"
        const val EXTRA_USER_PASSWORD = "extra.user_password"
    }

    /**
     * Swaps the pick button for its progress bar and back. Both are looked up inside the toolbar
     * container, so this expects the presenter subview that holds pick_view to be inflated there.
     */
    fun showFileProgress(show: Boolean) {
        findViewById<FrameLayout>(R.id.toolbar_container_view).findViewById<ImageView>(R.id.pick_view).visibility =
            if (show) View.GONE else View.VISIBLE
        findViewById<FrameLayout>(R.id.toolbar_container_view).findViewById<ProgressBar>(R.id.pick_progress_view).visibility =
            if (show) View.VISIBLE else View.GONE
    }

}
