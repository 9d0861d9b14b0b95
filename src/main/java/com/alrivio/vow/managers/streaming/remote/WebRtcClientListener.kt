/*
 * Callback set through which a WebRTC client reports created descriptions, ICE candidates,
 * connection state, data channels, files and messages.
 */
package com.alrivio.vow.managers.streaming.remote

import java.io.File
import org.webrtc.DataChannel
import org.webrtc.PeerConnection

interface WebRtcClientListener {

    fun onOfferCreated(offer: SDP)
    fun onAnswerCreated(answer: SDP, clientId: String?)
    fun onCandidateCreated(candidate: Candidate, clientId: String?)
    fun onConnectionStateChanged(newState: PeerConnection.IceConnectionState, clientId: String?)

    /**
     * These callbacks have empty default bodies, so an implementation may leave them out;
     * onReceiveMessage has no default.
     */
    fun onBroadDataChannelCreated(channel:DataChannel){}
    fun onReceivingDataChannelCreated(channel:DataChannel){}

    fun onNewLink(message: LinkMessage){}
    fun onFileReceived(file: File){}
    fun onFileSent(sent: Boolean){}
    fun onReceiveMessage(message: DataChannelMessage, clientId: String?)

}
