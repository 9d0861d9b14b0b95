/*
 * Signaling for one room member. Construction opens the socket; onOpen pushes the join and starts
 * the heartbeat. handle() keeps only frames for this room's topic, sends the reply that matches
 * the join's ref to onJoinReply, and passes the other events to the listener on OkHttp's thread.
 * The finished flag, shared by disconnect() and closed(), makes sure an end is reported at most
 * once.
 */
package com.alrivio.vow.managers.streaming.remote

import android.content.Context
import com.alrivio.vow.utils.LogUtils
import com.fasterxml.jackson.databind.JsonNode
import java.io.IOException
import java.util.Timer
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.timer
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/*
 * Phoenix channels client over OkHttp's WebSocket, protocol v1: every frame is a JSON object
 * {"topic","event","payload","ref"} and the URL gets "?vsn=1.0.0". It connects and joins in its
 * constructor. Heartbeat: topic "phoenix", event "heartbeat", payload {} every 30 s.
 *
 * Topic "room:<roomId>".
 * client -> server
 *   phx_join   {"uuid","type":"speaker"|"listener","password"}  (password: the speaker's room password, "" for a listener)
 *              reply ok:    {"status":"ok","response":{"twilio_creds":{"username","password","ice_servers":[{"url"}]}}}
 *              reply error: {"status":"error","response":"<reason, e.g. invalid_room>"}
 *   sdp        {"dst":<uuid>|null,"payload":{"sdp","sdpType":"offer"|"answer"}}    (dst null: to the room's speaker)
 *   candidate  {"dst":<uuid>|null,"payload":{"sdp","sdpMLineIndex","sdpMid"}}
 *   error      {"dst":<uuid>,"payload":{"errorType":"connections_limit_exceeded"}}
 *   phx_leave  {}
 * server -> client
 *   speaker_status  {"status":"ONLINE"|"OFFLINE","uuId":<speaker uuid>}   to listeners, after their join reply and
 *                   whenever the speaker joins or leaves
 *   sdp, candidate, error  {"src":<sender uuid>,"payload":<as sent>}       to dst
 */
class PhoenixSocket(
    socketUrl: String,
    private val applicationContext: Context,
    uuid: String,
    roomId: String,
    password: String,
    type: SocketClientType,
    private val signalingSocketListener: SignalingSocketListener
) {
    private val tag = PhoenixSocket::class.java.simpleName
    /**
     * Every frame is checked against this topic, and every push except the heartbeat uses it.
     */
    private val topic = "room:$roomId"
    /**
     * Shared by the timer and caller threads, so each push gets a distinct ref, starting with "1".
     */
    private val refs = AtomicInteger()
    @Volatile
    private var joinRef: String? = null
    @Volatile
    private var joined = false
    @Volatile
    private var finished = false
    @Volatile
    private var heartbeat: Timer? = null

    /**
     * The socket opens during construction, so callbacks can start as soon as the constructor
     * runs.
     */
    private val webSocket: WebSocket = client.newWebSocket(
        Request.Builder().url("$socketUrl?vsn=1.0.0").build(),
        object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                // The ref is kept so the join's reply can be told apart from other phx_reply
                // frames.
                joinRef = push(
                    "phx_join",
                    mapOf("uuid" to uuid, "type" to type, "password" to password),
                    webSocket
                )
                // Runs on a daemon timer thread with the first beat 30 s after opening, and uses
                // topic "phoenix" instead of the room's topic.
                heartbeat = timer("phoenix-heartbeat", true, 30_000L, 30_000L) {
                    push("heartbeat", emptyMap<String, Any>(), webSocket, "phoenix")
                }
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                handle(mapper.readTree(text))
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                // Completes the close with code 1000. The reported message carries the server's
                // code and reason.
                webSocket.close(1000, null)
                closed(IOException("Socket closed: $code $reason"))
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                closed(t)
            }
        })

    /**
     * A null clientId addresses the room's speaker; a speaker passes the listener's uuid.
     */
    fun sendSdp(sdp: SDP, clientId: String? = null) {
        push("sdp", Message(clientId, sdp))
    }

    fun sendCandidate(candidate: Candidate, clientId: String? = null) {
        push("candidate", Message(clientId, candidate))
    }

    /**
     * The caller builds the Message, for example with Message.extra(error, clientId).
     */
    fun sendErrorMessage(message: Message) {
        push("error", message)
    }

    fun disconnect() {
        // Set first so the close echoes that follow reach no listener callback.
        finished = true
        heartbeat?.cancel()
        push("phx_leave", emptyMap<String, Any>())
        webSocket.close(1000, null)
    }

    /**
     * For example, push("sdp", Message(null, sdp)) sends
     * {"topic":"room:42","event":"sdp","payload":{"dst":null,"payload":{...}},"ref":"3"} and
     * returns "3".
     */
    private fun push(event: String, payload: Any, socket: WebSocket = webSocket, topic: String = this.topic): String {
        val ref = refs.incrementAndGet().toString()
        socket.send(mapper.writeValueAsString(mapOf("topic" to topic, "event" to event, "payload" to payload, "ref" to ref)))
        return ref
    }

    private fun handle(message: JsonNode) {
        // Drops frames on other topics, such as heartbeat replies on "phoenix".
        if (finished || message.path("topic").asText() != topic) {
            return
        }
        val payload = message.path("payload")
        // Null for frames without a src.
        val src = payload.path("src").textValue()
        when (message.path("event").asText()) {
            "phx_reply" -> if (message.path("ref").asText() == joinRef) {
                onJoinReply(payload)
            }
            "speaker_status" -> payload.parse<SpeakerStatus>()?.let {
                signalingSocketListener.onSpeakerStateChanged(SpeakerState.valueOf(it.status))
            }
            "sdp" -> payload.parse<SdpReponse>()?.let {
                when (it.payload.sdpType) {
                    SdpType.OFFER -> signalingSocketListener.onReceiveOffer(it.payload, src)
                    SdpType.ANSWER -> signalingSocketListener.onReceiveAnswer(it.payload, src)
                    // Provisional answers are ignored.
                    SdpType.PRANSWER -> {}
                }
            }
            "candidate" -> payload.path("payload").parse<Candidate>()?.let {
                signalingSocketListener.onReceiveCandidate(it, src)
            }
            "error" -> if (payload.path("payload").path("errorType").asText() == ErrorType.CONNECTION_LIMIT.value) {
                signalingSocketListener.onLimitExceeded()
            }
        }
    }

    private fun onJoinReply(payload: JsonNode) {
        if (payload.path("status").asText() == "ok") {
            LogUtils.putLog(applicationContext, tag, "Joined $topic")
            // Set before the callbacks so that any later close is reported as a disconnection.
            joined = true
            signalingSocketListener.onSocketConnected()
            payload.path("response").parse<SpeakerJoinResponse>()?.let {
                signalingSocketListener.onReceiveTwilioCredentials(it.twilio_creds)
            }
        } else {
            // For example, the response "invalid_room" leads to disconnect() and then
            // onError(ErrorResponse("invalid_room"), IllegalStateException("Join refused:
            // invalid_room")).
            val errorResponse = payload.parse<ErrorResponse>()
            LogUtils.putLog(applicationContext, tag, "Join refused: ${errorResponse?.response}")
            disconnect()
            signalingSocketListener.onError(errorResponse, IllegalStateException("Join refused: ${errorResponse?.response}"))
        }
    }

    // A close the client did not ask for: before the join it is an error, after it a disconnection.
    private fun closed(error: Throwable) {
        // Cancelled even when finished is already set, so the heartbeat never outlives the socket.
        heartbeat?.cancel()
        if (finished) {
            return
        }
        finished = true
        LogUtils.putLog(applicationContext, tag, "Socket closed: ${error.message}")
        if (joined) {
            signalingSocketListener.onSocketDisconnected()
        } else {
            // A failure before the join arrives with a null ErrorResponse.
            signalingSocketListener.onError(null, error)
        }
    }

    companion object {
        /**
         * One client is shared by every socket.
         */
        private val client = OkHttpClient()
    }
}
