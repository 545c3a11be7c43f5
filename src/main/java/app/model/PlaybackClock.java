package app.model;

import java.util.LinkedList;
import java.util.List;

/**
 * Converts incoming positions into a queue of output timestamps, scaling elapsed time by the
 * speed of the segment that contains the position and splitting it into CHUNK_SIZE steps.
 */
public final class PlaybackClock extends ProcessorBase
{
    //-----------------
    // Private Data
    //-----------------
    public static int         CHUNK_SIZE = 1000000/15;
    /**
     * Integer division gives 66666 µs per chunk and a 33333 µs minimum step.
     */
    public static int         MIN_STEP   = 1000000/30;
    private List<Segment>     segments    = null;
    /**
     * -1 means no baseline yet, so the next advance takes its position as the baseline.
     */
    private long              lastPosition = -1;
    long               accumulated = 0;
    int               pending     = 0;

    //-----------------
    // Queued Data
    //-----------------
    private LinkedList<Timestamp> timestamps = new LinkedList<Timestamp>();

    //-----------------
    // Public Methods
    //-----------------
    private Object  queueLock = new Object();
    Object    resetLock = new Object();
    public final void setSegments(List<Segment> segments)
    {
        synchronized (resetLock)
        {
            lastPosition = -1;
            accumulated = 0;
            synchronized (queueLock) {
                timestamps.clear();
            }
            this.segments = segments;
        }
    }

    public final long pollTimestamp() {
        synchronized (queueLock) {
            if (timestamps.size() > 0) {
                return timestamps.pollFirst().timestampUs;
            }
        }
        // -1 when no timestamp is queued.
        return -1;
    }

    //-----------------
    // Inner Types
    //-----------------
    final class Timestamp
    {
        public Timestamp(long timeUs)
        {
            this.timestampUs = timeUs;
        }

        public long timestampUs = 0;
    }


    /**
     * Advances the clock to the given position and queues the resulting timestamps.
     * Returns the number of whole chunks, 0 when no segments are set, or -1 when the
     * scaled step is below MIN_STEP.
     */
    final int advance(long position) {
        boolean resetting = false;
        if (lastPosition < 0) {
            lastPosition = position;
            // After a reset, elapsed is 0 and the MIN_STEP check is skipped, so the first call
            // still queues one timestamp at the current total.
            resetting = true;
        }

        // Time elapsed since the last position, scaled by the speed of the segment containing
        // the position.
        long elapsed = position - lastPosition;
        // Without segments, the raw elapsed time is queued as a single timestamp with no MIN_STEP
        // check.
        if (segments == null || segments.size() == 0) {
            accumulated = accumulated + elapsed;
            lastPosition = position;
            synchronized (queueLock) {
                timestamps.offer(new Timestamp(accumulated));
            }
            return 0;
        }
        for (int i = 0; segments.size() > 0 && i < segments.size(); i++) {
            Segment seg = segments.get(i);
            // Segment bounds are multiplied by 1000 before comparing with the position. The first
            // segment containing the position sets the speed, and a position in no segment stays
            // unscaled.
            if (position >= (seg.start * 1000L) && position <= ((seg.end * 1000L))) {
                elapsed *= seg.speed;
                break;
            }
        }
        // lastPosition is left unchanged here, so small steps add up across calls until they reach
        // MIN_STEP.
        if (!resetting && elapsed < MIN_STEP) {
            return -1;
        }
        int chunks = (int)elapsed / CHUNK_SIZE;
        accumulated = accumulated + elapsed;
        lastPosition = position;

        // Queues max(chunks, 1) timestamps spaced CHUNK_SIZE apart and ending at accumulated. For
        // example, elapsed 150000 from accumulated 0 gives 2 chunks and queues 83334, then 150000.
        int excess = chunks;
        do {
            if (excess > 0) {
                excess--;
            }
            synchronized (queueLock) {
                timestamps.offer(new Timestamp(accumulated - CHUNK_SIZE * excess));
            }
        } while (excess > 0);


        return chunks;
    }

    @Override
    public final boolean isEnabled() {
        // Each call also clears the baseline, the total and the queue.
        synchronized (resetLock) {
            lastPosition = -1;
            accumulated = 0;
            synchronized (queueLock) {
                timestamps.clear();
            }
            return super.isEnabled();
        }
    }

}
