/*
 * Keeps named BaseDecoder instances and a list of Segment entries (name, start and end time,
 * enabled flag) behind one lock. The getters hand out the live collections themselves. releaseAll
 * releases every decoder and empties both collections.
 */
package app.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DecoderRegistry {
    /**
     * Inner non-static class, so each Segment is created through a DecoderRegistry instance; the
     * enabled argument is boxed into a Boolean.
     */
    public final class Segment {
        public String name;
        public long startTime;
        public long endTime;
        public Boolean enabled;

        public Segment(String name, long startTime, long endTime, boolean enabled) {
            this.name = name;
            this.startTime = startTime;
            this.endTime = endTime;
            this.enabled = enabled;
        }
    }

    public Object lock = new Object();
    public List<Segment> outputListeners = new ArrayList<>();
    public Map<String, BaseDecoder> decoders = new HashMap<>();

    public final Map<String, BaseDecoder> getDecoders() {
        synchronized (lock) {
            return decoders;
        }
    }

    public final List<Segment> getOutputListeners() {
        synchronized (lock) {
            return outputListeners;
        }
    }

    public final void releaseAll() {
        synchronized (lock) {
            // Decoders are released only when both collections are non-null, while the segment
            // list below is cleared whenever it exists.
            if (decoders != null && outputListeners != null) {
                for (BaseDecoder decoder : decoders.values()) {
                    decoder.release();
                }
                decoders.clear();
            }
            if (outputListeners != null) outputListeners.clear();
        }
    }
}
