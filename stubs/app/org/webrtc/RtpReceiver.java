// Stand-in for org.webrtc.RtpReceiver: receives one audio track of the paired connection (a track
// of its own, so muting it leaves the sender's track alone).
package org.webrtc;

public class RtpReceiver {
    private final AudioTrack track = new AudioTrack();

    RtpReceiver() {
    }

    public AudioTrack track() {
        return track;
    }
}
