package com.alrivio.vow.managers.streaming.remote

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer

/**
 * A WebSocket peer for one client: it keeps every text frame the client sends and answers each with
 * what the test's script sends back, so a test controls the exact frames the client reads.
 */
class ScriptedWebSocket(private val script: WebSocket.(String) -> Unit) : AutoCloseable {
    private val server = MockWebServer()
    private val received = LinkedBlockingQueue<String>()
    val url: String

    init {
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                received.add(text)
                webSocket.script(text)
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(1000, null)
            }
        }))
        url = server.url("/websocket").toString()
    }

    /** The next text frame the client sent, or null after 5 s. */
    fun next(): String? = received.poll(5, TimeUnit.SECONDS)

    override fun close() = server.shutdown()
}
