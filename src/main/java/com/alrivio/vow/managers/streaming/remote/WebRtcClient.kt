/*
 * Wraps one WebRTC peer connection that either presents local audio or listens to it, and hands
 * all signalling to WebRtcClientListener. The constructor builds the connection inside an
 * onIoThread task; a listener-mode client then creates the offer, while a presenter waits for one
 * through receiveOffer and answers it. Local SDP and ICE candidates leave through listener
 * callbacks tagged with clientId, and remote ones come back through the receive methods. The mute
 * flag is stored here and reapplied once ICE reports CONNECTED. mute and sendLink use the lateinit
 * connection and channels directly, so they assume the tasks that assign them have already run.
 */
package com.alrivio.vow.managers.streaming.remote

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alrivio.vow.managers.streaming.CustomPeerConnectionObserver
import com.alrivio.vow.managers.streaming.CustomSdpObserver
import com.alrivio.vow.utils.LogUtils
import com.alrivio.vow.utils.WebRtcUtils
import org.webrtc.AudioTrack
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SessionDescription
import timber.log.Timber

/**
 * Label of the data channel this side opens itself; dataChannelObserver is registered only on that
 * channel.
 */
private const val RECEIVING_CHANNEL_NAME = "dataChannel"

class WebRtcClient(
    private val context: Context,
    private val peerConnectionFactory: PeerConnectionFactory,
    private val localAudioTrack: AudioTrack,
    private val iceServer: PeerConnection.IceServer,
    private val mode: Mode,
    private val listener: WebRtcClientListener,
    private val clientId: String? = null,
    private var mute: Boolean
) {
    /**
     * Role of this end: PRESENTER adds the local audio track and answers offers, LISTENER creates
     * the offer and asks to receive audio.
     */
    enum class Mode {
        LISTENER,
        PRESENTER
    }

    private val tag = WebRtcClient::class.java.simpleName
    private val fileSender = WebRtcUtils.createFileSender()

    /**
     * The three lateinit fields are assigned inside onIoThread tasks, so reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var peerConnection: PeerConnection
    private lateinit var receivingDataChannel: DataChannel
    /**
     * Assigned only when the remote side opens a channel (onDataChannel), so sendLink cannot be
     * used before that.
     */
    private lateinit var broadcastingDataChannel: DataChannel

    private val dataChannelObserver = object : DataChannel.Observer {
        override fun onBufferedAmountChange(bufferAmount: Long) {
            Log.d(tag, "DataChannel.onBufferedAmountChange:$bufferAmount")
        }

        override fun onStateChange() {
            Log.d(tag, "DataChannel.onStateChange")
        }

        override fun onMessage(buffer: DataChannel.Buffer) {
            try {
                val data = buffer.data
                val bytes = ByteArray(data.remaining())
                // ByteBuffer.get fills the whole array from the buffer's current position, copying
                // exactly the remaining bytes.
                data[bytes]

                val string = String(bytes)
                Log.d(tag, "onMessage: $string")

                if (mode == Mode.LISTENER) {
                    try {
                        val presenterMessage =
                            Gson().fromJson(string, PresenterMessage::class.java)
                        // The first parse only reads the type field; a file message is parsed a
                        // second time with a TypeToken so Gson knows that data is a LinkMessage.
                        if (presenterMessage.type == PresenterMessageType.TYPE_FILE.value) {
                            val messageType = object : TypeToken<PresenterMessage<LinkMessage>>() {}.type
                            val fileMessage = Gson().fromJson<PresenterMessage<LinkMessage>>(string, messageType)
                            fileMessage?.data?.let { listener?.onNewLink(it) }
                        }
                    } catch (throwable: Throwable) {
                        // Bad messages in listener mode are printed and dropped; the outer catch
                        // logs failures from the presenter branch.
                        throwable.printStackTrace()
                    }
                } else {
                    // Data received

                    val message = Gson().fromJson<DataChannelMessage>(string, DataChannelMessage::class.java)
                    // clientId lets the owner tell which peer the message came from when it holds
                    // several clients.
                    listener?.onReceiveMessage(message, clientId)
                }
            } catch (e: Throwable) {
                Timber.e(e, "DataChannel onMessage")
            }
        }
    }

    private val peerConnectionObserver = object : CustomPeerConnectionObserver(tag) {

        override fun onIceCandidate(iceCandidate: IceCandidate) {
            super.onIceCandidate(iceCandidate)
            LogUtils.putLog(context, tag, "Candidate created")
            // Each locally gathered candidate is repackaged as a Candidate so the owner can relay
            // it over its signalling path.
            listener?.onCandidateCreated(
                Candidate(iceCandidate.sdp, iceCandidate.sdpMLineIndex, iceCandidate.sdpMid),
                clientId
            )
        }

        override fun onConnectionChange(newState: PeerConnection.PeerConnectionState?) {
            super.onConnectionChange(newState)
            LogUtils.putLog(context, tag, "New Peer Connection state: $newState")
        }

        override fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState) {
            super.onIceConnectionChange(iceConnectionState)
            LogUtils.putLog(context, tag, "New Ice Connection state: $iceConnectionState")
            listener?.onConnectionStateChanged(iceConnectionState, clientId)
            // Mute set before the connection came up is reapplied here, when the tracks to toggle
            // should be present.
            if (iceConnectionState == PeerConnection.IceConnectionState.CONNECTED) {
                mute(mute)
            }
        }

        override fun onDataChannel(dataChannel: DataChannel) {
            super.onDataChannel(dataChannel)
            onIoThread(
                task = {
                    listener.onBroadDataChannelCreated(dataChannel)
                    broadcastingDataChannel = dataChannel
                },
                context = context,
                tag = "On DataChannel created"
            )
        }
    }

    /**
     * Kotlin runs initializers in textual order, so this block comes after dataChannelObserver and
     * peerConnectionObserver, which the onIoThread task of createPeerConnection reads.
     */
    init {
        createPeerConnection()
    }

    @SuppressLint("CheckResult")
    private fun createPeerConnection() {
        onIoThread(task = {

                val rtcConfig = PeerConnection.RTCConfiguration(listOf(iceServer))
                peerConnection = peerConnectionFactory.createPeerConnection(
                    rtcConfig,
                    peerConnectionObserver
                ) ?: throw IllegalStateException("Can't create PeerConnection")

                createRemoteDataChannel()

                if (mode == Mode.PRESENTER) {
                    // A presenter only adds its audio track here and negotiates later, when a
                    // remote offer arrives.
                    addAudioTrackToLocalPeer()
                } else {
                    // A listener starts the negotiation itself; the resulting SDP reaches the
                    // remote side through onOfferCreated.
                    createOffer()
                }
        },
        context = context,
        tag = "Create Peer connection"
        )
    }

    private fun createRemoteDataChannel() {

        val dataChannelInit = DataChannel.Init()
        dataChannelInit.id = 0

        // The channel is created before the offer or answer, so it is included in the negotiated
        // session.
        receivingDataChannel = peerConnection.createDataChannel(RECEIVING_CHANNEL_NAME, dataChannelInit)
        receivingDataChannel.registerObserver(dataChannelObserver)
        listener?.onReceivingDataChannelCreated(receivingDataChannel)
    }

    private fun addAudioTrackToLocalPeer() {
        val stream = peerConnectionFactory.createLocalMediaStream("102")
        stream.addTrack(localAudioTrack)
        // The stream was just created with one track, so index 0 is localAudioTrack.
        peerConnection.addTrack(stream.audioTracks[0])
    }

    private fun mediaConstraintsForMode(mode: Mode): MediaConstraints {
        val constraints = MediaConstraints()
        // Only listener mode requests to receive audio; the constraints are empty otherwise.
        if (mode == Mode.LISTENER) {
            constraints.mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"))
        }
        return constraints
    }

    private fun createOffer() {
        LogUtils.putLog(context, tag, "Create Offer")
        peerConnection.createOffer(object : CustomSdpObserver(tag) {

            override fun onCreateSuccess(sessionDescription: SessionDescription) {
                super.onCreateSuccess(sessionDescription)
                LogUtils.putLog(context, tag, "Offer created")
                // The SDP is reported straight after setLocalDescription is called, without
                // waiting for its success callback.
                peerConnection.setLocalDescription(
                    CustomSdpObserver("Create Offer"),
                    sessionDescription
                )
                listener?.onOfferCreated(SDP(sessionDescription))
            }
        },
            mediaConstraintsForMode(mode)
        )
    }

    private fun createAnswer() {
        LogUtils.putLog(context, tag, "Create answer")
        peerConnection.createAnswer(object : CustomSdpObserver(tag) {

            override fun onCreateSuccess(sessionDescription: SessionDescription) {
                super.onCreateSuccess(sessionDescription)
                LogUtils.putLog(context, tag, "Answer created")
                peerConnection.setLocalDescription(
                    CustomSdpObserver("Create Answer"),
                    sessionDescription
                )
                listener?.onAnswerCreated(SDP(sessionDescription), clientId)
            }
        }, MediaConstraints())
    }

    fun receiveOffer(offer: SDP) {
        onIoThread(task = {
            LogUtils.putLog(context, tag, "Offer received")
            val sdp = SessionDescription(SessionDescription.Type.OFFER, offer.sdp)
            peerConnection.setRemoteDescription(object : CustomSdpObserver("Receive Offer") {

                // The answer is created only after the remote offer has been applied, because
                // creating an answer needs that remote description.
                override fun onSetSuccess() {
                    super.onSetSuccess()
                    createAnswer()
                }
            }, sdp)
        },
        context = context,
        tag = "Handle offer"
        )
    }

    fun receiveCandidate(candidate: Candidate) {
        onIoThread(task = {
            LogUtils.putLog(context, tag, "Candidate received")
            peerConnection.addIceCandidate(
                IceCandidate(candidate.sdpMid, candidate.sdpMLineIndex, candidate.sdp)
            )
        },
                context = context,
                tag = "Handle candidate"
        )
    }

    fun receiveAnswer(answer: SDP) {
        onIoThread(task = {
            LogUtils.putLog(context, tag, "Answer received")
            peerConnection.setRemoteDescription(
                CustomSdpObserver(tag),
                SessionDescription(SessionDescription.Type.ANSWER, answer.sdp)
            )
        },
            context = context,
            tag = "Handle answer"
        )
    }

    /**
     * Stays null until initFileReader is called; its callback passes each received file to
     * onFileReceived.
     */
    private var fileReader: WebRtcUtils.FileReader? = null
    fun initFileReader(cacheFolder: String, dstFolder: String) {
        fileReader = WebRtcUtils.createFileReader(cacheFolder, dstFolder) {
            listener?.onFileReceived(it)
        }
    }

    fun disconnect() {
        onIoThread(task = {
            peerConnection.close()
            peerConnection.stopRtcEventLog()
        },
            context = context,
            tag = "Disconnect"
        )
    }

    /**
     * Runs on the caller's thread rather than through onIoThread, so in listener mode
     * peerConnection must already be set.
     */
    fun mute(mute: Boolean) {
        LogUtils.putLog(context, tag, "mute(mute)")
        // The flag is kept so the onIceConnectionChange handler can reapply it when ICE reaches
        // CONNECTED.
        this.mute = mute

        if (mode == Mode.PRESENTER) {
            // A presenter mutes what it sends by disabling its own outgoing track.
            localAudioTrack?.setEnabled(!mute)
        } else {
            // A listener mutes what it hears by disabling the track of each receiver; receivers
            // without a track are skipped.
            peerConnection.receivers.forEach {
                it.track()?.setEnabled(!mute)
            }
        }
    }

    fun sendLink(data: DataChannel.Buffer): Boolean {
        // Returns the result of DataChannel.send directly, so a false return means the channel did
        // not accept the buffer.
        return broadcastingDataChannel.send(data)
    }

}
