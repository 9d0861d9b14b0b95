package com.alrivio.vow.managers.streaming.remote;

import com.alrivio.vow.managers.streaming.local.Candidate;

/**
 * Events of a PhoenixSocket; a clientId is the uuid of the client that sent the message. Each
 * implementer overrides the events it acts on.
 */
public interface SignalingSocketListener {
    default void onSocketConnected() {
    }

    default void onSocketDisconnected() {
    }

    default void onSpeakerStateChanged(SpeakerState speakerState) {
    }

    default void onReceiveTwilioCredentials(TwilioCredentials twilioCredentials) {
    }

    default void onReceiveOffer(SDP offer, String clientId) {
    }

    default void onReceiveAnswer(SDP answer, String clientId) {
    }

    default void onReceiveCandidate(Candidate candidate, String clientId) {
    }

    default void onError(ErrorResponse errorResponse, Throwable error) {
    }

    default void onLimitExceeded() {
    }

    /*
     * The presenter's older inline listener overrides these; PhoenixSocket does not call them.
     */
    default void onConnected(String uuid) {
    }

    default void getTwilioCredentials(TwilioCredentials value) {
    }

    default void onError(String error) {
    }

    default void onAnswerReceived(ClientAnswer value) {
    }

    default void onCandidateReceived(ClientCandidate value) {
    }

    default void onUnauthorized() {
    }

    default void onInvalidRoomId() {
    }

    default void onServerDisconnected() {
    }

    default void addClient(String clientId) {
    }
}
