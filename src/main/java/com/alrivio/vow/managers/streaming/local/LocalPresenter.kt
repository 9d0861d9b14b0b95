package com.alrivio.vow.managers.streaming.local

import android.content.Context
import android.net.Uri
import com.alrivio.vow.managers.streaming.remote.DataChannelMessage
import com.alrivio.vow.utils.LogUtils
import com.alrivio.vow.utils.WebRtcUtils
import org.webrtc.AudioTrack
import org.webrtc.PeerConnectionFactory

/**
 * This LocalPresenter class is responsible to host a signaling server which is then used by later connecting
 * clients to establish a webrtc handshake. After this webrtc connection is established then the
 * client is ready to retrieve audio
 */
class LocalPresenter(
    val context: Context,
    val presenterListener: LocalPresenterListener,
    val maxListeners: Int,
    val boxId: String
) {
    private val tag = LocalPresenter::class.java.simpleName
    /**
     * Holds only accepted clients, so its size is the listener count reported to the caller.
     */
    private val clientsList = mutableListOf<WebRtcPresenterHandler>()
    private val peerConnectionFactory: PeerConnectionFactory = WebRtcUtils.createFactory(context)
    /**
     * One track is shared by every client, so muting it affects all listeners together.
     */
    private val localAudioTrack: AudioTrack = WebRtcUtils.createTrack(peerConnectionFactory)
    private var signalingServer: SignalingServer? = null

    fun init() {
        /**
         * create signaling server so new user can connect and then use only
         * datachannel to send and receive packets
         */
        signalingServer = SignalingServer(context, object : SignalingServer.SignalingServerListener {
            override fun onConnected() {
                LogUtils.putLog(context, tag, "Signaling server created and waiting for clients")
                presenterListener.onConnected()
            }

            override fun onConnectionLost(e: Throwable) {
                LogUtils.putLog(
                    context,
                    tag,
                    "Signaling server connection lost, error=${e.localizedMessage}"
                )
                presenterListener.onDisconnected()
            }

            override fun onNewClient(client: SignalingClient) {
                // new client (remote listener) is connected with the signaling server, so negotiate webrtc
                val webrtcHandler = WebRtcPresenterHandler(
                    context,
                    client,
                    peerConnectionFactory,
                    localAudioTrack,
                    object : WebRtcPresenterHandler.Listener {
                        override fun onNewMessage(message: DataChannelMessage) {
                            presenterListener.onNewMessageReceived(message)
                        }

                        override fun onConnectionLost(handler: WebRtcPresenterHandler) {
                            // client (remote listener) webrtc connection is terminated
                            LogUtils.putLog(context, tag, "Remove listener: $handler")
                            // The handler is closed before it is removed, and the count is
                            // reported after removal so it reflects the new size.
                            handler.close()
                            clientsList.remove(handler)
                            presenterListener.onListenerCountChanged(clientsList.size)
                        }

                        override fun onFileSent(sent: Boolean) {
                            presenterListener.onFileSent(sent)
                        }
                    },
                    boxId
                )
                webrtcHandler.registerListener()

                // server supports only [maxListeners] number of clients,
                // so respect this restriction by sending an error message to the client
                if (clientsList.size < maxListeners) {
                    webrtcHandler.connect()
                    clientsList.add(webrtcHandler)

                    LogUtils.putLog(context, tag, "New client, count=${clientsList.size}")
                    presenterListener.onListenerCountChanged(clientsList.size)
                } else {
                    // The rejected handler is neither connected nor stored, so it never counts
                    // toward the limit.
                    client.sendSignalingMessage(ErrorMessage(Error(ErrorType.CONNECTION_LIMIT.value)))
                }
            }
        })
        signalingServer?.start()
    }

    fun close() {
        // Closes every peer handler first, then the signaling server; clientsList itself is not
        // cleared.
        clientsList.forEach { client ->
            client.close()
        }

        signalingServer?.close()
    }

    fun mute(mute: Boolean) {
        // Mute only disables the shared track, so all listeners go silent at once while their
        // connections stay open.
        localAudioTrack.setEnabled(!mute)
    }

    fun sendFile(uri: Uri, fileName: String, fileLength: Int)
    {
        // each client gets its own stream of the file
        clientsList.forEach { client ->
            context.contentResolver.openInputStream(uri)?.use {
                client.sendFile(it, fileName, fileLength)
            }
        }
    }

    /**
     * Presenter listener which is to notify the caller
     */
    interface LocalPresenterListener {
        fun onNewMessageReceived(message: DataChannelMessage)
        fun onListenerCountChanged(count: Int)
        fun onFileSent(sent: Boolean)
        fun onConnected()
        fun onDisconnected()
    }
}
