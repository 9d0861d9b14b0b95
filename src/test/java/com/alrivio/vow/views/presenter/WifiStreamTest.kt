/*
 * Exercises Wi-Fi streaming between screens in one JVM: the presenter logs in with one room and
 * opens the local stream; the listener logs out, presses the same button and picks that stream
 * from the discovered list. Both share the application, its CommonSettings and its files
 * directory, so downloads and session logs land where the test can read them. Helpers lay out
 * RecyclerViews before reading rows and find shown dialogs by message, and after each test every
 * screen pops back to its home fragment. Tests cover discovery, a busy signaling port, messages,
 * file and picture sharing, audio controls, the notification with its call pause, and stopping
 * with the session log.
 */
package com.alrivio.vow.views.presenter

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.media.AudioManager
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.alrivio.vow.R
import com.alrivio.vow.idleUntil
import com.alrivio.vow.managers.streaming.StreamingService
import com.alrivio.vow.prefs.CommonSettings
import com.alrivio.vow.prefs.entities.SessionLogEntity
import com.alrivio.vow.screen
import com.alrivio.vow.startHome
import com.alrivio.vow.text
import com.alrivio.vow.utils.ImageUtils
import com.alrivio.vow.view
import com.alrivio.vow.views.MainActivityV2
import com.alrivio.vow.views.listener.ListenerFragment
import com.alrivio.vow.views.listener.receivedfiles.FilesFragment
import com.alrivio.vow.views.presenter.messages.MessagesFragment
import com.alrivio.vow.views.presenter.remotepresenter.OptionsBottomSheetFragment
import com.alrivio.vow.views.presenter.remotepresenter.largemeetingid.LargeMeetingIdActivity
import com.google.gson.Gson
import java.awt.image.BufferedImage
import java.io.File
import java.net.ServerSocket
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.Backend

/**
 * The Wi-Fi streaming jobs: a presenter and a listener, each a MainActivityV2 on navigation_home in this JVM,
 * joined by the app's own signaling server (found through NSD) on loopback.
 */
@RunWith(RobolectricTestRunner::class)
class WifiStreamTest {
    private val app = RuntimeEnvironment.getApplication()
    private val settings = CommonSettings(app)
    private val screens = mutableListOf<MainActivityV2>()

    /**
     * Measures and lays out the list first, since a RecyclerView has no child views before layout,
     * then takes the laid-out child at the given index.
     */
    private fun MainActivityV2.row(list: Int, at: Int): View =
        (view(list) as RecyclerView).run { measure(0, 0); layout(0, 0, 1000, 1000); getChildAt(at) }

    /**
     * The last shown AlertDialog whose message matches exactly, or null if none has been shown;
     * older dialogs stay in the shown list, so the newest match wins.
     */
    private fun dialog(message: String) = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
        .lastOrNull { it.findViewById<TextView>(android.R.id.message)?.text == message }

    /**
     * Starts a home screen, records it for leave, presses the local button and waits until ready,
     * evaluated with the activity as receiver, holds.
     */
    private fun open(ready: MainActivityV2.() -> Boolean) = startHome().apply {
        screens.add(this)
        findViewById<View>(R.id.local_button).performClick()
        idleUntil { ready() }
    }

    /** A logged-in presenter with one room opens its Wi-Fi stream from home. */
    private fun presenter(): MainActivityV2 {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Logged in with one room and a limit of three listeners, all in one transaction.
        settings.executeTransaction { settings.setLogIn(); settings.setRooms("[\"ABC-123\"]"); settings.setMaxListeners(3) }
        return open { text(R.id.stream_info_view) == "Waiting for listeners" }
    }

    /** A listener (logged out, the other phone) picks the stream from the list and listens. */
    private fun listener(): MainActivityV2 {
        // Logged out so the next screen opens the list of streams instead of presenting.
        settings.executeTransaction { settings.setLogOut() }
        // Waits for discovery to list exactly one stream.
        val listener = open { (view(R.id.recycler_view) as RecyclerView).adapter?.itemCount == 1 }
        assertEquals("ABC-123", (listener.row(R.id.recycler_view, 0).findViewById<TextView>(R.id.stream_text_view)).text)
        listener.row(R.id.recycler_view, 0).performClick()
        // Ready once the listening screen's view model holds a broadcast data channel.
        idleUntil { (listener.screen() as? ListenerFragment)?.mainViewModel?.broadcastDataChannel != null }
        return listener
    }

    @After
    fun leave() {
        // popBackStack(homeFragment, false) keeps home and pops everything above it, closing the
        // streaming screens before the next test.
        screens.forEach { Navigation.findNavController(it, R.id.my_nav_host_fragment).popBackStack(R.id.homeFragment, false) }
        idleUntil { true }
    }

    @Test
    fun presentsOnTheWifi() {
        val presenter = presenter()

        assertEquals("ABC-123", presenter.text(R.id.title_text_view))
        assertEquals("0", presenter.text(R.id.no_of_listeners_value_text_view))
    }

    @Test
    fun findsAndJoinsTheStream() {
        val presenter = presenter()
        val listener = listener()
        idleUntil { listener.view(R.id.timer_text_view).isShown && presenter.text(R.id.no_of_listeners_value_text_view) == "1" }

        assertEquals("ABC-123", listener.text(R.id.title_text_view))
        assertEquals(View.VISIBLE, listener.view(R.id.timer_text_view).visibility)
        assertEquals("1", presenter.text(R.id.no_of_listeners_value_text_view))
        // The list's discovery ended with its screen: only the presenter's registration holds the multicast lock.
        assertEquals(1, shadowOf(app.getSystemService(Context.WIFI_SERVICE) as WifiManager).activeLockCount)
    }

    @Test
    fun aBusySignalingPortIsLoggedNotThrown() {
        // Uncaught exceptions from any thread are collected instead of crashing the run, and the
        // previous handler is restored in finally.
        val uncaught = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught.add(e) }
        try {
            // Holding port 51493 open while the presenter starts leaves the signaling port busy;
            // use closes it once the log line appears.
            ServerSocket(51493).use {
                presenter()
                idleUntil { "Signaling server connection lost" in settings.getLogs() }
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        // No thread may have thrown; the failure must show only as the log line.
        assertEquals(listOf<Throwable>(), uncaught)
        assertTrue("Signaling server connection lost" in settings.getLogs())
    }

    @Test
    fun listenerSendsAMessageThePresenterReads() {
        val presenter = presenter()
        val listener = listener()

        // Opens the message form; the idle lets its fields appear.
        listener.view(R.id.send_image_button).performClick()
        idleUntil { true }
        (listener.view(R.id.name_edit_text) as EditText).setText("Ann")
        (listener.view(R.id.message_edit_text) as EditText).setText("Louder please")
        listener.view(R.id.send_message_button).performClick()
        idleUntil { presenter.text(R.id.messages_value_text_view) == "1" }
        // The listener shows its sent confirmation once the presenter counts the message.
        assertEquals(View.VISIBLE, listener.view(R.id.message_sent_view).visibility)
        assertEquals("1", presenter.text(R.id.messages_value_text_view))

        // The counter's icon opens the presenter's message list, whose first row holds the sender
        // and the text.
        presenter.findViewById<View>(R.id.message_number_image_view).performClick()
        idleUntil { presenter.screen() is MessagesFragment }
        val message = presenter.row(R.id.recyclerView, 0)
        assertEquals("Ann", message.findViewById<TextView>(R.id.name_text_view).text)
        assertEquals("Louder please", message.findViewById<TextView>(R.id.message_text_view).text)
    }

    @Test
    fun presenterSharesAFileTheListenerOpensAndLists() {
        val presenter = presenter()
        val listener = listener()
        // 150,000 bytes of the repeating 0 to 255 pattern; the file is under picked/, so mkdirs
        // creates that folder first.
        val picked = File(app.filesDir, "picked/notes.pdf").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(150_000) { it.toByte() }) }
        val uri = { file: File -> FileProvider.getUriForFile(app, "${app.packageName}.provider", file) }
        // Each share opens the options sheet, presses the file button on the newest sheet and
        // answers the started picker with RESULT_OK and the file's Uri.
        val share = { file: File ->
            presenter.findViewById<View>(R.id.pick_view).performClick()
            idleUntil { true }
            presenter.screen().parentFragmentManager.fragments.filterIsInstance<OptionsBottomSheetFragment>().last().requireView().findViewById<View>(R.id.filesystem_button).performClick()
            shadowOf(presenter).run { receiveResult(nextStartedActivity, Activity.RESULT_OK, Intent().setData(uri(file))) }
        }

        share(picked)
        idleUntil { dialog("A new file was received. Do you want to open it?") != null && dialog("File sent") != null }

        // Accepting on the listener starts a viewer activity whose data Uri ends in the file name.
        dialog("A new file was received. Do you want to open it?")!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { true }
        assertEquals("notes.pdf", shadowOf(listener).nextStartedActivity.data!!.lastPathSegment)
        // The listener's files screen lists the received file by name.
        listener.view(R.id.files_view).performClick()
        idleUntil { listener.screen() is FilesFragment }
        assertEquals("notes.pdf", listener.row(R.id.list_view, 0).findViewById<TextView>(R.id.text_view).text)
        assertArrayEquals(picked.readBytes(), File(app.filesDir, "presenter/notes.pdf").readBytes())

        // A picture goes out compressed: the listener gets the compressed file whole, and it decodes.
        for (format in listOf("jpg", "png")) {
            val picture = File(app.filesDir, "picked/photo.$format")
            // A 160 by 120 RGB image with a filled oval, written first as JPEG, then as PNG.
            ImageIO.write(BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB).apply { createGraphics().fillOval(20, 15, 100, 75) }, format, picture)
            // The expected bytes come from the same compressImage call run locally into cacheDir;
            // the received file must match this output, not the original picture.
            val compressed = File(app.cacheDir, picture.name).also { ImageUtils.compressImage(app, uri(picture), it, 1048576, 1024, 1024) }
            share(picture)
            val received = File(app.filesDir, "presenter/${picture.name}")
            // Waiting on length lets the transfer finish before the bytes are compared;
            // ImageIO.read then returns non-null only if the file decodes.
            idleUntil { received.length() == compressed.length() }
            assertArrayEquals(compressed.readBytes(), received.readBytes())
            assertNotNull(ImageIO.read(received))
        }
    }

    @Test
    fun mutesSetsTheVolumeAndShowsTheMeetingId() {
        val presenter = presenter()
        val listener = listener()

        // One click on each mute button flips its icon to the off drawable.
        presenter.view(R.id.listen_image_button).performClick()
        listener.view(R.id.listen_image_button).performClick()
        idleUntil { true }
        assertEquals(R.drawable.ic_big_circle_microphone_off, shadowOf((presenter.view(R.id.listen_image_button) as ImageButton).drawable).createdFromResId)
        assertEquals(R.drawable.ic_big_circle_hearing_off, shadowOf((listener.view(R.id.listen_image_button) as ImageButton).drawable).createdFromResId)

        val volume = listener.view(R.id.volume_bar) as SeekBar
        // A progress change made in code reports fromUser as false, so the change listener is
        // called directly with fromUser true; progress 3 leads to voice-call volume 2.
        shadowOf(volume).onSeekBarChangeListener.onProgressChanged(volume.apply { progress = 3 }, 3, true)
        assertEquals(2, (app.getSystemService(Context.AUDIO_SERVICE) as AudioManager).getStreamVolume(AudioManager.STREAM_VOICE_CALL))

        presenter.view(R.id.title_text_view).performClick()
        // The title's click started LargeMeetingIdActivity, and building it from that intent shows
        // the room code.
        val meetingId = Robolectric.buildActivity(LargeMeetingIdActivity::class.java, shadowOf(presenter).nextStartedActivity).setup().get()
        assertEquals("ABC-123", meetingId.findViewById<TextView>(R.id.meeting_id_text_view).text.toString())
    }

    @Test
    fun showsTheNotificationAndPausesDuringACall() {
        val presenter = presenter()
        // Each call builds a new StreamingService from the last started service intent, runs
        // create and one start command, and reads its foreground notification's title.
        val notification = {
            val last = shadowOf(app).allStartedServices.last()
            val service = Robolectric.buildService(StreamingService::class.java, last).create().startCommand(0, 1).get()
            shadowOf(service).lastForegroundNotification.extras.getCharSequence(Notification.EXTRA_TITLE).toString()
        }
        // The title joins the status and the room code: "Waiting for listeners ABC-123".
        idleUntil { notification() == "Waiting for listeners ABC-123" }
        assertEquals("Waiting for listeners ABC-123", notification())

        val telephony = shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
        // An off-hook call state pauses the stream; returning to idle resumes it.
        telephony.setCallState(TelephonyManager.CALL_STATE_OFFHOOK)
        idleUntil { presenter.text(R.id.stream_info_view) == "Paused during phone call" }
        assertEquals("Paused during phone call", presenter.text(R.id.stream_info_view))

        telephony.setCallState(TelephonyManager.CALL_STATE_IDLE)
        idleUntil { presenter.text(R.id.stream_info_view) == "Waiting for listeners" }
        assertEquals("Waiting for listeners", presenter.text(R.id.stream_info_view))
    }

    @Test
    fun stopsWithConfirmationThenSavesAndSendsTheSessionLog() {
        // Only this test starts Backend, which the session log needs to be sent.
        Backend.start()
        val presenter = presenter()
        val listener = listener()
        val saved = mutableListOf<String>()
        // Held here: the preferences keep their listeners only weakly.
        val saving = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
            prefs.getString(key, null)?.takeIf { key == CommonSettings.KEY_SESSION_LOGS && it.isNotEmpty() }?.let { saved.add(it) }
        }
        settings.preferences.registerOnSharedPreferenceChangeListener(saving)

        presenter.onBackPressed()
        // Back asks "Do you want to stop streaming?", and the positive button confirms.
        dialog("Do you want to stop streaming?")!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Done when the listener has left its screen, a log was saved, and the stored logs are
        // empty again.
        idleUntil { listener.screen() !is ListenerFragment && saved.isNotEmpty() && settings.getSessionLogs().isEmpty() }
        settings.preferences.unregisterOnSharedPreferenceChangeListener(saving)

        // The single saved log holds one entry, and its session_type is wifi.
        assertEquals("wifi", Gson().fromJson(saved.single(), Array<SessionLogEntity>::class.java).single().session_type)
        assertEquals("", settings.getSessionLogs())
        // filesDir must be empty once the stream has stopped.
        assertEquals(listOf<String>(), app.filesDir.list()!!.toList())
    }
}
