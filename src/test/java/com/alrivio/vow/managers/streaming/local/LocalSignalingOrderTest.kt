package com.alrivio.vow.managers.streaming.local

import com.alrivio.vow.managers.streaming.CustomPeerConnectionObserver
import com.alrivio.vow.managers.streaming.CustomSdpObserver
import com.alrivio.vow.managers.streaming.remote.DataChannelMessage
import com.alrivio.vow.utils.WebRtcUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.webrtc.DataChannel
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription

/**
 * On the LAN the presenter (the box) makes the offer and the listener answers it: what each side
 * puts on the signaling socket, read from the other end of the socket.
 */
@RunWith(RobolectricTestRunner::class)
class LocalSignalingOrderTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun thePresenterOpensWithAnOfferCarryingItsBoxId() {
        val started = CountDownLatch(1)
        val presenter = LocalPresenter(context, object : LocalPresenter.LocalPresenterListener {
            override fun onNewMessageReceived(message: DataChannelMessage) {}
            override fun onListenerCountChanged(count: Int) {}
            override fun onFileSent(sent: Boolean) {}
            override fun onConnected() = started.countDown()
            override fun onDisconnected() {}
        }, 1, "BOX1").apply { init() }
        try {
            assertTrue(started.await(5, TimeUnit.SECONDS))
            Socket("127.0.0.1", PORT).use { socket ->
                val first = lines(socket).first()
                assertEquals("offer" to "BOX1", first["type"].asString to first["boxId"].asString)
            }
        } finally {
            presenter.close()
        }
    }

    @Test
    fun theListenerAnswersTheOfferThenSendsItsCandidates() {
        ServerSocket(PORT).use { server ->
            val listener = LocalListener(context, false, object : WebRtcListenerHandler.Listener {
                override fun onConnectedState(connectionState: PeerConnection.PeerConnectionState) {}
                override fun onDataChannelPrepared(dataChannel: DataChannel) {}
                override fun onFileReceived(file: File) {}
                override fun onGotBoxId(boxId: String) {}
            })
            listener.connect("127.0.0.1", PORT, context.cacheDir.path, context.filesDir.path)
            server.accept().use { socket ->
                val message = SdpMessage(SDP(offer().description), "offer", "BOX1")
                socket.getOutputStream().write((Gson().toJson(message) + "\r\n").toByteArray())
                assertEquals(listOf("answer", "candidate"), lines(socket).take(2).map { it["type"].asString }.toList())
            }
            listener.disconnect()
        }
    }

    // An offer from a peer connection of this JVM, which the listener's can pair with.
    private fun offer(): SessionDescription {
        val offers = LinkedBlockingQueue<SessionDescription>()
        WebRtcUtils.createFactory(context).createPeerConnection(WebRtcUtils.createRctConfig(), CustomPeerConnectionObserver("test"))!!
            .createOffer(object : CustomSdpObserver("test") {
                override fun onCreateSuccess(sessionDescription: SessionDescription) { offers.add(sessionDescription) }
            }, MediaConstraints())
        return offers.poll(5, TimeUnit.SECONDS)!!
    }

    private fun lines(socket: Socket) = socket.apply { soTimeout = 5000 }.getInputStream().bufferedReader()
        .lineSequence().filter { it.isNotBlank() }.map { JsonParser.parseString(it).asJsonObject as JsonObject }

    private companion object {
        const val PORT = 51493
    }
}
