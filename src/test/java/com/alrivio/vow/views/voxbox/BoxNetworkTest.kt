/*
 * Tests picking a box and joining its Wi-Fi: the picker list, a box deep link, the connected-box
 * screen, losing Wi-Fi and switching boxes. A join is simulated by setting the shadow
 * WifiManager's connection info and broadcasting NETWORK_STATE_CHANGED_ACTION, which moves the
 * screen from the picker to "Connected with". pick chains listing, clicking and joining, so tests
 * can start from the connected state.
 */
package com.alrivio.vow.views.voxbox

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Looper
import android.widget.ListView
import android.widget.TextView
import com.alrivio.vow.R
import com.alrivio.vow.idleUntil
import com.alrivio.vow.startFromLauncher
import com.alrivio.vow.views.SplashScreenActivity
import java.util.Base64
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiInfo
import standin.Backend

@RunWith(RobolectricTestRunner::class)
class BoxNetworkTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * One manager per test. Tests read connectionInfo and configuredNetworks back from it after
     * the app acts.
     */
    private val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager

    @Before
    fun hosts() {
        Backend.start()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id)?.text?.toString()

    /** The phone's Wi-Fi reports the network it joined, as the host does. */
    private fun wifiJoins(ssid: String) {
        // The SSID is set without quotes. The assertion in pickBoxLeavesBlockedOut shows
        // connectionInfo.ssid coming back quoted.
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID(ssid) })
        app.sendBroadcast(Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION))
    }

    /**
     * Finds the row by its name text, not by its position; first() throws NoSuchElementException
     * when no row matches. It then joins that box's SSID and waits for the connected text.
     */
    private fun pick(screen: Activity, box: String) {
        idleUntil { screen.text(R.id.title_text_view) == "Select a VoxBox" }
        val list = screen.findViewById<ListView>(R.id.list_view)
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.name_text_view).text == box }.performClick()
        wifiJoins(box)
        idleUntil { screen.text(R.id.connected_text_view) != null }
    }

    @Test
    fun openFromBoxLink() {
        // The Base64 of "x###VoxBox-Chapel" goes after /qr_box/. With no "link" query parameter,
        // FirebaseDynamicLinks as included here resolves the URI to itself, so the app reads this
        // path.
        val link = "https://example.page.link/qr_box/" + Base64.getEncoder().encodeToString("x###VoxBox-Chapel".toByteArray())
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric does not start the next activity on its own. The splash's next started
        // intent is built into BoxMainActivity here.
        val screen = Robolectric.buildActivity(BoxMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        idleUntil { screen.text(R.id.title_text_view) == "Connecting…" }
        wifiJoins("VoxBox-Chapel")
        idleUntil { screen.text(R.id.connected_text_view) != null }
        assertEquals("Connected with VoxBox-Chapel", screen.text(R.id.connected_text_view))
    }

    @Test
    fun pickBoxLeavesBlockedOut() {
        val screen = startFromLauncher()
        idleUntil { screen.text(R.id.title_text_view) == "Select a VoxBox" }
        val list = screen.findViewById<ListView>(R.id.list_view)
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        // Expects exactly these two rows, in this order.
        assertEquals(listOf("VoxBox-Hall", "VoxBox-Chapel"),
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.name_text_view).text.toString() })
        pick(screen, "VoxBox-Hall")
        assertEquals("\"VoxBox-Hall\"", wifi.connectionInfo.ssid)
        assertEquals("Connected with VoxBox-Hall", screen.text(R.id.connected_text_view))
    }

    @Test
    fun connectedBoxScreen() {
        val screen = startFromLauncher()
        pick(screen, "VoxBox-Hall")
        // No box is on the LAN in this test, so the listener screen stays at "Connecting…".
        screen.findViewById<TextView>(R.id.connect_button).performClick()
        idleUntil { screen.text(R.id.stream_info_view) != null }
        assertEquals("Connected to VoxBox-Hall", screen.text(R.id.title_text_view))
        assertEquals("Connecting…", screen.text(R.id.stream_info_view))

        screen.onBackPressed()
        idleUntil { screen.text(R.id.connected_text_view) != null }
        wifi.setWifiEnabled(false)
        // The broadcast is sent explicitly with the disabled-state extra. Receiving it must drop
        // the app back to the picker.
        app.sendBroadcast(Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED))
        idleUntil { screen.text(R.id.title_text_view) == "Select a VoxBox" }
        assertEquals("Select a VoxBox", screen.text(R.id.title_text_view))
    }

    @Test
    fun leaveAndPickAnother() {
        val screen = startFromLauncher()
        pick(screen, "VoxBox-Hall")
        screen.findViewById<TextView>(R.id.connect_different_box_text_view).performClick()
        // Runs work posted up to one second ahead. After that, Hall's saved configuration must be
        // gone from configuredNetworks.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertEquals(listOf<String>(), wifi.configuredNetworks.map { it.SSID }.filter { it == "\"VoxBox-Hall\"" })
        pick(screen, "VoxBox-Chapel")
        assertEquals("Connected with VoxBox-Chapel", screen.text(R.id.connected_text_view))
    }
}
