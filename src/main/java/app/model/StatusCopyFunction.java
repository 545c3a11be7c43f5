package app.model;

/**
 * Maps a PaymentStatus to its numeric code for jsonEnumAdapter; INSTANCE serves all callers.
 */
final class StatusCopyFunction implements Func1 {
    public static final StatusCopyFunction INSTANCE = new StatusCopyFunction();

    public StatusCopyFunction() {
    }

    @Override
    public final Object call(Object obj) {
        return ((PaymentStatus) obj).code;
    }
}
