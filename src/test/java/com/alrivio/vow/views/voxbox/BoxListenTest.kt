/*
 * Runs the listening flow end to end under Robolectric. Each test puts a LocalPresenter on the LAN
 * as a box and advertises it through NSD. It then walks the launcher screen through picking the
 * box, a faked Wi-Fi join and the connect button. The presenter's listener callback writes the
 * live listener count into the shared `listeners` field, which tests and teardown wait on. The
 * started activity is kept in `screen` so teardown can clear its view models before the box
 * closes.
 */
package com.alrivio.vow.views.voxbox

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.media.AudioManager
import android.net.wifi.WifiManager
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.widget.ImageButton
import android.widget.ListView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.alrivio.vow.R
import com.alrivio.vow.idleUntil
import com.alrivio.vow.managers.nsd.VowNsdManagerImpl
import com.alrivio.vow.managers.streaming.local.LocalPresenter
import com.alrivio.vow.managers.streaming.remote.DataChannelMessage
import com.alrivio.vow.screen
import com.alrivio.vow.startFromLauncher
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWifiInfo
import standin.Backend

@RunWith(RobolectricTestRunner::class)
class BoxListenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set only by boxOnLan; it stays null in a test that never calls it, and close() then skips
     * it.
     */
    private var box: LocalPresenter? = null
    /**
     * Last count passed to onListenerCountChanged. Tests assert on it and teardown waits for it to
     * fall back to 0.
     */
    private var listeners = 0
    private var screen: FragmentActivity? = null

    @Before
    fun hosts() {
        Backend.start()
        // RxPermissions as included here answers from checkSelfPermission, so these grants make
        // its location requests succeed with no dialog.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @After
    fun close() {
        // The listener's view model first: once cleared, it drops the callbacks of the box closing
        // after it, which would otherwise reach the next test's main looper. The box closes once it
        // has let the listener go.
        screen?.screen()?.viewModelStore?.clear()
        idleUntil { listeners == 0 }
        box?.close()
        // Undoes the error handler that pausesDuringACallThenListensAgain installs, so it does not
        // catch errors in later tests.
        RxJavaPlugins.reset()
    }

    /** The box on the LAN: the app's own local presenter with a box id, advertised by NSD under its name. */
    private fun boxOnLan(id: String, name: String = "VoxBox-Hall", maxListeners: Int = 3) {
        // init() runs before the NSD registration below, so the presenter is set up before the box
        // is advertised. With maxListeners = 0, as in connectionLimit, every listener is over the
        // limit.
        box = LocalPresenter(app, object : LocalPresenter.LocalPresenterListener {
            override fun onNewMessageReceived(message: DataChannelMessage) = Unit
            override fun onListenerCountChanged(count: Int) { listeners = count }
            override fun onFileSent(sent: Boolean) = Unit
            override fun onConnected() = Unit
            override fun onDisconnected() = Unit
        }, maxListeners, id).apply { init() }
        // The NSD name is what the picker row shows, while `id` is the box id handed to the
        // presenter. The two can differ, as in boxNotOnTheAccountRefused.
        VowNsdManagerImpl(app).registerStream(name, 51493).subscribe()
    }

    private fun Activity.view(id: Int) = findViewById<View>(id)
    /**
     * Gives null when the view is not in the current layout, so idleUntil conditions can be
     * written before the screen exists.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id)?.text?.toString()

    /**
     * Order matters here: wait for the picker, lay out the list, click the first row, report the
     * Wi-Fi join, then wait for the connect button and press it. The SSID reported is always
     * VoxBox-Hall, whatever name the box was advertised under.
     */
    private fun listen(): Activity {
        val screen = startFromLauncher() as FragmentActivity
        this.screen = screen
        idleUntil { screen.text(R.id.title_text_view) == "Select a VoxBox" }
        val list = screen.findViewById<ListView>(R.id.list_view)
        // A ListView creates no child views until it is measured and laid out. Without this step
        // getChildAt(0) would be null.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        list.getChildAt(0).performClick()
        val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID("VoxBox-Hall") })
        app.sendBroadcast(Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION))
        idleUntil { screen.view(R.id.connect_button) != null }
        screen.view(R.id.connect_button).performClick()
        return screen
    }

    /**
     * Returns the latest AlertDialog's title paired with its message. The `!!` throws if that
     * dialog lacks either view.
     */
    private fun dialog() = (ShadowDialog.getLatestDialog() as AlertDialog).let {
        it.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString() to
            it.findViewById<TextView>(android.R.id.message)!!.text.toString()
    }

    @Test
    fun listenMuteAndVolume() {
        boxOnLan("VoxBox-Hall")
        val screen = listen()
        idleUntil { screen.view(R.id.timer_text_view)?.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, screen.view(R.id.timer_text_view).visibility)
        assertEquals(1, listeners)

        // Clicking the listen button mutes. The check reads the resource id the button's drawable
        // was created from.
        screen.view(R.id.listen_image_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.drawable.ic_big_circle_hearing_off,
            shadowOf(screen.findViewById<ImageButton>(R.id.listen_image_button).drawable).createdFromResId)

        val volume = screen.findViewById<SeekBar>(R.id.volume_bar)
        volume.progress = 3
        // The listener is called by hand with fromUser = true, and the test expects progress 3 to
        // set STREAM_VOICE_CALL to volume 2.
        shadowOf(volume).onSeekBarChangeListener.onProgressChanged(volume, 3, true)
        assertEquals(2, (app.getSystemService(Context.AUDIO_SERVICE) as AudioManager).getStreamVolume(AudioManager.STREAM_VOICE_CALL))
    }

    @Test
    fun pausesDuringACallThenListensAgain() {
        boxOnLan("VoxBox-Hall")
        val screen = listen()
        idleUntil { listeners == 1 && screen.view(R.id.timer_text_view)?.visibility == View.VISIBLE }
        val telephony = shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
        val crashes = mutableListOf<Throwable>()
        // Errors that RxJava cannot deliver land in this list instead of being thrown. The final
        // assertion requires that none arrive across the pause and the resume.
        RxJavaPlugins.setErrorHandler { crashes.add(it) }

        // Going off-hook must drop the listener (count 0) and show the pause text. Returning to
        // idle must bring the count back to 1.
        telephony.setCallState(TelephonyManager.CALL_STATE_OFFHOOK)
        idleUntil { listeners == 0 && screen.text(R.id.stream_info_view) == "Paused during phone call" }
        assertEquals("Paused during phone call", screen.text(R.id.stream_info_view))

        telephony.setCallState(TelephonyManager.CALL_STATE_IDLE)
        idleUntil { listeners == 1 }
        assertEquals(1, listeners)
        assertEquals(listOf<Throwable>(), crashes)
    }

    @Test
    fun boxNotOnTheAccountRefused() {
        // The row still reads VoxBox-Hall, but the presenter carries the box id VoxBox-Elsewhere.
        // The expected refusal shows the same dialog as the listener limit.
        boxOnLan("VoxBox-Elsewhere")
        listen()
        idleUntil { ShadowDialog.getLatestDialog() != null }
        assertEquals("Listener limit reached" to "The maximum number of listeners has been reached.", dialog())
    }

    @Test
    fun connectionLimit() {
        boxOnLan("VoxBox-Hall", maxListeners = 0)
        listen()
        idleUntil { ShadowDialog.getLatestDialog() != null }
        assertEquals("Listener limit reached" to "The maximum number of listeners has been reached.", dialog())
    }

    @Test
    fun stopListening() {
        boxOnLan("VoxBox-Hall")
        val screen = listen()
        idleUntil { listeners == 1 }
        // Back first asks for confirmation. Pressing the positive button leaves the stream and
        // returns to the connected-box screen.
        screen.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Leave stream" to "Do you want to stop listening and leave the stream?", dialog())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Kept as a lambda so each call recounts. It counts registered receivers whose filter
        // holds exactly one action, WIFI_STATE_CHANGED_ACTION.
        val wifiWatches = { shadowOf(app).registeredReceivers.map { it.intentFilter }.count { it.countActions() == 1 && it.hasAction(WifiManager.WIFI_STATE_CHANGED_ACTION) } }
        idleUntil { listeners == 0 && wifiWatches() == 1 }
        assertEquals("Connected with VoxBox-Hall", screen.text(R.id.connected_text_view))
        assertEquals(0, listeners)
        // The listener's Wi-Fi watch ended with its screen; the connected-box screen's stays.
        assertEquals(1, wifiWatches())
    }
}
