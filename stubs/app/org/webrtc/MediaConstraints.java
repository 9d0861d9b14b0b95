// Stand-in for org.webrtc.MediaConstraints: key/value constraints; PeerConnection.createOffer reads
// "OfferToReceiveAudio".
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class MediaConstraints {
    public static class KeyValuePair {
        final String key;
        final String value;

        public KeyValuePair(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    /**
     * Only the mandatory list exists here; org.webrtc's MediaConstraints also has an optional
     * list.
     */
    public final List<KeyValuePair> mandatory = new ArrayList<>();
}
