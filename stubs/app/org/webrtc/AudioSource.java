// Stand-in for org.webrtc.AudioSource: the microphone source of a track; captures nothing.
package org.webrtc;

public class AudioSource {
    AudioSource() {
    }
}
