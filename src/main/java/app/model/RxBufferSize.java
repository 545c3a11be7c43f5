package app.model;

import rx.internal.util.RxRingBuffer;

/**
 * The app's short name for RxJava's buffer size: ॱ is how many items an operator such as
 * observeOn holds before it asks for more.
 */
public final class RxBufferSize {

    public static final int ॱ = RxRingBuffer.SIZE;

    private RxBufferSize() {
    }
}
