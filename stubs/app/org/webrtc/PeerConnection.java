// Stand-in for org.webrtc.PeerConnection (the native WebRTC library cannot load on a JVM).
// Two connections in one JVM pair up through their offer and answer: every SDP this stand-in makes
// names the connection that made it ("o=- <id> ..."), and setRemoteDescription links the two. Once
// both sides hold both descriptions and an ICE candidate has been added on either side, both go
// ICE CHECKING -> CONNECTED and CONNECTING -> CONNECTED, and each gets the other's data channels
// through onDataChannel. With an audio section in the offer ("m=audio": the offerer has a track or
// asked OfferToReceiveAudio), each side gets a receiver per track of the other side (onAddTrack,
// getReceivers); no audio flows. close() is silent on its own side and turns a connected other
// side DISCONNECTED, then FAILED. Observer and SdpObserver calls run on the factory's signaling
// thread, in the order the calls were made.
package org.webrtc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PeerConnection {
    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    public enum TcpCandidatePolicy { ENABLED }

    public enum BundlePolicy { MAXBUNDLE }

    public enum RtcpMuxPolicy { REQUIRE }

    public enum ContinualGatheringPolicy { GATHER_CONTINUALLY }

    public enum KeyType { ECDSA }

    public interface Observer {
        void onIceCandidate(IceCandidate candidate);

        void onIceConnectionChange(IceConnectionState newState);

        void onConnectionChange(PeerConnectionState newState);

        void onDataChannel(DataChannel dataChannel);

        void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams);
    }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(List<String> urls) {
            return new Builder(urls);
        }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            Builder(List<String> urls) {
                this.urls = urls;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(urls, username, password);
            }
        }
    }

    public static class RTCConfiguration {
        public final List<IceServer> iceServers;
        public TcpCandidatePolicy tcpCandidatePolicy;
        public BundlePolicy bundlePolicy;
        public RtcpMuxPolicy rtcpMuxPolicy;
        public ContinualGatheringPolicy continualGatheringPolicy;
        public KeyType keyType;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    static final Object LOCK = new Object();
    private static final Map<Long, PeerConnection> OPEN = new HashMap<>();
    private static final AtomicLong IDS = new AtomicLong();

    private final PeerConnectionFactory factory;
    private final Observer observer;
    private final long id = IDS.incrementAndGet();
    private final List<AudioTrack> tracks = new ArrayList<>();
    private final List<DataChannel> channels = new ArrayList<>();
    private final List<RtpReceiver> receivers = new ArrayList<>();
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private PeerConnection peer;
    private boolean candidateAdded;
    private boolean connected;
    private boolean closed;

    PeerConnection(PeerConnectionFactory factory, Observer observer) {
        this.factory = factory;
        this.observer = observer;
        synchronized (LOCK) {
            OPEN.put(id, this);
        }
    }

    void post(Runnable task) {
        factory.signalingThread.execute(() -> {
            synchronized (LOCK) {
                if (closed) {
                    return;
                }
            }
            task.run();
        });
    }

    /**
     * Returns nothing and takes no stream ids here; org.webrtc's addTrack returns the RtpSender it
     * creates.
     */
    public void addTrack(AudioTrack track) {
        synchronized (LOCK) {
            tracks.add(track);
        }
    }

    /**
     * The label and init are ignored here; in org.webrtc they give the channel its label and
     * settings such as a negotiated id.
     */
    public DataChannel createDataChannel(String label, DataChannel.Init init) {
        DataChannel channel = new DataChannel(this);
        synchronized (LOCK) {
            channels.add(channel);
        }
        return channel;
    }

    public List<RtpReceiver> getReceivers() {
        synchronized (LOCK) {
            return new ArrayList<>(receivers);
        }
    }

    /**
     * Only the OfferToReceiveAudio constraint is read here; org.webrtc also honours others such as
     * OfferToReceiveVideo and IceRestart.
     */
    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        post(() -> {
            boolean audio = false;
            for (MediaConstraints.KeyValuePair pair : constraints.mandatory) {
                audio |= pair.key.equals("OfferToReceiveAudio") && pair.value.equals("true");
            }
            synchronized (LOCK) {
                audio |= !tracks.isEmpty();
            }
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp(audio)));
        });
    }

    /**
     * The constraints are ignored here, and the answer carries an audio section exactly when the
     * offer does.
     */
    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        post(() -> {
            SessionDescription offer;
            synchronized (LOCK) {
                offer = remoteDescription;
            }
            if (offer == null || offer.type != SessionDescription.Type.OFFER) {
                sdpObserver.onCreateFailure("CreateAnswer called without a remote offer");
                return;
            }
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, sdp(hasAudio(offer))));
        });
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription description) {
        post(() -> {
            if (description == null) {
                sdpObserver.onSetFailure("SessionDescription is NULL.");
                return;
            }
            synchronized (LOCK) {
                localDescription = description;
            }
            sdpObserver.onSetSuccess();
            // Emits one fixed loopback host candidate, with port 10000 + id % 50000 (id 3 gives
            // 10003), instead of gathering from network interfaces and ICE servers as org.webrtc
            // does.
            observer.onIceCandidate(new IceCandidate("0", 0,
                    "candidate:1 1 udp 2122260223 127.0.0.1 " + (10000 + id % 50000) + " typ host"));
            tryConnect();
        });
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription description) {
        post(() -> {
            PeerConnection other;
            List<RtpReceiver> added = new ArrayList<>();
            synchronized (LOCK) {
                // A description is accepted only when its o= line names another live connection of
                // this class; org.webrtc accepts any well-formed SDP.
                other = OPEN.get(idOf(description.description));
                if (other != null && other != this) {
                    remoteDescription = description;
                    peer = other;
                    for (int i = receivers.size(); hasAudio(description) && i < other.tracks.size(); i++) {
                        added.add(new RtpReceiver());
                    }
                    receivers.addAll(added);
                }
            }
            if (other == null || other == this) {
                sdpObserver.onSetFailure("No peer connection made this description");
                return;
            }
            sdpObserver.onSetSuccess();
            for (RtpReceiver receiver : added) {
                MediaStream stream = new MediaStream();
                stream.addTrack(receiver.track());
                observer.onAddTrack(receiver, new MediaStream[]{stream});
            }
            tryConnect();
        });
    }

    public boolean addIceCandidate(IceCandidate candidate) {
        post(() -> {
            synchronized (LOCK) {
                candidateAdded = true;
            }
            tryConnect();
        });
        // Always true, with no check of the candidate; org.webrtc's addIceCandidate returns false
        // when the candidate cannot be applied.
        return true;
    }

    public void close() {
        PeerConnection other;
        synchronized (LOCK) {
            if (closed) {
                return;
            }
            closed = true;
            OPEN.remove(id);
            other = connected ? peer : null;
            connected = false;
            closeChannels(this);
            if (other != null) {
                other.connected = false;
                closeChannels(other);
            }
        }
        if (other != null) {
            other.post(() -> {
                other.observer.onIceConnectionChange(IceConnectionState.DISCONNECTED);
                other.observer.onConnectionChange(PeerConnectionState.DISCONNECTED);
                other.observer.onIceConnectionChange(IceConnectionState.FAILED);
                other.observer.onConnectionChange(PeerConnectionState.FAILED);
            });
        }
    }

    /**
     * Empty here; in org.webrtc it stops an event log begun with startRtcEventLog.
     */
    public void stopRtcEventLog() {
    }

    private void tryConnect() {
        PeerConnection other;
        List<DataChannel> toThis = new ArrayList<>();
        List<DataChannel> toOther = new ArrayList<>();
        synchronized (LOCK) {
            other = peer;
            if (connected || closed || other == null || other.closed || other.peer != this
                    || localDescription == null || remoteDescription == null
                    || other.localDescription == null || other.remoteDescription == null
                    || !(candidateAdded || other.candidateAdded)) {
                return;
            }
            connected = true;
            other.connected = true;
            toOther.addAll(openChannels(this, other));
            toThis.addAll(openChannels(other, this));
        }
        post(() -> connect(toThis));
        other.post(() -> other.connect(toOther));
    }

    private void connect(List<DataChannel> incoming) {
        observer.onIceConnectionChange(IceConnectionState.CHECKING);
        observer.onConnectionChange(PeerConnectionState.CONNECTING);
        observer.onIceConnectionChange(IceConnectionState.CONNECTED);
        observer.onConnectionChange(PeerConnectionState.CONNECTED);
        for (DataChannel channel : incoming) {
            observer.onDataChannel(channel);
        }
    }

    // Gives each channel of "from" its other end on "to"; called under LOCK.
    private static List<DataChannel> openChannels(PeerConnection from, PeerConnection to) {
        List<DataChannel> ends = new ArrayList<>();
        for (DataChannel channel : from.channels) {
            DataChannel end = new DataChannel(to);
            end.other = channel;
            channel.other = end;
            channel.open = true;
            end.open = true;
            ends.add(end);
        }
        return ends;
    }

    // Closes both ends of each channel the connection made; called under LOCK.
    private static void closeChannels(PeerConnection connection) {
        for (DataChannel channel : connection.channels) {
            channel.open = false;
            if (channel.other != null) {
                channel.other.open = false;
            }
        }
    }

    private String sdp(boolean audio) {
        return "v=0\r\no=- " + id + " 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n"
                + (audio ? "m=audio 9 UDP/TLS/RTP/SAVPF 111\r\n" : "")
                + "m=application 9 UDP/DTLS/SCTP webrtc-datachannel\r\n";
    }

    private static boolean hasAudio(SessionDescription description) {
        return description.description.contains("m=audio");
    }

    private static long idOf(String sdp) {
        Matcher origin = Pattern.compile("o=- (\\d+) ").matcher(sdp);
        return origin.find() ? Long.parseLong(origin.group(1)) : -1;
    }
}
