/*
 * Runs the handler against a scripted WebSocket peer and checks which listener callbacks fire, and
 * in what order. Each test joins room R1, and every callback becomes a short string in a queue, so
 * a whole sequence can be compared as one list. The peer sends its scripted replies only after the
 * client's publish or play message, so those replies always follow the "connected" event. take()
 * gives up after 5 s, so a missing event fails an assertion instead of hanging the run.
 */
package com.alrivio.vow.antmedia.implementation

import android.content.Intent
import android.os.Looper
import com.alrivio.vow.managers.streaming.remote.ScriptedWebSocket
import com.google.gson.JsonParser
import java.net.ServerSocket
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AntMediaHandlerTest {

    private val events = LinkedBlockingQueue<String>()
    private var handler: AntMediaHandler? = null

    @After
    fun disconnect() {
        // handler stays null if no test joined, so there is nothing to close in that case.
        handler?.disconnect()
    }

    @Test
    fun theListenerCountSumsEveryKindOfWatcher() {
        serve("""{"command":"notification","definition":"joinedTheRoom"}""",
                """{"command":"notification","definition":"broadcastStatistics","totalRTMPWatchersCount":1,""" +
                        """"totalHLSWatchersCount":2,"totalWebRTCWatchersCount":3}""").use { server ->
            join(server.url)
            // The three watcher counts, 1 + 2 + 3, come back as the single count 6.
            assertEquals(listOf("connected", "count 6"), take(2))
        }
    }

    @Test
    fun aServerErrorIsReportedWithItsDefinition() {
        serve("""{"command":"error","definition":"no_stream_exist"}""").use { server ->
            join(server.url)
            assertEquals(listOf("connected", "error no_stream_exist"), take(2))
        }
    }

    @Test
    fun theServerClosingAfterTheJoinIsADisconnection() {
        ScriptedWebSocket { close(1000, null) }.use { server ->
            join(server.url)
            assertEquals(listOf("connected", "disconnected"), take(2))
        }
    }

    @Test
    fun failingToConnectIsAnError() {
        // Binding port 0 and closing the socket at once leaves a local port with nothing
        // listening, so the connect fails.
        join("ws://127.0.0.1:${ServerSocket(0).use { it.localPort }}/MediaApp/websocket")
        // Only the "error " prefix is asserted, so the failure text after it can vary.
        assertTrue(take(1).single()!!.startsWith("error "))
    }

    // Answers the client's first message (publish or play) with replies.
    private fun serve(vararg replies: String) = ScriptedWebSocket { text ->
        if (JsonParser.parseString(text).asJsonObject["command"].asString in listOf("publish", "play")) {
            replies.forEach { send(it) }
        }
    }

    private fun join(url: String) {
        // Each callback is stored as a short string, so the order of events can be compared as a
        // list.
        handler = AntMediaHandler(RuntimeEnvironment.getApplication(), url, Intent(), true, false, object : AntMediaHandler.EventsListener {
            override fun onServerConnected() { events.add("connected") }
            override fun onServerDisconnected() { events.add("disconnected") }
            override fun onError(descr: String) { events.add("error $descr") }
            override fun onListenersCountChanged(count: Int) { events.add("count $count") }
        }).apply { joinConference("R1") }
    }

    // Events are posted to the main thread, which the test runs.
    private fun take(count: Int): List<String?> {
        val seen = mutableListOf<String>()
        val deadline = System.currentTimeMillis() + 5000
        // The loop ends after count events or 5 s, whichever comes first. A shorter list then
        // fails the equality checks.
        while (seen.size < count && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            events.poll(50, TimeUnit.MILLISECONDS)?.let { seen.add(it) }
        }
        return seen
    }
}
