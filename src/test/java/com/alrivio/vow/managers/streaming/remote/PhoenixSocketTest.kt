package com.alrivio.vow.managers.streaming.remote

import java.net.ServerSocket
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.WebSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
        override fun onSpeakerStateChanged(speakerState: SpeakerState) { events.add("speaker $speakerState") }
        override fun onReceiveTwilioCredentials(credentials: TwilioCredentials) {
            events.add("ice ${credentials.username} ${credentials.ice_servers.map { it.url }}")
        }
        override fun onReceiveOffer(offer: SDP, clientId: String?) { events.add("offer ${offer.sdp} from $clientId") }
        override fun onReceiveAnswer(answer: SDP, clientId: String?) { events.add("answer ${answer.sdp} from $clientId") }
        override fun onReceiveCandidate(candidate: Candidate, clientId: String?) {
            events.add("candidate ${candidate.sdp} ${candidate.sdpMLineIndex} ${candidate.sdpMid} from $clientId")
        }
        override fun onError(errorResponse: ErrorResponse?, error: Throwable) { events.add("error ${errorResponse?.response}") }
        override fun onLimitExceeded() { events.add("limit") }
    }

    @Test
    fun joinsItsRoomThenReportsConnectedAndIceServers() {
        serve(OK).use { server ->
            open(server, SocketClientType.SPEAKER, "pw")
            val join = mapper.readTree(server.next())
            assertEquals(listOf("room:R1", "phx_join"), listOf(join["topic"].asText(), join["event"].asText()))
            assertEquals(mapper.readTree("""{"uuid":"u1","type":"speaker","password":"pw"}"""), join["payload"])
            assertEquals(listOf("connected", "ice u [stun:127.0.0.1:3478]"), take(2))
        }
    }

    @Test
    fun refusedJoinReportsTheReasonAndLeaves() {
        serve("""{"status":"error","response":"invalid_room"}""").use { server ->
            open(server)
            server.next()
            assertEquals(listOf("error invalid_room"), take(1))
            assertEquals("phx_leave", mapper.readTree(server.next())["event"].asText())
            assertNull(events.poll(500, TimeUnit.MILLISECONDS))
        }
    }

    @Test
    fun dispatchesTheRoomsEventsWithTheirSender() {
        serve(OK) {
            send(frame("room:R2", "sdp", """{"src":"x","payload":{"sdp":"other room","sdpType":"offer"}}"""))
            send(frame(ROOM, "phx_reply", OK, "99"))
            send(frame(ROOM, "speaker_status", """{"status":"ONLINE","uuId":"s1"}"""))
            send(frame(ROOM, "sdp", """{"src":"l1","payload":{"sdp":"o","sdpType":"offer"}}"""))
            send(frame(ROOM, "sdp", """{"src":"s1","payload":{"sdp":"a","sdpType":"answer"}}"""))
            send(frame(ROOM, "candidate", """{"src":"l1","payload":{"sdp":"c","sdpMLineIndex":0,"sdpMid":"0"}}"""))
            send(frame(ROOM, "error", """{"src":"s1","payload":{"errorType":"connections_limit_exceeded"}}"""))
        }.use { server ->
            open(server)
            assertEquals(listOf("connected", "ice u [stun:127.0.0.1:3478]", "speaker ONLINE", "offer o from l1",
                    "answer a from s1", "candidate c 0 0 from l1", "limit"), take(7))
            assertNull(events.poll(500, TimeUnit.MILLISECONDS))
        }
    }

    @Test
    fun sendsSignalingToItsDestination() {
        serve(OK).use { server ->
            val socket = open(server, SocketClientType.LISTENER, "")
            server.next()
            take(2)
            socket.sendSdp(SDP("o", SdpType.OFFER))
            socket.sendCandidate(Candidate("c", 0, "0"), "s1")
            socket.sendErrorMessage(Message.extra(Error(ErrorType.CONNECTION_LIMIT.value), "l1"))
            assertEquals(listOf(
                    "sdp" to """{"dst":null,"payload":{"sdp":"o","sdpType":"offer"}}""",
                    "candidate" to """{"dst":"s1","payload":{"sdp":"c","sdpMLineIndex":0,"sdpMid":"0"}}""",
                    "error" to """{"dst":"l1","payload":{"errorType":"connections_limit_exceeded"}}"""
            ).map { it.first to mapper.readTree(it.second) }, List(3) {
                mapper.readTree(server.next()).let { it["event"].asText() to it["payload"] }
            })
        }
    }

    @Test
    fun serverClosingAfterTheJoinIsADisconnection() {
        serve(OK) { close(1000, null) }.use { server ->
            open(server)
            assertEquals(listOf("connected", "ice u [stun:127.0.0.1:3478]", "disconnected"), take(3))
        }
    }

    @Test
    fun failingToConnectIsAnError() {
        val port = ServerSocket(0).use { it.localPort }
        PhoenixSocket("http://127.0.0.1:$port/websocket", RuntimeEnvironment.getApplication(), "u1", "R1", "",
                SocketClientType.LISTENER, recorder)
        assertEquals(listOf("error null"), take(1))
    }

    // Replies to the join with joinReply, then runs afterJoin.
    private fun serve(joinReply: String, afterJoin: WebSocket.() -> Unit = {}) = ScriptedWebSocket { text ->
        val message = mapper.readTree(text)
        if (message["event"].asText() == "phx_join") {
            send(frame(ROOM, "phx_reply", joinReply, message["ref"].asText()))
            afterJoin()
        }
    }

    private fun open(server: ScriptedWebSocket, type: SocketClientType = SocketClientType.SPEAKER, password: String = "pw") =
            PhoenixSocket(server.url, RuntimeEnvironment.getApplication(), "u1", "R1", password, type, recorder)

    private fun frame(topic: String, event: String, payload: String, ref: String? = null) =
            """{"topic":"$topic","event":"$event","payload":$payload,"ref":${ref?.let { "\"$it\"" }}}"""

    private fun take(count: Int) = List(count) { events.poll(5, TimeUnit.SECONDS) }

    private companion object {
        const val ROOM = "room:R1"
        const val OK = """{"status":"ok","response":{"twilio_creds":{"username":"u","password":"p",""" +
                """"ice_servers":[{"url":"stun:127.0.0.1:3478"}]}}}"""
    }
}
