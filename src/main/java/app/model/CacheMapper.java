package app.model;

public final class CacheMapper implements Observable.ResultStreamBuilder {
    public static final CacheMapper instance = new CacheMapper();

    /**
     * Adds the terminate hook, then combines the stream with the shared RetryStrategy holder
     * instance.
     */
    @Override
    public final Object call(Object value) {
        Observable observable = ((Observable) value).doOnTerminate(NoOpAction14.instance);
        RetryStrategy strategy = RetryStrategy.Holder.INSTANCE;
        CombineObservable combined = new CombineObservable<>(observable.onSubscribe, strategy);
        return new Observable<>(ObservableHooks.onCreate(combined));
    }
}
