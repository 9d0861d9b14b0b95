// Stand-in for org.webrtc.audio.AudioDeviceModule: the audio device of a factory (no audio here).
package org.webrtc.audio;

public interface AudioDeviceModule {
}
