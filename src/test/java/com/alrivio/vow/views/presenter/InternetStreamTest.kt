/*
 * Drives the internet streaming flows end to end under Robolectric: presenters and listeners are
 * separate home screens that share one application and its CommonSettings, and each test steers
 * them by clicks and waits on visible texts. home and present write an account, open the internet
 * button and pick a room; listen logs out, starts a fresh screen and types the room code through
 * enterCode. Because the settings are shared, listen writes its log-out only after the presenter
 * is already running. close clears the view models of every started screen after each test.
 */
package com.alrivio.vow.views.presenter

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.alrivio.vow.R
import com.alrivio.vow.idleUntil
import com.alrivio.vow.screen
import com.alrivio.vow.text
import com.alrivio.vow.view
import com.alrivio.vow.prefs.CommonSettings
import com.alrivio.vow.startHome
import com.alrivio.vow.views.MainActivityV2
import com.alrivio.vow.views.joinstream.remote.JoinRemoteStreamFragment
import com.alrivio.vow.views.listener.ListenerFragment
import com.alrivio.vow.views.presenter.remotepresenter.PresenterFragment
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.Backend

/**
 * The internet streaming jobs (S4-S7): each presenter and listener is its own MainActivityV2 on navigation_home, with
 * its own socket to the backend stand-in's signaling and its own app id, as on a device of its own.
 */
@RunWith(RobolectricTestRunner::class)
class InternetStreamTest {
    private val app = RuntimeEnvironment.getApplication()
    private val settings = CommonSettings(app)
    /**
     * Every screen started by device, in start order; close tears them down.
     */
    private val screens = mutableListOf<MainActivityV2>()

    @Before
    fun startBackend() = Backend.start()

    @After
    fun close() {
        // sortedBy on a Boolean puts false first, so listeners' view models are cleared before any
        // presenter's: [presenter, listener] is cleared as listener, then presenter.
        screens.sortedBy { it.screen() is PresenterFragment }.forEach { it.screen().viewModelStore.clear() }
    }

    /** The account as its login leaves it, then the home screen's internet button. */
    private fun home(user: String, password: String, primary: Boolean): MainActivityV2 {
        // RECORD_AUDIO is granted to the shared application before every home start, ahead of the
        // streaming steps.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // One transaction writes the whole account: credentials, primary flag, internet access, a
        // limit of three listeners (which aListenerOverTheOrdersLimitIsToldAndLeaves relies on),
        // server type and the single room ABC-123.
        settings.executeTransaction {
            settings.setCreds(user, password)
            settings.setAccountPrimary(primary)
            settings.setInternetAllowed(true)
            settings.setMaxListeners(3)
            settings.setServerType("phoenix")
            settings.setRooms("[\"ABC-123\"]")
        }
        // The login mark is written after the transaction, on its own.
        settings.setLogIn()
        return device()
    }

    /** A device of its own: its app id is made anew. */
    private fun device(): MainActivityV2 {
        // commit writes synchronously, so the app id is gone before startHome creates the
        // activity; the key is removed straight from the common_settings file instead of through
        // CommonSettings.
        app.getSharedPreferences("common_settings", 0).edit().remove(CommonSettings.KEY_APP_ID).commit()
        return startHome().also { screens.add(it) }
    }

    private fun present(room: String = "ABC-123"): MainActivityV2 = home("presenter", "presenter-pass", true).apply {
        view(R.id.remote_button).performClick()
        // The room list fills asynchronously, so rows are touched only once the adapter reports
        // two entries.
        idleUntil { (view(R.id.recycler_view) as RecyclerView).adapter?.itemCount == 2 }
        val rooms = view(R.id.recycler_view) as RecyclerView
        // A RecyclerView creates no child views until it is measured and laid out; without this,
        // childCount stays 0 and first throws NoSuchElementException.
        rooms.measure(0, 0); rooms.layout(0, 0, 1000, 1000)
        (0 until rooms.childCount).map { rooms.getChildAt(it) as TextView }.first { it.text == room }.performClick()
        // The picked room opens the presenter screen, which is ready once it shows "Waiting for
        // listeners".
        idleUntil { text(R.id.stream_info_view) == "Waiting for listeners" }
    }

    private fun enterCode(screen: MainActivityV2, code: String) = screen.apply {
        // Hyphens are dropped and each remaining character goes to the field at its index:
        // "ABC-123" becomes A, B, C, 1, 2, 3 in symbol1 to symbol6. A code longer than six
        // characters would index past the list and throw.
        code.replace("-", "").forEachIndexed { i, c ->
            (view(listOf(R.id.symbol1_edit_text, R.id.symbol2_edit_text, R.id.symbol3_edit_text, R.id.symbol4_edit_text,
                R.id.symbol5_edit_text, R.id.symbol6_edit_text)[i]) as EditText).setText(c.toString())
        }
        // The join button is clicked only after it becomes enabled with the fields filled.
        idleUntil { view(R.id.join_stream_button).isEnabled }
        view(R.id.join_stream_button).performClick()
        // Runs posted main-thread work so the join is under way before the caller's next wait.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun listen(code: String): MainActivityV2 {
        // The log-out in the shared settings makes the next screen start without an account.
        settings.setLogOut()
        val listener = device().apply { view(R.id.remote_button).performClick() }
        idleUntil { listener.screen() is JoinRemoteStreamFragment }
        enterCode(listener, code)
        // Either outcome ends the wait: leaving the join screen on success, or a dialog showing on
        // refusal, as with a wrong code or a full room.
        idleUntil { listener.screen() !is JoinRemoteStreamFragment || ShadowDialog.getLatestDialog()?.isShowing == true }
        return listener
    }

    @Test
    fun s5PresentInARoomCountsTheListenersAndRunsTheTimer() {
        val presenter = present()
        assertEquals("ABC-123", presenter.text(R.id.title_text_view))
        assertEquals("0", presenter.text(R.id.no_of_listeners_value_text_view))
        val listener = listen("ABC-123")
        // Once the listener joins, the presenter counts it and its timer reaches its first second.
        idleUntil { presenter.text(R.id.timer_text_view) == "00:00:01" }
        assertEquals("1", presenter.text(R.id.no_of_listeners_value_text_view))
        assertEquals(View.VISIBLE, presenter.view(R.id.timer_text_view).visibility)
        assertEquals("00:00:01", presenter.text(R.id.timer_text_view))
        assertEquals("ABC-123", listener.text(R.id.title_text_view))
        assertEquals(View.VISIBLE, listener.view(R.id.timer_text_view).visibility)
    }

    @Test
    fun s6AWrongCodeIsRefusedThenTheRightOneWaitsForThePresenterAndListens() {
        val listener = listen("XYZ-999")
        idleUntil { ShadowDialog.getLatestDialog() != null }
        // texts collects visible labels depth first, so the dialog's message comes before its
        // button.
        assertEquals(listOf("Wrong meeting ID", "OK"), texts(ShadowDialog.getLatestDialog()))
        ShadowDialog.getLatestDialog().dismiss()
        // DEF-456, as other tests may leave a presenter in ABC-123.
        enterCode(listener, "DEF-456")
        // With no presenter in DEF-456 yet, the listener still reaches its listening screen and
        // waits there.
        idleUntil { listener.screen() is ListenerFragment && listener.text(R.id.stream_info_view) == "Waiting for the presenter" }
        assertEquals("Waiting for the presenter", listener.text(R.id.stream_info_view))
        // The presenter started now is counted by the listener already waiting in the room.
        val presenter = present("DEF-456")
        idleUntil { listener.view(R.id.timer_text_view).isShown && presenter.text(R.id.no_of_listeners_value_text_view) == "1" }
        assertEquals(View.VISIBLE, listener.view(R.id.timer_text_view).visibility)
        assertEquals(View.VISIBLE, listener.view(R.id.send_image_button).visibility)
        assertEquals("1", presenter.text(R.id.no_of_listeners_value_text_view))
    }

    @Test
    fun s7ASubAccountJoinsARoomAsCoPresenterByItsCode() {
        // A non-primary account; it joins an existing room through join_as_presenter_button
        // instead of picking one.
        val helper = home("presenter-1", "helper-pass", false)
        helper.view(R.id.join_as_presenter_button).performClick()
        idleUntil { helper.screen() is JoinRemoteStreamFragment }
        enterCode(helper, "DEF-456")
        // Joining by code puts the helper on the presenter screen, titled with the room's code.
        idleUntil { helper.screen() is PresenterFragment && helper.text(R.id.stream_info_view) == "Waiting for listeners" }
        assertEquals("DEF-456", helper.text(R.id.title_text_view))
        assertEquals("Waiting for listeners", helper.text(R.id.stream_info_view))
    }

    @Test
    fun s4TheListenerGetsTheLinkToTheUploadedFileAndDownloadsIt() {
        val presenter = present()
        val listener = listen("ABC-123")
        idleUntil { presenter.text(R.id.no_of_listeners_value_text_view) == "1" }
        // share returns the local file, so its bytes can be compared with the download.
        val pdf = share(presenter)
        // getShownDialogs keeps every dialog shown so far, so the wait holds until three have
        // appeared; the asserts then match two of them by their whole text lists.
        idleUntil { shown().size == 3 }
        assertTrue(listOf("New file", "A new file was received. Do you want to open it?", "Cancel", "OK") in shown())
        assertTrue(listOf("File sent", "OK") in shown())
        // Both screens run in one application, so the listener's download lands in the shared
        // filesDir under presenter/, and its bytes must equal the sent file.
        assertArrayEquals(pdf.readBytes(), File(app.filesDir, "presenter/notes.pdf").readBytes())
        assertEquals(View.VISIBLE, listener.view(R.id.timer_text_view).visibility)
    }

    @Test
    fun aFileSharedAfterAPhoneCallIsStillUploaded() {
        val presenter = present()
        val telephony = shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
        // An off-hook call state pauses the stream; going back to idle resumes it before the
        // share.
        telephony.setCallState(TelephonyManager.CALL_STATE_OFFHOOK)
        idleUntil { presenter.text(R.id.stream_info_view) == "Paused during phone call" }
        telephony.setCallState(TelephonyManager.CALL_STATE_IDLE)
        idleUntil { presenter.text(R.id.stream_info_view) == "Waiting for listeners" }
        share(presenter)
        idleUntil { listOf("File sent", "OK") in shown() }
        assertTrue(listOf("File sent", "OK") in shown())
    }

    /**
     * One text list per dialog shown so far, in showing order.
     */
    private fun shown() = ShadowDialog.getShownDialogs().map { texts(it) }

    /** The presenter picks a PDF through the options sheet's file button. */
    private fun share(presenter: MainActivityV2): File {
        // 3000 bytes counting 0, 1, 2 and wrapping after 255 through toByte.
        val pdf = File(app.filesDir, "notes.pdf").apply { writeBytes(ByteArray(3000) { it.toByte() }) }
        presenter.findViewById<View>(R.id.pick_view).performClick()
        idleUntil { ShadowDialog.getLatestDialog() != null }
        // The options sheet is the latest dialog, and its filesystem button starts the picker.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.filesystem_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The picker was started for a result, and its intent must be ACTION_GET_CONTENT.
        val pick = shadowOf(presenter).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // A content Uri for the file through the app's FileProvider authority, as a picker would
        // return.
        val picked = FileProvider.getUriForFile(app, "${app.packageName}.provider", pdf)
        // Read as a picker's content is (a ParcelFileDescriptor's stream can't be closed under Robolectric on Java 17).
        shadowOf(app.contentResolver).registerInputStreamSupplier(picked) { pdf.inputStream() }
        // Delivering RESULT_OK with that Uri as data starts the upload.
        shadowOf(presenter).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        return pdf
    }

    @Test
    fun aListenerOverTheOrdersLimitIsToldAndLeaves() {
        val presenter = present()
        // Three listeners fill the limit of three written in home.
        repeat(3) { listen("ABC-123") }
        idleUntil { presenter.text(R.id.no_of_listeners_value_text_view) == "3" }
        val fourth = listen("ABC-123")
        // The fourth is refused: it stays on the join screen and a dialog is shown.
        idleUntil { fourth.screen() is JoinRemoteStreamFragment && ShadowDialog.getLatestDialog() != null }
        assertEquals(listOf("Listener limit reached", "The maximum number of listeners has been reached.", "OK"),
            texts(ShadowDialog.getLatestDialog()))
        assertTrue(fourth.screen() is JoinRemoteStreamFragment)
        assertEquals("3", presenter.text(R.id.no_of_listeners_value_text_view))
    }

    @Test
    fun aListenerWhoLeavesIsNoLongerCountedAndTheTimerStops() {
        val presenter = present()
        val listener = listen("ABC-123")
        idleUntil { presenter.text(R.id.no_of_listeners_value_text_view) == "1" && listener.view(R.id.timer_text_view).isShown }
        // Back on the listener asks for confirmation before leaving.
        listener.onBackPressed()
        idleUntil { true }
        val leave = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Do you want to stop listening and leave the stream?", leave.findViewById<TextView>(android.R.id.message)!!.text)
        leave.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { presenter.text(R.id.no_of_listeners_value_text_view) == "0" }
        // After leaving, the listener is back on the join screen.
        assertTrue(listener.screen() is JoinRemoteStreamFragment)
        assertEquals("0", presenter.text(R.id.no_of_listeners_value_text_view))
        assertEquals("Waiting for listeners", presenter.text(R.id.stream_info_view))
        // INVISIBLE, not GONE, so the stopped timer keeps its place in the layout.
        assertEquals(View.INVISIBLE, presenter.view(R.id.timer_text_view).visibility)
    }

    @Test
    fun aListenerWaitsWhileThePresenterIsGoneAndListensWhenItComesBack() {
        val presenter = present("DEF-456")
        val listener = listen("DEF-456")
        idleUntil { listener.view(R.id.timer_text_view).isShown }
        // The presenter leaves through back plus the confirming button.
        presenter.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { listener.text(R.id.stream_info_view) == "Waiting for the presenter" }
        assertEquals("Waiting for the presenter", listener.text(R.id.stream_info_view))
        assertEquals(View.INVISIBLE, listener.view(R.id.timer_text_view).visibility)
        // A new presenter screen opens the same room, and the waiting listener starts listening
        // again without rejoining.
        val back = present("DEF-456")
        idleUntil { listener.view(R.id.timer_text_view).isShown && back.text(R.id.no_of_listeners_value_text_view) == "1" }
        assertEquals(View.VISIBLE, listener.view(R.id.timer_text_view).visibility)
        assertEquals("1", back.text(R.id.no_of_listeners_value_text_view))
    }

    /**
     * Reads the dialog's whole window, so title, message and buttons are all counted.
     */
    private fun texts(dialog: Dialog): List<String> = texts(dialog.window!!.decorView)

    /**
     * Depth first: a shown TextView with text gives its text, a ViewGroup joins its children's
     * lists in order, and anything else gives nothing. Buttons are TextViews, so "OK" is
     * collected, while hidden or empty labels are skipped.
     */
    private fun texts(v: View): List<String> = when {
        v is TextView -> if (v.isShown && v.text.isNotEmpty()) listOf(v.text.toString()) else listOf()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> listOf()
    }
}
