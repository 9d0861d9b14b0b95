/*
 * Runs the signaling socket against a scripted WebSocket peer that answers the client's join
 * frame. Connection events, errors and received ICE credentials become short strings in one queue.
 * The credentials entry records the username and server URLs from the join reply, which shows that
 * the reply reached the listener intact. A port with nothing listening checks the failure path.
 */
package com.alrivio.vow.managers.streaming.remote

import java.net.ServerSocket
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.WebSocket
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PhoenixSocketTest {

    private val events = LinkedBlockingQueue<String>()
    private val recorder = object : SignalingSocketListener {
        override fun onSocketConnected() { events.add("connected") }
        override fun onSocketDisconnected() { events.add("disconnected") }
        override fun onSpeakerStateChanged(speakerState: SpeakerState) {}
        override fun onReceiveTwilioCredentials(credentials: TwilioCredentials) {
            events.add("ice ${credentials.username} ${credentials.ice_servers.map { it.url }}")
        }
        override fun onReceiveOffer(offer: SDP, clientId: String?) {}
        override fun onReceiveAnswer(answer: SDP, clientId: String?) {}
        override fun onReceiveCandidate(candidate: Candidate, clientId: String?) {}
        override fun onError(errorResponse: ErrorResponse?, error: Throwable) { events.add("error ${errorResponse?.response}") }
        override fun onLimitExceeded() {}
    }

    @Test
    fun serverClosingAfterTheJoinIsADisconnection() {
        serve(OK) { close(1000, null) }.use { server ->
            open(server)
            // OK gives username u and one server URL, and the close sent right after the join then
            // yields the disconnection.
            assertEquals(listOf("connected", "ice u [stun:127.0.0.1:3478]", "disconnected"), take(3))
        }
    }

    @Test
    fun failingToConnectIsAnError() {
        // Binding port 0 and closing the socket at once leaves a free port with nothing listening
        // on it.
        val port = ServerSocket(0).use { it.localPort }
        PhoenixSocket("http://127.0.0.1:$port/websocket", RuntimeEnvironment.getApplication(), "u1", "R1", "",
                SocketClientType.LISTENER, recorder)
        // A failed connect has no server response, so the recorded entry reads "error null".
        assertEquals(listOf("error null"), take(1))
    }

    // Replies to the join with joinReply, then runs afterJoin.
    private fun serve(joinReply: String, afterJoin: WebSocket.() -> Unit = {}) = ScriptedWebSocket { text ->
        val message = mapper.readTree(text)
        if (message["event"].asText() == "phx_join") {
            // The reply carries the join's own ref, so the client can match it to its join.
            send(frame(ROOM, "phx_reply", joinReply, message["ref"].asText()))
            afterJoin()
        }
    }

    private fun open(server: ScriptedWebSocket) =
            PhoenixSocket(server.url, RuntimeEnvironment.getApplication(), "u1", "R1", "pw", SocketClientType.SPEAKER, recorder)

    private fun frame(topic: String, event: String, payload: String, ref: String? = null) =
            """{"topic":"$topic","event":"$event","payload":$payload,"ref":${ref?.let { "\"$it\"" }}}"""

    /**
     * Each slot waits up to 5 s, so a missing event shows as null in the list instead of hanging.
     */
    private fun take(count: Int) = List(count) { events.poll(5, TimeUnit.SECONDS) }

    private companion object {
        const val ROOM = "room:R1"
        const val OK = """{"status":"ok","response":{"twilio_creds":{"username":"u","password":"p",""" +
                """"ice_servers":[{"url":"stun:127.0.0.1:3478"}]}}}"""
    }
}
