package app.model;

/** Maps each element when a PayChannel list is copied. */
final class ResultMapper10 implements Func1<PayChannel, PayChannel> {
    public static final ResultMapper10 instance = new ResultMapper10();

    public ResultMapper10() {}

    /**
     * Each copied element is whatever PayChannel.identity returns for it.
     */
    @Override public final PayChannel call(PayChannel x) { return PayChannel.identity(x); }
}
