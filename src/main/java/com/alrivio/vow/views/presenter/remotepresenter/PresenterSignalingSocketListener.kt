/*
 * Handles signaling-socket events for the presenter side. It keeps the connection flag, stores the
 * Twilio credentials and builds the WebRTC factory and audio track. It also creates one
 * WebRtcClient per offering client id in model.clientMap, routes ICE candidates to those clients,
 * and resets the view model on error. Offers depend on earlier state: the credentials, factory,
 * local track and PresenterState must all be set before an offer's IO task runs. If any is
 * missing, that task throws instead of creating a client.
 */
package com.alrivio.vow.views.presenter.remotepresenter

import com.alrivio.vow.managers.streaming.remote.Candidate
import com.alrivio.vow.managers.streaming.remote.Error
import com.alrivio.vow.managers.streaming.remote.ErrorResponse
import com.alrivio.vow.managers.streaming.remote.ErrorType
import com.alrivio.vow.managers.streaming.remote.Message
import com.alrivio.vow.managers.streaming.remote.SDP
import com.alrivio.vow.managers.streaming.remote.SignalingSocketListener
import com.alrivio.vow.managers.streaming.remote.SpeakerState
import com.alrivio.vow.managers.streaming.remote.TwilioCredentials
import com.alrivio.vow.managers.streaming.remote.WebRtcClient
import com.alrivio.vow.utils.LogUtils
import com.alrivio.vow.utils.WebRtcUtils
import com.alrivio.vow.utils.onIoThread
import com.alrivio.vow.views.presenter.PresenterState

import org.webrtc.PeerConnection

class PresenterSignalingSocketListener(private val model: PresenterViewModel) : SignalingSocketListener {

    override fun onSocketConnected() {
        // The flag is set before onStateChanged so the model sees the new connection status.
        model.isConnected = true
        model.onStateChanged()
    }

    override fun onSocketDisconnected() {
        model.isConnected = false
        model.onStateChanged()
    }

    override fun onSpeakerStateChanged(speakerState: SpeakerState) {
        LogUtils.putLog(
            model.settings,
            model.TAG,
            "Speaker State Changed: $speakerState"
        )
    }

    override fun onReceiveTwilioCredentials(twilioCredentials: TwilioCredentials) {
        LogUtils.putLog(
            model.settings,
            model.TAG,
            "Received Twilio Credentials"
        )
        // The factory and audio track are created only once, on the IO thread. Later credential
        // messages reuse them.
        onIoThread {
            if (model.peerConnectionFactory == null) {
                val factory = WebRtcUtils.createFactory(model.context)
                model.peerConnectionFactory = factory
                model.localAudioTrack = WebRtcUtils.createTrack(factory)
            }
        }
        // The credentials are stored right away, while the factory creation above runs
        // asynchronously on the IO thread.
        model.twilioCredentials = twilioCredentials
    }

    override fun onReceiveOffer(offer: SDP, clientId: String?) {
        LogUtils.putLog(
            model.settings,
            model.TAG,
            "Received Offer from client: $clientId"
        )
        // An offer with a null client id is logged and then dropped.
        clientId?.let { targetClientId ->
            onIoThread {
                model.twilioCredentials.let { twilioOptions ->
                    if (twilioOptions == null) {
                        throw IllegalArgumentException("Credentials are empty")
                    }
                    // All ICE server URLs go into a single IceServer that shares one username and
                    // one password.
                    val iceServer =
                        PeerConnection.IceServer.builder(twilioOptions.ice_servers.map {
                            it.url
                        }).setUsername(twilioOptions.username)
                            .setPassword(twilioOptions.password).createIceServer()
                    // The client runs in PRESENTER mode and takes its muted flag from the current
                    // PresenterState. It reports back through model.webRtcClientListener.
                    val client =
                        WebRtcClient(
                            model.context,
                            model.peerConnectionFactory
                                ?: throw IllegalArgumentException("PeerConnectionFactory not initialized"),
                            model.localAudioTrack
                                ?: throw IllegalArgumentException("LocalAudioTrack not initialized"),
                            iceServer,
                            WebRtcClient.Mode.PRESENTER,
                            model.webRtcClientListener,
                            targetClientId,
                            model.presenterState.value?.muted
                                ?: throw IllegalStateException("State(${PresenterState::class.simpleName}) not initialized")
                        )

                    // The client is built before this check. When maxListeners clients already
                    // exist, for example 10 of 10, it is closed instead of stored or given the
                    // offer, and the sender gets a CONNECTION_LIMIT error.
                    if(model.clientMap.size < model.settings.getMaxListeners())
                        model.clientMap[targetClientId] = client.also { it.receiveOffer(offer) }
                    else {
                        client.disconnect()
                        // The error goes only to the rejected client id. If signalingSocket is
                        // null, nothing is sent.
                        model.signalingSocket?.sendErrorMessage(
                            Message.extra(
                                Error(
                                    ErrorType.CONNECTION_LIMIT.value
                                ), targetClientId
                            )
                        )
                    }
                }
            }
        }

    }

    /**
     * Answers are only logged, because this side receives offers and replies to them.
     */
    override fun onReceiveAnswer(answer: SDP, clientId: String?) {
        LogUtils.putLog(
            model.settings,
            model.TAG,
            "Received Answer: $answer"
        )
    }

    override fun onReceiveCandidate(candidate: Candidate, clientId: String?) {
        LogUtils.putLog(
            model.settings,
            model.TAG,
            "Received Candidate, client=$clientId, candidate=$candidate"
        )
        // A candidate is dropped when its client id is null or has no entry in clientMap, for
        // example after a rejected offer.
        clientId?.let { id ->
            model.clientMap[id]?.receiveCandidate(candidate)
        }
    }

    override fun onError(errorResponse: ErrorResponse?, error: Throwable) {
        LogUtils.putLog(
            model.settings,
            model.TAG,
            "Error received: ${error.localizedMessage}"
        )

        // The view model is cleared before the error flag is posted, so observers react to a state
        // that has already been reset.
        model.clearViewModel()
        model.connectToServerErrorLiveData.postValue(true)
    }
}
