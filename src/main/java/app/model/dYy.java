package app.model;

import rx.internal.util.RxRingBuffer;

/**
 * The buffer size the operators use.
 */
public final class dYy {

    public static final int SIZE = RxRingBuffer.SIZE;

    private dYy() {
    }
}
