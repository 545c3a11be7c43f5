package app.model;

import rx.internal.operators.OperatorOnBackpressureBuffer;

/**
 * The operator that request and task streams are lifted through: it buffers what the source
 * emits until the subscriber asks for it, so a slow subscriber misses nothing. One shared
 * instance serves every stream.
 */
public final class RetryStrategy<T> extends OperatorOnBackpressureBuffer<T> {

    private RetryStrategy() {
        super(Long.MAX_VALUE);
    }

    public static final class Holder {
        public static final RetryStrategy INSTANCE = new RetryStrategy();
    }

    public static <T> RetryStrategy<T> instance() {
        return Holder.INSTANCE;
    }

    public static <T> RetryStrategy<T> getInstance() {
        return instance();
    }

    public static <T> RetryStrategy<T> create() {
        return instance();
    }

    public static <T> RetryStrategy<T> defaultStrategy() {
        return instance();
    }
}
