package app.model;

/**
 * Returns Unit so it can act as a map step; the value itself goes to pending.
 */
final class ForwardNextMapper2<T> implements Func1<T, Unit> {

    @Override
    public final Unit call(T data) {
        // Forward data to observers of pending cache entry
        base.pending.onNext(data);
        return Unit.INSTANCE;
    }

    public ForwardNextMapper2(CachedResource base) {
        this.base = base;
    }

    private final CachedResource base;
}
