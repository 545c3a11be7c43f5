package app.model;

import rx.internal.util.RxRingBuffer;

/** The size of RxJava's buffers between threads. */
public final class VerifyCodeRingBufferSize {

    public static final int SIZE = RxRingBuffer.SIZE;

    private VerifyCodeRingBufferSize() {
    }
}
