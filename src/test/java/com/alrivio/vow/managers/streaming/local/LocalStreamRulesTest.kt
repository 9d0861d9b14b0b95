/*
 * Runs a presenter handler and a listener handler in one process, and each gets its own end of a
 * loopback TCP socket pair for signaling. The listener sends one JSON message to the presenter,
 * and the presenter sends two files back. Every listener callback and every presenter message
 * lands in one queue. next<T>() skips entries of other types until one of type T arrives.
 */
package com.alrivio.vow.managers.streaming.local

import com.alrivio.vow.managers.streaming.remote.DataChannelMessage
import com.alrivio.vow.utils.WebRtcUtils
import java.io.ByteArrayInputStream
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import java.nio.ByteBuffer
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.webrtc.DataChannel
import org.webrtc.PeerConnection

/**
 * The rules the Wi-Fi jobs rest on: how messages and files are framed on the data channels between a
 * presenter and a listener.
 */
@RunWith(RobolectricTestRunner::class)
class LocalStreamRulesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val events = LinkedBlockingQueue<Any>()
    private val folder = { name: String -> File(app.filesDir, name).apply { mkdirs() }.absolutePath }

    private val listener = object : WebRtcListenerHandler.Listener {
        override fun onConnectedState(connectionState: PeerConnection.PeerConnectionState) { events.add(connectionState) }
        override fun onDataChannelPrepared(dataChannel: DataChannel) { events.add(dataChannel) }
        override fun onFileReceived(file: File) { events.add(file) }
        override fun onGotBoxId(boxId: String) {}
        override fun onError(error: WebRtcListenerHandler.Listener.ErrorType) { events.add(error) }
    }

    /**
     * Each poll waits up to 10 s. A null from poll ends the sequence, so first() then throws
     * NoSuchElementException instead of blocking.
     */
    private inline fun <reified T> next(): T = generateSequence { events.poll(10, TimeUnit.SECONDS) }.filterIsInstance<T>().first()

    @Test
    fun framesMessagesAsJsonTextAndFilesAsChunksAfterAHeader() {
        val server = ServerSocket(0)
        // The client connects before accept() is called. The listen backlog holds the connection,
        // and the accept() below returns the server's end of it.
        val socket = Socket("127.0.0.1", server.localPort)
        val factory = WebRtcUtils.createFactory(app)
        val presenter = WebRtcPresenterHandler(app, SignalingClient(app, server.accept()), factory, WebRtcUtils.createTrack(factory),
            object : WebRtcPresenterHandler.Listener {
                override fun onNewMessage(message: DataChannelMessage) { events.add(message) }
                override fun onFileSent(sent: Boolean) {}
                override fun onConnectionLost(handler: WebRtcPresenterHandler) {}
            }, "ABC-123")
        presenter.registerListener()
        presenter.connect()
        WebRtcListenerHandler(app, SignalingClient(app, socket), factory, listener, false).init(folder("cache"), folder("presenter"))

        val text = DataChannelMessage("Zoë", "¿Más alto?").toJsonString().toByteArray(Charsets.UTF_8)
        // The first channel the listener reports carries the JSON as a text buffer (binary false).
        // The accented characters check that the text is decoded as UTF-8 on arrival.
        next<DataChannel>().send(DataChannel.Buffer(ByteBuffer.wrap(text), false))
        assertEquals(DataChannelMessage("Zoë", "¿Más alto?"), next<DataChannelMessage>())

        // The stream hands out at most 1000 bytes a read, as content streams may.
        val bytes = ByteArray(200_000) { (it % 251).toByte() }
        // Each send needs a fresh stream, because sending reads the stream to its end.
        val stream = { object : ByteArrayInputStream(bytes) { override fun read(b: ByteArray) = read(b, 0, minOf(b.size, 1000)) } }
        // Each file takes at least 200 reads of 1000 bytes. The pattern repeats every 251 bytes,
        // which does not divide 1000, so a chunk written at the wrong offset would change the
        // bytes.
        presenter.sendFile(stream(), "first.bin", bytes.size)
        presenter.sendFile(stream(), "second.bin", bytes.size)
        // The files must arrive in the order sent, each under its given name and equal byte for
        // byte, so the second header is never taken as data of the first.
        listOf("first.bin", "second.bin").forEach { name ->
            val file = next<File>()
            assertEquals(name, file.name)
            assertArrayEquals(bytes, file.readBytes())
        }
        presenter.close()
        server.close()
    }
}
