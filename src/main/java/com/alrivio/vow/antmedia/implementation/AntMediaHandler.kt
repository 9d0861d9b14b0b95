/*
 * Drives one media-server session from signaling to a live WebRTC link. joinConference opens the
 * socket and announces the role. The server's start makes startPeerConnection build the
 * connection, add the microphone track (publisher only) and the data channel, and send the offer;
 * handle() then feeds the answer and candidates into that connection. Socket and WebRTC callbacks
 * arrive off the main thread, so the fields they share are volatile and every listener call goes
 * through notify. The closing flag, set by disconnect() or by the first close the client did not
 * request, turns later messages and close callbacks into no-ops.
 */
package com.alrivio.vow.antmedia.implementation

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.alrivio.vow.managers.streaming.CustomPeerConnectionObserver
import com.alrivio.vow.managers.streaming.CustomSdpObserver
import com.alrivio.vow.managers.streaming.remote.DataChannelMessage
import com.alrivio.vow.managers.streaming.remote.LinkMessage
import com.alrivio.vow.managers.streaming.remote.PresenterMessage
import com.alrivio.vow.managers.streaming.remote.PresenterMessageType
import com.alrivio.vow.utils.LogUtils
import com.alrivio.vow.utils.WebRtcUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.webrtc.AudioTrack
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription

/*
 * Joins a room on the media server over the WebSocket at serverAddress (e.g.
 * ws://host:5080/MediaApp/websocket) and publishes the microphone (publish = true) or plays the
 * room's stream (publish = false) through one WebRTC peer connection with the server. Every
 * message is a JSON object with a "command" and the room as "streamId".
 * client -> server
 *   {"command":"publish"|"play","streamId"}                         on open
 *   {"command":"takeConfiguration","streamId","type":"offer","sdp"}  after "start"
 *   {"command":"takeCandidate","streamId","label":<sdpMLineIndex>,"id":<sdpMid>,"candidate":<sdp>}
 *   {"command":"stop","streamId"}                                   before closing
 * server -> client
 *   {"command":"start","streamId"}                                  joined: the client makes its offer
 *   {"command":"takeConfiguration","streamId","type":"answer","sdp"}
 *   {"command":"takeCandidate", ... as above}
 *   {"command":"notification","definition":"broadcastStatistics","totalRTMPWatchersCount",
 *    "totalHLSWatchersCount","totalWebRTCWatchersCount"}           to the publisher when its players change
 *   {"command":"error","definition":<reason>}
 * The client opens one data channel ("dataChannel"): the server passes what players send on it
 * (DataChannelMessage JSON) to the publisher, and what the publisher sends (PresenterMessage
 * links) to every player. EventsListener is called on the main thread.
 */
class AntMediaHandler(
    private val context: Context,
    private val serverAddress: String,
    intent: Intent,
    private val publish: Boolean,
    @Volatile private var muted: Boolean,
    private val listener: EventsListener
) {
    /**
     * Members with bodies are optional to implement.
     */
    interface EventsListener {
        /**
         * Called once the socket opens, before any peer connection exists.
         */
        fun onServerConnected()
        /**
         * Called only when the socket closes or fails after opening and disconnect() was not
         * called first.
         */
        fun onServerDisconnected()
        /**
         * Called only from disconnect(), even if the socket never opened.
         */
        fun onServerConnectionClosed() {}
        fun onError(descr: String)
        fun onReceiveMessage(message: DataChannelMessage) {}
        /**
         * The sum of the three watcher counts in a broadcastStatistics notification.
         */
        fun onListenersCountChanged(count: Int)
        fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState) {}
        /**
         * Called each time ICE reaches CONNECTED, with the channel this handler created.
         */
        fun onDataChannel(dataChannel: DataChannel) {}
        /**
         * Called only on the player side, for file-type messages that carry data.
         */
        fun onNewLink(message: LinkMessage) {}
    }

    private val tag = AntMediaHandler::class.java.simpleName
    private val mainHandler = Handler(Looper.getMainLooper())
    private val factory = WebRtcUtils.createFactory(context)
    /**
     * Exists only when publishing, and starts enabled or disabled according to the initial muted
     * value.
     */
    private val audioTrack: AudioTrack? = if (publish) WebRtcUtils.createTrack(factory).apply { setEnabled(!muted) } else null
    /**
     * Set by joinConference; send() stamps it on every outgoing message.
     */
    private var streamId = ""
    @Volatile
    private var webSocket: WebSocket? = null
    @Volatile
    private var peerConnection: PeerConnection? = null
    @Volatile
    private var dataChannel: DataChannel? = null
    @Volatile
    private var opened = false
    @Volatile
    private var closing = false

    /**
     * The room is stored first because the publish or play message sent from onOpen already needs
     * streamId.
     */
    fun joinConference(roomId: String) {
        streamId = roomId
        webSocket = client.newWebSocket(Request.Builder().url(serverAddress).build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                opened = true
                send(webSocket, "command" to if (publish) "publish" else "play")
                notify { onServerConnected() }
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                handle(webSocket, JsonParser.parseString(text).asJsonObject)
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                // Answers the server's close with the normal-closure code 1000 and then tears
                // down; after disconnect() the closed() call returns at once.
                webSocket.close(1000, null)
                closed(null)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                // If this comes before onOpen, for example when the server is unreachable, the
                // listener gets onError with the throwable's message.
                closed(t)
            }
        })
    }

    /**
     * The flag is stored so that ICE CONNECTED can apply it again. The publisher toggles its
     * microphone track, and the player toggles the tracks it receives. A player calling mute(true)
     * before start finds no receivers yet, so the later mute(muted) on CONNECTED silences them.
     */
    fun mute(mute: Boolean) {
        muted = mute
        audioTrack?.setEnabled(!mute)
        if (!publish) {
            peerConnection?.receivers?.forEach { it.track()?.setEnabled(!mute) }
        }
    }

    /**
     * Returns false before start; otherwise it returns whatever DataChannel.send reports.
     */
    fun sendLink(buffer: DataChannel.Buffer): Boolean = dataChannel?.send(buffer) ?: false

    fun disconnect() {
        // Set first so that the onClosing or onFailure caused by this close reports nothing.
        closing = true
        // Stop is sent while the socket is still open.
        send(webSocket, "command" to "stop")
        webSocket?.close(1000, null)
        peerConnection?.close()
        notify { onServerConnectionClosed() }
    }

    private fun handle(socket: WebSocket, message: JsonObject) {
        // Prevents a late start from building a new peer connection after teardown.
        if (closing) {
            return
        }
        // A missing or unknown command matches no branch and is ignored.
        when (message.get("command")?.asString) {
            "start" -> startPeerConnection(socket)
            "takeConfiguration" -> peerConnection?.setRemoteDescription(
                CustomSdpObserver(tag),
                SessionDescription(SessionDescription.Type.ANSWER, message.get("sdp").asString)
            )
            "takeCandidate" -> peerConnection?.addIceCandidate(
                IceCandidate(message.get("id").asString, message.get("label").asInt, message.get("candidate").asString)
            )
            "notification" -> if (message.get("definition")?.asString == "broadcastStatistics") {
                val stats = Gson().fromJson(message, BroadcastStatsResponse::class.java)
                // For example, 2 RTMP, 0 HLS and 3 WebRTC watchers give a count of 5.
                val count = stats.totalRTMPWatchersCount + stats.totalHLSWatchersCount + stats.totalWebRTCWatchersCount
                notify { onListenersCountChanged(count) }
            }
            "error" -> {
                // A missing definition reaches the listener as an empty string.
                val definition = message.get("definition")?.asString ?: ""
                LogUtils.putLog(context, tag, "Server error: $definition")
                notify { onError(definition) }
            }
        }
    }

    /**
     * The track and the data channel are added before createOffer so that the offer's SDP includes
     * them.
     */
    private fun startPeerConnection(socket: WebSocket) {
        // If creation fails it returns null, and no offer is sent.
        val connection = factory.createPeerConnection(WebRtcUtils.createRtcConfig(), object : CustomPeerConnectionObserver(tag) {
            override fun onIceCandidate(iceCandidate: IceCandidate) {
                super.onIceCandidate(iceCandidate)
                // Each candidate is trickled to the server as soon as it is found.
                send(
                    socket,
                    "command" to "takeCandidate",
                    "label" to iceCandidate.sdpMLineIndex,
                    "id" to iceCandidate.sdpMid,
                    "candidate" to iceCandidate.sdp
                )
            }

            override fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState) {
                super.onIceConnectionChange(iceConnectionState)
                if (iceConnectionState == PeerConnection.IceConnectionState.CONNECTED) {
                    // Applies a mute that was set before the connection existed, now that the
                    // player's receivers exist.
                    mute(muted)
                    dataChannel?.let { channel -> notify { onDataChannel(channel) } }
                }
                // Posted after onDataChannel, and the main looper keeps that order.
                notify { onIceConnectionChange(iceConnectionState) }
            }
        }) ?: return
        // Stored before the track and channel are added, so mute() and sendLink see the
        // connection.
        peerConnection = connection
        audioTrack?.let { connection.addTrack(it) }
        dataChannel = connection.createDataChannel("dataChannel", DataChannel.Init()).apply {
            registerObserver(object : DataChannel.Observer {
                override fun onBufferedAmountChange(previousAmount: Long) {}

                override fun onStateChange() {}

                // Copies the buffer's remaining bytes and decodes them as UTF-8 text.
                override fun onMessage(buffer: DataChannel.Buffer) {
                    val bytes = ByteArray(buffer.data.remaining())
                    buffer.data.get(bytes)
                    receive(String(bytes, Charsets.UTF_8))
                }
            })
        }
        val constraints = MediaConstraints()
        // A player adds no track, so it asks to receive audio explicitly.
        if (!publish) {
            constraints.mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"))
        }
        // Failures are only logged by CustomSdpObserver, and no offer is sent.
        connection.createOffer(object : CustomSdpObserver(tag) {
            override fun onCreateSuccess(sessionDescription: SessionDescription) {
                super.onCreateSuccess(sessionDescription)
                connection.setLocalDescription(CustomSdpObserver(tag), sessionDescription)
                send(socket, "command" to "takeConfiguration", "type" to "offer", "sdp" to sessionDescription.description)
            }
        }, constraints)
    }

    // The publisher gets the players' text messages, a player gets the publisher's links.
    private fun receive(text: String) {
        if (publish) {
            val message = Gson().fromJson(text, DataChannelMessage::class.java)
            notify { onReceiveMessage(message) }
        } else {
            // The TypeToken keeps the generic argument, so Gson binds data as a LinkMessage rather
            // than a map.
            val message = Gson().fromJson<PresenterMessage<LinkMessage>>(text, object : TypeToken<PresenterMessage<LinkMessage>>() {}.type)
            // Other message types are dropped, and so is null data.
            if (message.type == PresenterMessageType.TYPE_FILE.value) {
                message.data?.let { link -> notify { onNewLink(link) } }
            }
        }
    }

    // A close the client did not ask for: before the socket opened it is an error, after it a
    // disconnection.
    private fun closed(error: Throwable?) {
        if (closing) {
            return
        }
        // Set before teardown so that a second close callback returns at once.
        closing = true
        peerConnection?.close()
        LogUtils.putLog(context, tag, "Connection closed: ${error?.message}")
        notify {
            // For example, a refused connection fails before onOpen, so the listener gets onError
            // with that failure's message, or "Connection closed" when the message is null.
            if (opened) onServerDisconnected() else onError(error?.message ?: "Connection closed")
        }
    }

    /**
     * For example, send(ws, "command" to "stop") sends {"streamId":"room1","command":"stop"}.
     * Nothing is sent when socket is null.
     */
    private fun send(socket: WebSocket?, vararg fields: Pair<String, Any>) {
        socket?.send(Gson().toJson(mapOf("streamId" to streamId, *fields)))
    }

    /**
     * Posting keeps listener code on the main thread, in the order the events were posted.
     */
    private fun notify(event: EventsListener.() -> Unit) {
        mainHandler.post { listener.event() }
    }

    companion object {
        /**
         * One client is shared by every handler.
         */
        private val client = OkHttpClient()
    }
}
