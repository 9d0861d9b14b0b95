package com.alrivio.vow.managers.streaming.remote

import com.alrivio.vow.utils.WebRtcUtils
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.webrtc.PeerConnection

@RunWith(RobolectricTestRunner::class)
class WebRtcClientTest {

    private val context = RuntimeEnvironment.getApplication()
    private val iceServer = PeerConnection.IceServer.builder(listOf("stun:127.0.0.1:3478")).createIceServer()
    private val signaling = LinkedBlockingQueue<String>()
    private var presenter: WebRtcClient? = null
    private lateinit var listener: WebRtcClient

    // Passes each side's signaling on to the other, as the room's socket does; the presenter's
    // client is made when an offer comes in, as PresenterSignalingSocketListener does.
    private fun side(name: String): WebRtcClientListener = object : WebRtcClientListener {
        override fun onOfferCreated(offer: SDP) {
            signaling.add("$name ${offer.sdpType}")
            val factory = WebRtcUtils.createFactory(context)
            presenter = WebRtcClient(context, factory, WebRtcUtils.createTrack(factory), iceServer,
                    WebRtcClient.Mode.PRESENTER, side("presenter"), "listener-1", false).also { it.receiveOffer(offer) }
        }

        override fun onAnswerCreated(answer: SDP, clientId: String?) {
            signaling.add("$name ${answer.sdpType} to $clientId")
            listener.receiveAnswer(answer)
        }

        override fun onCandidateCreated(candidate: Candidate, clientId: String?) {
            signaling.add("$name candidate")
            (if (clientId == null) presenter else listener)?.receiveCandidate(candidate)
        }

        override fun onConnectionStateChanged(newState: PeerConnection.IceConnectionState, clientId: String?) {
            if (newState == PeerConnection.IceConnectionState.CONNECTED) signaling.add("$name connected")
        }

        override fun onReceiveMessage(message: DataChannelMessage, clientId: String?) {}
    }

    @Test
    fun theListenerOffersThePresenterAnswersAndEachSendsCandidatesAfterItsDescription() {
        val factory = WebRtcUtils.createFactory(context)
        listener = WebRtcClient(context, factory, WebRtcUtils.createTrack(factory), iceServer,
                WebRtcClient.Mode.LISTENER, side("listener"), null, false)
        val seen = mutableListOf<String>()
        while (!seen.containsAll(listOf("listener connected", "presenter connected"))) {
            seen.add(signaling.poll(5, TimeUnit.SECONDS) ?: break)
        }
        assertEquals(listOf("listener OFFER", "listener candidate"), seen.filter { it.startsWith("listener") }.take(2))
        assertEquals(listOf("presenter ANSWER to listener-1", "presenter candidate"), seen.filter { it.startsWith("presenter") }.take(2))
        assertEquals(listOf("listener connected", "presenter connected"), seen.filter { it.endsWith("connected") }.sorted())
    }
}
