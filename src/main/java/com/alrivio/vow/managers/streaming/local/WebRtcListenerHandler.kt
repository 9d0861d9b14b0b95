/*
 * Acts as the answering side of a WebRTC session. init, run through onIoThread, creates a peer
 * connection, opens a local data channel and registers with the signaling client. A remote
 * description arriving through onAnswerReceived is applied as an offer, then an answer is created
 * and sent back, while ICE candidates travel both ways through the same signaling client.
 * Data-channel messages feed a file reader that hands finished files to the listener. The mute
 * flag is shared by the connection observer and mute(), and received tracks are enabled only while
 * it is false.
 */
package com.alrivio.vow.managers.streaming.local

import android.content.Context
import android.util.Log
import com.alrivio.vow.managers.streaming.CustomPeerConnectionObserver
import com.alrivio.vow.managers.streaming.CustomSdpObserver
import com.alrivio.vow.utils.onIoThread
import com.alrivio.vow.utils.WebRtcUtils
import java.io.File
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SessionDescription

class WebRtcListenerHandler(
    val context: Context,
    val signalingClient: SignalingClient,
    val peerConnectionFactory: PeerConnectionFactory,
    val listener: Listener,
    var mute: Boolean
) {

    internal val tag = WebRtcListenerHandler::class.java.simpleName

    /**
     * Stays null until init's peer connection is created, so close and mute have no effect on the
     * connection before then.
     */
    internal var localPeer: PeerConnection? = null
    /**
     * Set when the remote side opens its own channel; it is separate from the channel created
     * locally in setupDataChannel.
     */
    internal var remoteDataChannel: DataChannel? = null

    /**
     * Created at the end of init's task, after the signaling listener is registered; any message
     * that arrives before then is skipped by the safe call in onMessage.
     */
    private var fileReader: WebRtcUtils.FileReader? = null

    interface Listener {
        fun onConnectedState(connectionState: PeerConnection.PeerConnectionState)
        fun onDataChannelPrepared(dataChannel: DataChannel)
        fun onFileReceived(file: File)
        /**
         * A RuntimeException thrown here is caught in onAnswerReceived and reported as
         * STOLEN_BOX_CASE, and the remote description is then never set.
         */
        @Throws(RuntimeException::class)
        fun onGotBoxId(boxId: String)
        /**
         * Default is a no-op, so implementers may ignore errors.
         */
        fun onError(error: ErrorType) {}

        enum class ErrorType {
            CONNECTIONS_LIMIT_EXCEEDED, STOLEN_BOX_CASE
        }
    }

    fun init(cacheFolder: String, dstFolder: String) {
        onIoThread {
            val peerConnectionObserver = object : CustomPeerConnectionObserver("localPeerCreation") {

                override fun onIceCandidate(iceCandidate: IceCandidate) {
                    super.onIceCandidate(iceCandidate)
                    Log.d(tag, "Candidate created: $iceCandidate")
                    sendCandidate(iceCandidate)
                }

                private fun sendCandidate(iceCandidate: IceCandidate) {
                    val message = CandidateMessage(
                        Candidate(
                            sdp = iceCandidate.sdp,
                            sdpMLineIndex = iceCandidate.sdpMLineIndex,
                            sdpMid = iceCandidate.sdpMid
                        )
                    )

                    signalingClient.sendSignalingMessage(message)
                }

                override fun onConnectionChange(newState: PeerConnection.PeerConnectionState) {
                    super.onConnectionChange(newState)
                    Log.d(tag, "onConnectionChange: $newState")
                    // Received tracks are enabled only on reaching CONNECTED, using the current
                    // flag, so a mute set before connecting takes effect here.
                    if (newState == PeerConnection.PeerConnectionState.CONNECTED) localPeer?.receivers?.forEach { it.track()?.setEnabled(!mute) }
                    listener.onConnectedState(newState)
                }

                override fun onDataChannel(dataChannel: DataChannel) {
                    remoteDataChannel = dataChannel
                    listener.onDataChannelPrepared(dataChannel)
                }


            }
            with(peerConnectionFactory.createPeerConnection(WebRtcUtils.createRtcConfig(), peerConnectionObserver)) {
                // The factory may return null; the exception is thrown inside the onIoThread task,
                // not to init's caller.
                if (this == null) {
                    throw IllegalStateException("Local peer not initialized")
                }
                localPeer = this
                setupDataChannel(this)
                signalingClient.registerListener(object : SignalingClient.SignalingClientListener() {

                    override fun onAnswerReceived(message: SdpMessage) {
                        onIoThread {
                            try {
                                if (message.boxId != null)
                                    listener.onGotBoxId(message.boxId)
                                Log.d(tag, "onAnswerReceived: $message")
                                // The SDP is always wrapped as OFFER, because this side answers;
                                // despite the callback's name, the message carries the peer's
                                // offer.
                                setRemoteDescription(
                                    CustomSdpObserver("localSetRemote"),
                                    SessionDescription(SessionDescription.Type.OFFER, message.sessionDescription.sdp)
                                )
                                // Receives the peer connection from the enclosing with, not the
                                // listener object.
                                createAnswer(this@with)
                            } catch (e: RuntimeException) {
                                e.printStackTrace()
                                listener.onError(Listener.ErrorType.STOLEN_BOX_CASE)
                            }

                        }
                    }

                    override fun onNewCandidate(message: CandidateMessage) {
                        onIoThread {
                            Log.d(tag, "onNewCandidate: $message")
                            // The IceCandidate constructor takes sdpMid, index, sdp, an order that
                            // differs from the Candidate fields used when sending.
                            val remoteIceCandidate =
                                IceCandidate(
                                    message.candidate.sdpMid,
                                    message.candidate.sdpMLineIndex,
                                    message.candidate.sdp
                                )
                            addIceCandidate(remoteIceCandidate)
                        }

                    }

                    override fun onLimitExceeded() {
                        super.onLimitExceeded()
                        listener.onError(Listener.ErrorType.CONNECTIONS_LIMIT_EXCEEDED)
                    }
                })
            }
            createFileReader(cacheFolder, dstFolder)
        }
    }

    internal fun createFileReader(cacheFolder: String, dstFolder: String) {
        fileReader = WebRtcUtils.createFileReader(cacheFolder, dstFolder) {
            listener.onFileReceived(it)
        }
    }


    internal fun setupDataChannel(localPeer: PeerConnection) {
        val init = DataChannel.Init()
        // Fixes the channel id at 0 instead of leaving it for WebRTC to assign.
        init.id = 0
        localPeer.createDataChannel("dataChannel", init)
            .registerObserver(object : DataChannel.Observer {
                override fun onBufferedAmountChange(previousAmount: Long) {

                }

                override fun onStateChange() {

                }

                override fun onMessage(channelBuffer: DataChannel.Buffer) {
                    channelBuffer.run {
                        val buffer = data
                        Log.d(tag, "onMessage: remaining ${buffer.remaining()}")

                        // The whole message buffer is handed to the reader, which assembles files
                        // across messages.
                        fileReader?.readData(buffer)
                    }
                }

            })
    }

    internal fun createAnswer(peerConnection: PeerConnection) {
        peerConnection.createAnswer(object : CustomSdpObserver("localCreateAns") {
            override fun onCreateSuccess(description: SessionDescription) {
                super.onCreateSuccess(description)
                // The local description is set before the answer is sent; a failure is reported
                // only to CustomSdpObserver.
                peerConnection.setLocalDescription(CustomSdpObserver("localSetLocal"), description)
                val message = SdpMessage(
                    sessionDescription = SDP(sdp = description.description),
                    type = description.type.canonicalForm()
                )

                Log.d("RTCListener", "sending answer to the server")
                signalingClient.sendSignalingMessage(message)
            }
        }, MediaConstraints())
    }


    fun close() {
        localPeer?.run {
            close()
        }
    }

    fun mute(mute: Boolean) {
        // Returns early when the value is unchanged, so the receivers are not walked again.
        if (this.mute == mute) {
            return
        }
        this.mute = mute
        // Before a connection exists, only the flag changes; onConnectionChange applies it once
        // CONNECTED.
        localPeer?.run {
            receivers?.forEach {
                it.track()?.setEnabled(!mute)
            }
        }
    }
}
