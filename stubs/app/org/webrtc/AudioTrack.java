// Stand-in for org.webrtc.AudioTrack: an audio track that carries no audio; only its enabled flag
// (mute) is kept.
package org.webrtc;

public class AudioTrack {
    private volatile boolean enabled = true;

    AudioTrack() {
    }

    public boolean setEnabled(boolean enable) {
        enabled = enable;
        return true;
    }

    public boolean enabled() {
        return enabled;
    }
}
