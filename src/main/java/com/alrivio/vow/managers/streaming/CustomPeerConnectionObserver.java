/*
 * Each override writes one debug line to Android's log and does nothing more, so a subclass that
 * skips super loses only that line.
 */
package com.alrivio.vow.managers.streaming;

import android.util.Log;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;

/**
 * Logs every peer connection event under the given tag; subclasses override the events they act on
 * and call super.
 */
public class CustomPeerConnectionObserver implements PeerConnection.Observer {
    /**
     * Fixed at construction; AntMediaHandler passes its class name.
     */
    private final String tag;

    public CustomPeerConnectionObserver(String tag) {
        this.tag = tag;
    }

    @Override
    public void onIceCandidate(IceCandidate iceCandidate) {
        // Logs the candidate's string form.
        Log.d(tag, "onIceCandidate: " + iceCandidate);
    }

    @Override
    public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
        Log.d(tag, "onIceConnectionChange: " + iceConnectionState);
    }

    @Override
    public void onConnectionChange(PeerConnection.PeerConnectionState newState) {
        Log.d(tag, "onConnectionChange: " + newState);
    }

    @Override
    public void onDataChannel(DataChannel dataChannel) {
        // Logs only that a channel arrived, without the channel itself.
        Log.d(tag, "onDataChannel");
    }

    @Override
    public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {
        // Logs the event only, not the receiver or the streams.
        Log.d(tag, "onAddTrack");
    }
}
