// Stand-in for org.webrtc.DataChannel: one end of a channel between two paired stand-in
// PeerConnections. A channel made with createDataChannel gets its other end on the paired
// connection (through onDataChannel) once they connect; either end sends to the other one.
package org.webrtc;

import java.nio.ByteBuffer;

public class DataChannel {
    public static class Init {
        public int id = -1;
    }

    public static class Buffer {
        public final ByteBuffer data;
        public final boolean binary;

        public Buffer(ByteBuffer data, boolean binary) {
            this.data = data;
            this.binary = binary;
        }
    }

    public interface Observer {
        void onBufferedAmountChange(long previousAmount);

        void onStateChange();

        void onMessage(Buffer buffer);
    }

    final PeerConnection owner;
    DataChannel other;
    boolean open;
    private volatile Observer observer;

    DataChannel(PeerConnection owner) {
        this.owner = owner;
    }

    public void registerObserver(Observer observer) {
        this.observer = observer;
    }

    // Takes the buffer's remaining bytes (as the real send does) and hands a copy to the other end's
    // observer on its connection's signaling thread.
    public boolean send(Buffer buffer) {
        DataChannel to;
        synchronized (PeerConnection.LOCK) {
            to = open ? other : null;
        }
        if (to == null) {
            return false;
        }
        byte[] bytes = new byte[buffer.data.remaining()];
        buffer.data.get(bytes);
        boolean binary = buffer.binary;
        to.owner.post(() -> {
            Observer receiver = to.observer;
            if (receiver != null) {
                receiver.onMessage(new Buffer(ByteBuffer.wrap(bytes), binary));
            }
        });
        return true;
    }
}
