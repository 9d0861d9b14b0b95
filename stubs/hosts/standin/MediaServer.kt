// Stand-in for the media server at an antmedia order's server_address (ws://127.0.0.1:5080/MediaApp/websocket, plain
// ws, OkHttp's MockWebServer): the part AntMediaHandler speaks. Each streamId is a room with one publisher and its
// players. The server is the other end of every client's peer connection (stand-in org.webrtc connections, answering
// the client's offer and trading candidates); it passes what the players send on their data channel to the publisher
// and what the publisher sends to every player, and tells the publisher its count of connected players
// (broadcastStatistics). A play before the stream is published is refused (no_stream_exist); when the publisher
// leaves, the server drops its players and closes their connections.
package standin

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.InetAddress
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpReceiver
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

object MediaServer : WebSocketListener() {

    private class Client(val socket: WebSocket, val streamId: String, val publisher: Boolean) {
        var connection: PeerConnection? = null
        var channel: DataChannel? = null
        var connected = false
    }

    private val gson = Gson()
    private val factory by lazy { PeerConnectionFactory.builder().createPeerConnectionFactory() }
    private val clients = LinkedHashMap<WebSocket, Client>()

    /**
     * Starts the server once per JVM (a guard that holds across Robolectric's class loaders).
     */
    fun start() {
        synchronized(System::class.java) {
            if (System.getProperty("standin.media") != null) return
            MockWebServer().apply {
                dispatcher = object : Dispatcher() {
                    override fun dispatch(request: RecordedRequest) =
                        if (request.requestUrl!!.encodedPath == "/MediaApp/websocket") MockResponse().withWebSocketUpgrade(MediaServer)
                        else MockResponse().setResponseCode(404)
                }
                start(InetAddress.getByName("127.0.0.1"), 5080)
            }
            System.setProperty("standin.media", "ws://127.0.0.1:5080/MediaApp/websocket")
        }
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        synchronized(this) { handle(webSocket, JsonParser.parseString(text).asJsonObject) }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        webSocket.close(1000, null)
        synchronized(this) { leave(webSocket) }
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        synchronized(this) { leave(webSocket) }
    }

    private fun handle(socket: WebSocket, message: JsonObject) {
        val streamId = message["streamId"].asString
        val client = clients[socket]
        when (message["command"].asString) {
            "publish", "play" -> join(socket, streamId, message["command"].asString == "publish")
            "takeConfiguration" -> if (client != null) answer(client, message["sdp"].asString)
            "takeCandidate" -> client?.connection?.addIceCandidate(
                IceCandidate(message["id"].asString, message["label"].asInt, message["candidate"].asString)
            )
            "stop" -> leave(socket)
        }
    }

    private fun join(socket: WebSocket, streamId: String, publisher: Boolean) {
        if (!publisher && publisher(streamId) == null) {
            return send(socket, streamId, "command" to "error", "definition" to "no_stream_exist")
        }
        clients[socket] = Client(socket, streamId, publisher)
        // Players get "start" here and are expected to send the offer themselves; in Ant Media
        // Server a play gets the server's offer as a takeConfiguration instead, and the client
        // answers it.
        send(socket, streamId, "command" to "start")
    }

    private fun answer(client: Client, offer: String) {
        val connection = factory.createPeerConnection(PeerConnection.RTCConfiguration(emptyList()), object : PeerConnection.Observer {
            override fun onIceCandidate(candidate: IceCandidate) = send(
                client.socket, client.streamId,
                "command" to "takeCandidate", "label" to candidate.sdpMLineIndex, "id" to candidate.sdpMid, "candidate" to candidate.sdp
            )

            override fun onIceConnectionChange(newState: PeerConnection.IceConnectionState) {
                synchronized(MediaServer) {
                    when (newState) {
                        // No publish_started or play_started notification is sent when a
                        // connection comes up, unlike Ant Media Server, which sends one of these.
                        PeerConnection.IceConnectionState.CONNECTED -> {
                            client.connected = true
                            if (!client.publisher) statistics(client.streamId)
                        }
                        PeerConnection.IceConnectionState.FAILED -> leave(client.socket)
                        else -> {}
                    }
                }
            }

            override fun onConnectionChange(newState: PeerConnection.PeerConnectionState) {}

            override fun onAddTrack(receiver: RtpReceiver, mediaStreams: Array<MediaStream>) {}

            override fun onDataChannel(dataChannel: DataChannel) {
                synchronized(MediaServer) { client.channel = dataChannel }
                dataChannel.registerObserver(object : DataChannel.Observer {
                    override fun onBufferedAmountChange(previousAmount: Long) {}

                    override fun onStateChange() {}

                    override fun onMessage(buffer: DataChannel.Buffer) {
                        val receivers = synchronized(MediaServer) {
                            if (client.publisher) players(client.streamId) else listOfNotNull(publisher(client.streamId))
                        }
                        receivers.forEach { it.channel?.send(DataChannel.Buffer(buffer.data.duplicate(), buffer.binary)) }
                    }
                })
            }
        })
        client.connection = connection
        if (!client.publisher) connection.addTrack(factory.createAudioTrack("audio", factory.createAudioSource(MediaConstraints())))
        connection.setRemoteDescription(Sdp {
            connection.createAnswer(Sdp(created = { answer ->
                send(client.socket, client.streamId, "command" to "takeConfiguration", "type" to "answer", "sdp" to answer.description)
                connection.setLocalDescription(Sdp(), answer)
            }), MediaConstraints())
        }, SessionDescription(SessionDescription.Type.OFFER, offer))
    }

    private fun leave(socket: WebSocket) {
        val client = clients.remove(socket) ?: return
        client.connection?.close()
        if (client.publisher) {
            // Players are dropped and their connections closed without any message; Ant Media
            // Server would send them a play_finished notification.
            players(client.streamId).forEach { leave(it.socket) }
        } else if (client.connected) {
            statistics(client.streamId)
        }
    }

    private fun statistics(streamId: String) {
        val publisher = publisher(streamId) ?: return
        // The RTMP and HLS watcher counts are always 0 in this stub, while Ant Media Server
        // reports its real counts.
        send(
            publisher.socket, streamId, "command" to "notification", "definition" to "broadcastStatistics",
            "totalRTMPWatchersCount" to 0, "totalHLSWatchersCount" to 0,
            "totalWebRTCWatchersCount" to players(streamId).count { it.connected }
        )
    }

    private fun publisher(streamId: String) = clients.values.firstOrNull { it.streamId == streamId && it.publisher }

    private fun players(streamId: String) = clients.values.filter { it.streamId == streamId && !it.publisher }

    private fun send(socket: WebSocket, streamId: String, vararg fields: Pair<String, Any>) {
        socket.send(gson.toJson(JsonObject().apply {
            addProperty("streamId", streamId)
            fields.forEach { (key, value) -> add(key, gson.toJsonTree(value)) }
        }))
    }

    private class Sdp(private val created: (SessionDescription) -> Unit = {}, private val set: () -> Unit = {}) : SdpObserver {
        override fun onCreateSuccess(description: SessionDescription) = created(description)

        override fun onSetSuccess() = set()

        override fun onCreateFailure(error: String) {}

        override fun onSetFailure(error: String) {}
    }
}
