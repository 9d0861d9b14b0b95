/*
 * Runs the offering side of a WebRTC audio session that also carries JSON messages and files over
 * a data channel. connect builds the peer connection, opens a data channel, adds the given audio
 * track and sends an SDP offer through the signaling client. registerListener must be called so
 * that the remote answer and ICE candidates reach the peer. The offer is only stored when created
 * and is applied as the local description when the answer arrives. Incoming text messages,
 * file-send results and lost connections are reported through Listener.
 */
package com.alrivio.vow.managers.streaming.local

import android.content.Context
import com.google.gson.Gson
import com.alrivio.vow.managers.streaming.CustomPeerConnectionObserver
import com.alrivio.vow.managers.streaming.CustomSdpObserver
import com.alrivio.vow.managers.streaming.remote.DataChannelMessage
import com.alrivio.vow.utils.LogUtils
import com.alrivio.vow.utils.WebRtcUtils
import com.alrivio.vow.utils.onIoThread
import java.io.InputStream
import org.webrtc.AudioTrack
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpReceiver
import org.webrtc.SessionDescription

class WebRtcPresenterHandler(
    private val context: Context,
    private val signalingClient: SignalingClient,
    private val peerConnectionFactory: PeerConnectionFactory,
    private val audioTrack: AudioTrack,
    private val listener: Listener,
    private val boxId: String
) {
    private val tag = WebRtcPresenterHandler::class.java.simpleName
    private var localPeer: PeerConnection? = null

    private val fileSender =
        WebRtcUtils.createFileSender()
    /**
     * Set only when the remote side opens a channel (onDataChannel), not to the channel created in
     * setupDataChannel; sendFile does nothing while it is null.
     */
    private var broadcastingDataChannel: DataChannel? = null

    /**
     * Written in the offer callback and read on the IO thread when the answer arrives, so it is
     * volatile; it stays null until onCreateSuccess runs.
     */
    @Volatile
    private var localDescription: SessionDescription? = null

    fun registerListener() {
        signalingClient.registerListener(object : SignalingClient.SignalingClientListener() {
            // The stored offer is set as the local description first, then the answer as the
            // remote one. Nothing happens if connect has not created localPeer yet.
            override fun onAnswerReceived(message: SdpMessage) = onIoThread {
                localPeer?.let {
                    val sessionObserver = object : CustomSdpObserver("localSetLocalDesc") {}

                    it.setLocalDescription(sessionObserver, localDescription)
                    it.setRemoteDescription(
                        object : CustomSdpObserver("localSetRemote") {},
                        SessionDescription(SessionDescription.Type.ANSWER, message.sessionDescription.sdp)
                    )
                }
            }

            override fun onNewCandidate(message: CandidateMessage) {
                val candidateMessage = message.candidate
                val candidate = IceCandidate(
                    candidateMessage.sdpMid,
                    candidateMessage.sdpMLineIndex,
                    candidateMessage.sdp
                )
                // A remote candidate that arrives before connect has created the peer throws
                // instead of being queued.
                localPeer?.addIceCandidate(candidate)
                    ?: throw IllegalStateException("Local Peer can't be null")
            }

            override fun onConnectionLost() {
                listener.onConnectionLost(this@WebRtcPresenterHandler)
            }
        })
    }

    fun connect() {
        val connection = peerConnectionFactory.createPeerConnection(WebRtcUtils.createRtcConfig(),
            object : CustomPeerConnectionObserver("localPeerCreation") {
                override fun onIceCandidate(iceCandidate: IceCandidate) {
                    super.onIceCandidate(iceCandidate)
                    LogUtils.putLog(context, tag, "On new candidate: $iceCandidate")
                    // Each locally gathered candidate is forwarded through signaling as soon as it
                    // is found.
                    sendCandidate(iceCandidate)
                }

                override fun onAddTrack(
                    rtpReceiver: RtpReceiver,
                    mediaStreams: Array<MediaStream>
                ) {
                    super.onAddTrack(rtpReceiver, mediaStreams)
                    // Received remote audio is muted by disabling the first track of the first
                    // stream; this assumes at least one stream holding an audio track, otherwise
                    // indexing throws.
                    mediaStreams[0].audioTracks[0].setEnabled(false)
                }

                override fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState) {
                    super.onIceConnectionChange(iceConnectionState)

                    // Only FAILED is reported; DISCONNECTED and CLOSED are not passed to the
                    // listener.
                    if (iceConnectionState == PeerConnection.IceConnectionState.FAILED) {
                        listener.onConnectionLost(this@WebRtcPresenterHandler)
                    }
                }

                override fun onDataChannel(dataChannel: DataChannel) {
                    super.onDataChannel(dataChannel)
                    broadcastingDataChannel = dataChannel
                }
            }) ?: throw IllegalStateException("Can't create peerconnection")
        localPeer = connection

        // The data channel and audio track are added before the offer is created, so both are
        // described in the offer SDP.
        setupDataChannel(connection)
        addStreamToLocalPeer(connection)
        createOffer(
            peerConnection = connection
        )
    }

    private fun setupDataChannel(peerConnection: PeerConnection) {
        // Fixes the channel id at 0.
        val init = DataChannel.Init().apply {
            id = 0
        }
        val observer = object : DataChannel.Observer {
            override fun onBufferedAmountChange(previousAmount: Long) {

            }

            override fun onStateChange() {
            }

            override fun onMessage(buffer: DataChannel.Buffer) {
                LogUtils.putLog(context, "DataChannel", "onMessage: got message")
                // Binary frames are dropped; only text frames are decoded as UTF-8 and parsed as
                // JSON.
                if (buffer.binary) {
                    return
                }
                val data = buffer.data
                val bytes = ByteArray(data.remaining())
                // Copies the buffer's remaining bytes into the array.
                data[bytes]
                val str = String(bytes, Charsets.UTF_8)
                LogUtils.putLog(context, tag, "handleMessage: $str")
                // Gson throws on malformed JSON, and the exception escapes this callback.
                listener.onNewMessage(Gson().fromJson(str, DataChannelMessage::class.java))
            }
        }

        val dataChannel = peerConnection.createDataChannel("dataChannel", init)
        dataChannel.registerObserver(observer)

    }


    private fun createOffer(peerConnection: PeerConnection) = onIoThread {
        LogUtils.putLog(context, tag, "Create offer")
        val constraints = MediaConstraints().apply {
            // Makes the offer also ask to receive audio, not just send it.
            mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"))
        }

        peerConnection.createOffer(object : CustomSdpObserver("localCreateOffer") {
            override fun onCreateSuccess(sessionDescription: SessionDescription) {
                super.onCreateSuccess(sessionDescription)
                LogUtils.putLog(context, tag, "Offer created, sessionDescription=$sessionDescription")

                // Kept here and applied only in onAnswerReceived, together with the remote answer.
                localDescription = sessionDescription
                // A failure to send the offer is printed and swallowed, with no retry and no
                // listener call.
                try {
                    val offer = SdpMessage(
                        SDP(sessionDescription.description),
                        sessionDescription.type.canonicalForm(),
                        boxId
                    )

                    LogUtils.putLog(context, tag, "Send offer: $offer")

                    signalingClient.sendSignalingMessage(offer)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }, constraints)
    }

    private fun sendCandidate(iceCandidate: IceCandidate) {
        try {
            // Candidate takes sdp, index, mid, which is the reverse of the IceCandidate
            // constructor order (mid, index, sdp).
            val candidate = Candidate(
                iceCandidate.sdp,
                iceCandidate.sdpMLineIndex,
                iceCandidate.sdpMid
            )
            signalingClient.sendSignalingMessage(CandidateMessage(candidate))
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.putLog(context, tag, "Send candidate error: ${e.localizedMessage}")

        }
    }

    private fun addStreamToLocalPeer(peerConnection: PeerConnection) {
        //creating local mediastream
        val localStream = peerConnectionFactory.createLocalMediaStream("stream")
        localStream.addTrack(audioTrack)
        // Only the first audio track of the new stream, the one passed in, is added to the
        // connection.
        peerConnection.addTrack(localStream.audioTracks[0])
    }

    fun close() {
        // Signaling is closed right away, while the peer is closed later on the IO thread;
        // localPeer is not cleared.
        signalingClient.close()

        onIoThread {
            localPeer?.close()
        }
    }

    fun sendFile(inputStream: InputStream, fileName: String, fileLength: Int) {
        val channel = broadcastingDataChannel ?: run {
            LogUtils.putLog(context, tag, "Can't send the file, dataChannel is not initialized")
            return
        }
        // onFileSent(true) is handed to the sender as its callback, while an exception thrown by
        // sendFile itself reports false. With no channel, the listener hears nothing.
        runCatching {
            fileSender.sendFile(channel, inputStream, fileName, fileLength) {
                listener.onFileSent(true)
            }
        }.onFailure {
            listener.onFileSent(false)
        }
    }


    interface Listener {
        fun onNewMessage(message: DataChannelMessage)

        fun onFileSent(sent: Boolean)

        /**
         * The handler is passed so an owner of several handlers can tell which one lost its
         * connection.
         */
        fun onConnectionLost(handler: WebRtcPresenterHandler)
    }
}
