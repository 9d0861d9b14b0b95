/*
 * Runs the streaming flow in which presenter and listener use the media server. Backend and
 * MediaServer start before each test. presentAndJoin logs the media account in through launch
 * extras, opens its only room, then starts a logged-out listener that joins by the code MED500.
 * Every test begins from that joined pair, and close clears each started screen's view models in
 * start order. The tests check that a listener's message, a shared file and leaving on either side
 * all reach the other screen.
 */
package com.alrivio.vow.views.presenter

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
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
import com.alrivio.vow.views.presenter.remotepresenter.OptionsBottomSheetFragment
import java.io.File
import org.junit.After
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
import standin.MediaServer

/**
 * S8: the media account's order says antmedia, so the presenter and the listener stream through the media server.
 */
@RunWith(RobolectricTestRunner::class)
class MediaServerStreamTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Screens in start order, presenter first; close clears each one's view models.
     */
    private val screens = mutableListOf<MainActivityV2>()

    @Before
    fun startHosts() {
        Backend.start()
        MediaServer.start()
    }

    @After
    fun close() {
        screens.forEach { it.screen().viewModelStore.clear() }
    }

    // The media account presents its room MED-500; a logged-out screen joins it by code; both are on once the
    // presenter counts the listener.
    private fun presentAndJoin(): Pair<MainActivityV2, MainActivityV2> {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The credentials go in as launch extras, so this screen logs itself in; the next wait
        // holds until CommonSettings reports the login.
        val presenter = startHome(Intent().putExtra(MainActivityV2.EXTRA_USER_NAME, "media")
            .putExtra(MainActivityV2.EXTRA_USER_PASSWORD, "media-pass")).also { screens.add(it) }
        idleUntil { CommonSettings(app).isLogged() }
        presenter.view(R.id.remote_button).performClick()
        // Safe calls, because the fragment's view and the adapter can be null until the room list
        // is shown; this account's list holds one room.
        idleUntil { presenter.screen().view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount == 1 }
        val rooms = presenter.view(R.id.recycler_view) as RecyclerView
        // Measured and laid out so the first row exists to be clicked.
        rooms.measure(0, 0); rooms.layout(0, 0, 1000, 1000)
        rooms.getChildAt(0).performClick()
        // The presenter is ready once its timer shows, with no listener counted yet.
        idleUntil { presenter.view(R.id.timer_text_view).visibility == View.VISIBLE }
        assertEquals("0", presenter.text(R.id.no_of_listeners_value_text_view))

        // The log-out is written in a transaction, so the next screen starts without an account.
        CommonSettings(app).run { executeTransaction { setLogOut() } }
        val listener = startHome().also { screens.add(it) }
        listener.view(R.id.remote_button).performClick()
        // join types the code and waits for the listening screen.
        join(listener)
        idleUntil { presenter.text(R.id.no_of_listeners_value_text_view) == "1" }
        assertEquals("1", presenter.text(R.id.no_of_listeners_value_text_view))
        return presenter to listener
    }

    private fun join(listener: MainActivityV2) {
        idleUntil { listener.screen() is JoinRemoteStreamFragment }
        // zip pairs the six fields with the six characters of MED500, one each, and stops at the
        // shorter side.
        listOf(R.id.symbol1_edit_text, R.id.symbol2_edit_text, R.id.symbol3_edit_text, R.id.symbol4_edit_text,
            R.id.symbol5_edit_text, R.id.symbol6_edit_text).zip("MED500".map { it.toString() })
            .forEach { (id, symbol) -> (listener.view(id) as EditText).setText(symbol) }
        listener.view(R.id.join_stream_button).performClick()
        // Joined once the listening screen shows its timer.
        idleUntil { listener.screen() is ListenerFragment && listener.view(R.id.timer_text_view).visibility == View.VISIBLE }
    }

    @Test
    fun presentAndListenThroughTheMediaServer() {
        val (presenter, listener) = presentAndJoin()
        assertEquals(View.VISIBLE, presenter.view(R.id.timer_text_view).visibility)
        // Opens the message form, then idles so its fields exist before they are filled.
        listener.view(R.id.send_image_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (listener.view(R.id.name_edit_text) as EditText).setText("Ann")
        (listener.view(R.id.message_edit_text) as EditText).setText("Louder please")
        listener.view(R.id.send_message_button).performClick()
        // The presenter's message counter rises to 1 when the message arrives.
        idleUntil { presenter.text(R.id.messages_value_text_view) == "1" }
        assertEquals("1", presenter.text(R.id.messages_value_text_view))
    }

    @Test
    fun aFileThePresenterSharesReachesTheListenerAsALink() {
        val (presenter, _) = presentAndJoin()
        // A six-byte text file is enough to compare contents after the download.
        val file = File(app.filesDir, "agenda.pdf").apply { writeText("Agenda") }
        presenter.findViewById<View>(R.id.pick_view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (presenter.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment).childFragmentManager
            .fragments.first { it is OptionsBottomSheetFragment }.requireView().findViewById<View>(R.id.filesystem_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The picker's started intent is answered with RESULT_OK and the file's content Uri.
        shadowOf(presenter).receiveResult(shadowOf(presenter).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(FileProvider.getUriForFile(app, "${app.packageName}.provider", file)))
        // Both screens share filesDir, so the listener's copy appears under presenter/ and is read
        // once it exists.
        val received = File(app.filesDir, "presenter/agenda.pdf")
        idleUntil { received.exists() }
        assertEquals("Agenda", received.readText())
    }

    @Test
    fun theCountFollowsTheListenerAndThePresenterLeavingClosesTheListener() {
        val (presenter, listener) = presentAndJoin()
        // The listener leaves with back and the confirming button, and the count drops to 0.
        listener.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { presenter.text(R.id.no_of_listeners_value_text_view) == "0" }
        assertEquals("0", presenter.text(R.id.no_of_listeners_value_text_view))

        // The same listener screen rejoins by code and is counted again.
        join(listener)
        idleUntil { presenter.text(R.id.no_of_listeners_value_text_view) == "1" }
        // The presenter leaving must take the listener off its listening screen.
        presenter.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { listener.screen() !is ListenerFragment }
        assertTrue(listener.screen() !is ListenerFragment)
    }
}
