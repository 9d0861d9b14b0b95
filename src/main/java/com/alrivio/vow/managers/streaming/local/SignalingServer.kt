/*
 * Accepts TCP connections on fixed port 51493 on a background thread and wraps each accepted
 * socket in a new SignalingClient passed to the listener. start runs the accept loop; close shuts
 * the server socket, which makes accept throw, so the loop ends through onConnectionLost.
 */
package com.alrivio.vow.managers.streaming.local

import android.content.Context
import com.alrivio.vow.utils.LogUtils
import java.net.ServerSocket
import kotlin.concurrent.thread
import okhttp3.internal.closeQuietly

class SignalingServer(
    private val context: Context,
    private val listener: SignalingServerListener
) {
    private val tag = SignalingServer::class.java.simpleName
    /**
     * Written by the accept thread and read by close from another thread; it stays null until the
     * bind succeeds, so an earlier close does nothing.
     */
    @Volatile
    private var serverSocket: ServerSocket? = null

    fun start() {
        thread {
            try {
                val server = ServerSocket(51493)
                serverSocket = server
                // Called only after the port is bound; a bind failure goes straight to
                // onConnectionLost.
                listener.onConnected()
                LogUtils.putLog(context, tag, "SERVER: Waiting for clients...")
                while (true) {
                    val socket = server.accept()
                    LogUtils.putLog(context, tag, "SERVER: a new client: ${socket.localAddress}")
                    val signalingClient = SignalingClient(context, socket)
                    // The client is not registered yet; nothing can be sent on it until its
                    // registerListener runs.
                    listener.onNewClient(signalingClient)
                }
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                listener.onConnectionLost(throwable)
            }
            LogUtils.putLog(context, tag, "SERVER: signaling server finished")
        }
    }

    fun close() {
        serverSocket?.closeQuietly()
    }

    interface SignalingServerListener {
        fun onConnected()
        fun onNewClient(client: SignalingClient)
        fun onConnectionLost(cause: Throwable)
    }
}
