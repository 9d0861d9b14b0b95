/*
 * Connects to a LAN signaling server over a TCP socket and hands the connection to a WebRTC
 * listener handler, which negotiates the session and receives audio. connect must run first. Until
 * then, disconnect and mute do nothing, because the client and handler are still null.
 */
package com.alrivio.vow.managers.streaming.local

import android.content.Context
import com.alrivio.vow.utils.WebRtcUtils
import java.io.IOException
import java.net.Socket
import org.webrtc.PeerConnectionFactory

class LocalListener(private val context: Context, private val mute: Boolean, private val listener: WebRtcListenerHandler.Listener) {

    private val peerConnectionFactory: PeerConnectionFactory = WebRtcUtils.createFactory(context)
    private var signalingClient: SignalingClient? = null
    private var handler: WebRtcListenerHandler? = null

    /**
     * Connect with a server in LAN
     * @param host Server host
     * @param port Server port
     * @throws IOException
     */
    @Throws(IOException::class)
    fun connect(host: String, port: Int, cacheDir: String, dstDir: String) {
        // Connects synchronously; on failure the IOException propagates and neither field is set.
        val socket = Socket(host, port)
        val client = SignalingClient(context, socket)
        signalingClient = client
        val webRtcHandler = WebRtcListenerHandler(
            context,
            client,
            peerConnectionFactory,
            listener,
            mute
        )
        webRtcHandler.init(cacheDir, dstDir)
        handler = webRtcHandler
    }

    /**
     * Closes the signaling socket first, then the WebRTC handler; the fields are not cleared
     * afterwards.
     */
    fun disconnect() {
        signalingClient?.close()
        handler?.close()
    }

    fun mute(mute: Boolean) {
        handler?.mute(mute)
    }
}
