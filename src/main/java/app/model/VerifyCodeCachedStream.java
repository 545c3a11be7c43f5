package app.model;

/** The cached form of a cbT: subscribed once, and every later subscriber gets what came so far and what follows. */
public final class VerifyCodeCachedStream {

    private VerifyCodeCachedStream() {
    }

    public static <T> cbT<T> ॱ(cbT<T> source, int capacityHint) {
        final rx.Observable<T> cached = source.cacheWithInitialCapacity(capacityHint);
        return cbT.ˎ(subscriber -> cached.unsafeSubscribe(subscriber));
    }
}
