package app.model;

import rx.internal.util.RxRingBuffer;

/** The buffer size of the TBH chains' observe-on steps: RxJava's ring buffer size. */
public final class TbhRingBufferSize {

    public static final int SIZE = RxRingBuffer.SIZE;

    private TbhRingBufferSize() {
    }
}
