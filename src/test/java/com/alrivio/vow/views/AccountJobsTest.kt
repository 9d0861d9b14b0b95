/*
 * Drives the real screens with taps, text entry and swipes, then checks only what they show.
 * texts() gathers TextView strings in view order, and rows() lays a RecyclerView out so that its
 * rows exist as children. The main looper is idled after each action, and idleUntil waits up to 10
 * s for work that posts back from the backend. Backend.start() runs before each test, and stored
 * values are read through a new CommonSettings on each access.
 */
package com.alrivio.vow.views

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.alrivio.vow.BuildConfig
import com.alrivio.vow.R
import com.alrivio.vow.idleUntil
import com.alrivio.vow.prefs.CommonSettings
import com.alrivio.vow.startHome
import com.alrivio.vow.views.voxbox.BoxMainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.Backend

/**
 * The account jobs (H1-H7, H9), started from MainActivityV2 on navigation_home, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    private lateinit var activity: MainActivityV2
    private val settings get() = CommonSettings(RuntimeEnvironment.getApplication())
    private val nav get() = (activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment).navController
    private val screen get() = (activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!.requireView()
    /**
     * This is the newest dialog shown, or null if none has been shown yet. It may already be
     * dismissed, so waits that need a live dialog also check isShowing.
     */
    private val dialog get() = ShadowDialog.getLatestDialog() as AlertDialog?

    @Before
    fun startBackend() = Backend.start()

    /**
     * Hidden TextViews are skipped unless all is true. Buttons, EditTexts and CheckBoxes are
     * TextViews too, so their labels, such as a dialog's "OK", are included. Views that are
     * neither give nothing.
     */
    private fun texts(v: View?, all: Boolean = false): List<String> = when {
        v is TextView -> if (all || v.isShown) listOf(v.text.toString()) else listOf()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it), all) }
        else -> listOf()
    }

    private fun rows(list: RecyclerView): List<View> {
        // A fixed 720-pixel width with an unspecified height lets the list lay out all its rows as
        // children.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 720, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Texts are read with all = true because the drawer's rows need not be shown.
     */
    private fun drawer() = rows(activity.findViewById(R.id.menu_recycler_view)).flatMap { texts(it, all = true) }

    private fun tap(v: View) {
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * This taps the first drawer row holding the label, and first() throws if no row does.
     */
    private fun tapDrawer(label: String) = tap(rows(activity.findViewById(R.id.menu_recycler_view)).first { label in texts(it, all = true) })

    private fun logIn(user: String, password: String, remember: Boolean = false) {
        // The drawer is used only when the login screen is not already current, so a second try
        // after a refusal stays on the form.
        if (nav.currentDestination?.id != R.id.loginFragment) tapDrawer("Log in")
        screen.findViewById<EditText>(R.id.user_name_edit_text).setText(user)
        screen.findViewById<EditText>(R.id.password_edit_text).setText(password)
        screen.findViewById<CheckBox>(R.id.remember_checkbox).isChecked = remember
        // idleUntil returns after 10 s even if the button is still disabled, and the tap then goes
        // ahead anyway.
        idleUntil { screen.findViewById<Button>(R.id.login_button).isEnabled }
        tap(screen.findViewById(R.id.login_button))
        // A login ends either on home or with a dialog, as the refused password in h1 shows.
        idleUntil { nav.currentDestination?.id == R.id.homeFragment || dialog?.isShowing == true }
    }

    @Test
    fun h1LogInShowsTheRefusalThenTheAccountsScreen() {
        activity = startHome()
        logIn("media", "not-the-password")
        // The refusal dialog lists its title, message and button, in view order.
        assertEquals(listOf("Can't log in", "Wrong username or password.", "OK"), texts(dialog!!.window!!.decorView))
        dialog!!.dismiss()
        logIn("media", "media-pass")
        // After a login, home shows only the two create buttons.
        assertEquals(listOf("Create Wi-Fi stream", "Create internet stream"), texts(screen))
        assertTrue(drawer().containsAll(listOf("Manage sub-accounts", "Log out")))
    }

    @Test
    fun h2AStoredSessionOfAnExpiredAccountIsLoggedOutAtStart() {
        // The saved session for the expired account is in place before the activity starts, so the
        // check runs during start.
        settings.run { executeTransaction { setCreds("expired", "expired-pass") }; setLogIn() }
        activity = startHome()
        idleUntil { dialog != null }
        assertEquals(listOf("You have been logged out", "Your account has expired.", "OK"), texts(dialog!!.window!!.decorView))
        // Once logged out, home offers the join buttons instead of the create buttons.
        assertEquals(listOf("Join Wi-Fi stream", "Join internet stream"), texts(screen))
        assertTrue("Log in" in drawer())
    }

    @Test
    fun h3LogOutKeepsTheRememberedAccountOnTheLoginScreen() {
        activity = startHome()
        logIn("media", "media-pass", remember = true)
        tapDrawer("Log out")
        // Confirms the logout dialog.
        tap(dialog!!.getButton(DialogInterface.BUTTON_POSITIVE))
        idleUntil { "Log in" in drawer() }
        assertEquals(listOf("Join Wi-Fi stream", "Join internet stream"), texts(screen))
        tapDrawer("Log in")
        // The remembered name and the ticked checkbox survive the logout.
        assertEquals("media", screen.findViewById<EditText>(R.id.user_name_edit_text).text.toString())
        assertTrue(screen.findViewById<CheckBox>(R.id.remember_checkbox).isChecked)
    }

    @Test
    fun h4ACredentialsLinkLogsTheSubAccountIn() {
        val link = "https://example.page.link/qr/" + Base64.encodeToString("qr###presenter-1###helper-pass".toByteArray(), Base64.NO_WRAP)
        // This build's splash (voxbox) reads links as box links (/qr_box/ only): a /qr/ link opens the box screen
        // without a box name.
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        // Idles the looper so the splash starts its next activity.
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(BoxMainActivity::class.java.name, next.component!!.className)
        assertNull(next.getStringExtra(BoxMainActivity.EXTRA_BOX_NAME))
        // MainActivityV2 as the splash's login branch opens it, with the link's credentials.
        activity = startHome(Intent().putExtra(MainActivityV2.EXTRA_USER_NAME, "presenter-1")
            .putExtra(MainActivityV2.EXTRA_USER_PASSWORD, "helper-pass"))
        // Waits for home and for the logged-in drawer together, because the login from the extras
        // finishes only after start.
        idleUntil { nav.currentDestination?.id == R.id.homeFragment && "Log out" in drawer() }
        // Logged in from the link, home also offers a third choice to join as presenter.
        assertEquals(listOf("Create Wi-Fi stream", "Create internet stream", "Join as presenter"), texts(screen))
    }

    @Test
    fun h5RoomsAreListedCreatedUpToTheLimitDeletedAndOpened() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        activity = startHome()
        logIn("presenter", "presenter-pass")
        tap(screen.findViewById(R.id.remote_button))
        val rooms = { rows(screen.findViewById(R.id.recycler_view)).map { (it as TextView).text.toString() } }
        val create = { screen.findViewById<Button>(R.id.stream_button) }
        // Waits until the create button is enabled, then expects the two existing rooms.
        idleUntil { create().isEnabled }
        assertEquals(listOf("ABC-123", "DEF-456"), rooms())
        tap(create())
        idleUntil { rooms().size == 3 }
        // With a third room, the limit is reached: the button keeps its label but is disabled.
        assertEquals("Create room", create().text.toString())
        assertFalse(create().isEnabled)
        // Swiping away the new third row deletes it and leaves the first two rooms.
        swipe(rows(screen.findViewById(R.id.recycler_view))[2])
        idleUntil { rooms().size == 2 }
        assertEquals(listOf("ABC-123", "DEF-456"), rooms())
        // Tapping the first row opens the presenter screen, titled with that room's name.
        tap(rows(screen.findViewById(R.id.recycler_view))[0])
        assertEquals(R.id.presenterFragment, nav.currentDestination?.id)
        assertEquals("ABC-123", screen.findViewById<TextView>(R.id.title_text_view).text.toString())
    }

    private fun swipe(row: View) {
        val list = row.parent as RecyclerView
        // The touch starts 1 px inside the row's left edge, at its vertical middle.
        val x = row.left + 1f
        val y = row.top + row.height / 2f
        val start = SystemClock.uptimeMillis()
        // Event time advances 1 ms per 10 px travelled, so the gesture has a speed.
        fun send(action: Int, dx: Int) =
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + dx / 10, action, x + dx, y, 0))
        send(MotionEvent.ACTION_DOWN, 0)
        (listOf(17) + (80..620 step 60)).forEach { send(MotionEvent.ACTION_MOVE, it) }
        send(MotionEvent.ACTION_UP, 620)
        // Moves the looper clock on 1 s, so work the swipe has delayed runs before the list is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun h6SubAccountsAreListedCreatedUpToTheLimitShownSharedAndDeleted() {
        activity = startHome()
        logIn("presenter", "presenter-pass")
        tapDrawer("Manage sub-accounts")
        val list = { rows(screen.findViewById(R.id.list_view)) }
        val create = { screen.findViewById<Button>(R.id.create_subaccount_button) }
        idleUntil { create().isEnabled }
        // Each row's first text is the sub-account's name, and its second text is the expiry.
        assertEquals(listOf("Helper", "Former helper"), list().map { texts(it)[0] })
        // The first helper shows time remaining, and the former helper shows "Expired".
        assertTrue(texts(list()[0])[1].startsWith("Expires in"))
        assertEquals("Expired", texts(list()[1])[1])
        tap(create())
        // The new sub-account's name goes into the dialog's field before it is confirmed.
        dialog!!.findViewById<EditText>(R.id.name_text_view)!!.setText("Guest")
        tap(dialog!!.getButton(DialogInterface.BUTTON_POSITIVE))
        idleUntil { list().size == 3 }
        // With three sub-accounts the limit is reached, so create is disabled.
        assertFalse(create().isEnabled)
        tap(list()[2])
        // The detail screen shows the name first, then the username made for it.
        assertEquals(listOf("Guest", "presenter-3"), texts(screen).take(2))
        assertNotNull(screen.findViewById<ImageView>(R.id.qr_image_view).drawable)
        tap(activity.findViewById(R.id.share_view))
        // Share starts a chooser, and the text sent is in the chooser's wrapped EXTRA_INTENT.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text ends with the detail screen's third text, read back from the screen.
        assertEquals("Username and password:\npresenter-3\n${texts(screen)[2]}", shared.getStringExtra(Intent.EXTRA_TEXT))
        tap(activity.findViewById(R.id.trash_view))
        tap(dialog!!.getButton(DialogInterface.BUTTON_POSITIVE))
        // Once the delete is confirmed, the app returns to the list, which has two rows again.
        idleUntil { nav.currentDestination?.id == R.id.subAccountsFragment && list().size == 2 }
        assertEquals(listOf("Helper", "Former helper"), list().map { texts(it)[0] })
    }

    @Test
    fun h7TheWebPagesOpenTheirAddresses() {
        activity = startHome()
        val pages = listOf(
            { tapDrawer("Members area") } to "https://portal.example/members",
            { tap(activity.findViewById(R.id.privacy_text_view)) } to "https://www.company.example/privacy/app-privacy-policy",
            { tap(activity.findViewById(R.id.terms_text_view)) } to "https://www.company.example/legal/app-terms-conditions"
        )
        // Each page opens its own screen, the address loaded there is checked, and then the back
        // stack is popped before the next page.
        pages.forEach { (open, address) ->
            open()
            // The screen's root view is itself the WebView.
            assertEquals(address, shadowOf(screen as WebView).lastLoadedUrl)
            nav.popBackStack()
        }
    }

    @Test
    fun h9ALongPressTogglesTheStagingBackend() {
        activity = startHome()
        val button = activity.findViewById<Button>(R.id.staging_mode_button)
        // The first long press sets the red background and the staging address. The second long
        // press clears the background and restores the normal address.
        button.performLongClick()
        assertEquals(R.drawable.red_circle_bg, shadowOf(button.background).createdFromResId)
        assertEquals("https://staging-api.example/connect_api/v1/", settings.webUrl)
        button.performLongClick()
        assertNull(button.background)
        assertEquals("https://api.example/connect_api/v1/", settings.webUrl)
    }

    @Test
    fun anUpgradeIsAskedOnlyForAMinimumAboveTheAppsVersionCode() {
        settings.setBackendVersion(2)
        activity = startHome()
        // Starting from a stored 2, the test waits for the backend's value 1010000. No upgrade
        // dialog follows, so that minimum is not above the app's version code.
        idleUntil { settings.preferences.getInt(CommonSettings.BACKEND_VERSION, 0) == 1010000 }
        assertNull(dialog)
        settings.setBackendVersion(BuildConfig.VERSION_CODE + 1)
        // With one above the version code already stored, the dialog shows during setup, and no
        // wait is needed.
        activity = startHome()
        assertEquals(listOf("A new version is available. Please upgrade to continue.", "Close", "Upgrade"), texts(dialog!!.window!!.decorView))
        // Upgrade opens the store listing for the package and finishes the activity.
        tap(dialog!!.getButton(DialogInterface.BUTTON_POSITIVE))
        assertEquals(Uri.parse("market://details?id=com.alrivio.voxbox_client"), shadowOf(activity).nextStartedActivity.data)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anOrderWithoutInternetOffersNoInternetStream() {
        activity = startHome()
        logIn("solo", "solo-pass")
        // The internet stream button keeps its place in the layout but is invisible, and the
        // drawer has no entry for it.
        assertEquals(View.INVISIBLE, screen.findViewById<View>(R.id.remote_button).visibility)
        assertFalse("Create internet stream" in drawer())
        tapDrawer("Log out")
        tap(dialog!!.getButton(DialogInterface.BUTTON_POSITIVE))
        idleUntil { "Log in" in drawer() }
    }
}
