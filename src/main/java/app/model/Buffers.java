package app.model;

import rx.internal.util.RxRingBuffer;

/**
 * The buffer size the chains' observe-on queues take: RxJava's ring-buffer size.
 */
public final class Buffers {
    public static final int SIZE = RxRingBuffer.SIZE;

    private Buffers() {
    }
}
