package app.model;

/**
 * Returns an ApprovalStatus's code, boxed; ApprovalStatus hands the shared instance to its code
 * serializer.
 */
final class StatusCodeGetter implements Func1 {
    public static final StatusCodeGetter instance = new StatusCodeGetter();

    public StatusCodeGetter() {
    }

    @Override
    public final Object call(Object obj) {
        return ((ApprovalStatus) obj).code;
    }
}
