package app.model;

/** Maps each PayChannel to its numeric code for valueCodec. */
final class ResultMapper10 implements Func1<PayChannel, Integer> {
    public static final ResultMapper10 instance = new ResultMapper10();

    public ResultMapper10() {}

    @Override public final Integer call(PayChannel x) { return x.code; }
}
