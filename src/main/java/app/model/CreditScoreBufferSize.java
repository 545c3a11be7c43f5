package app.model;

import rx.internal.util.RxRingBuffer;

/**
 * The ring buffer's size, the default buffer of the stream operators (RxJava's RxRingBuffer.SIZE).
 */
public final class CreditScoreBufferSize {
    public static final int SIZE = RxRingBuffer.SIZE;

    private CreditScoreBufferSize() {
    }
}
