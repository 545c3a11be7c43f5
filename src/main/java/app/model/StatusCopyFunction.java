package app.model;

/**
 * stateless element copier delegating to PaymentStatus.copyOf; INSTANCE serves all callers
 */
final class StatusCopyFunction implements Func1 {
    public static final StatusCopyFunction INSTANCE = new StatusCopyFunction();

    public StatusCopyFunction() {
    }

    @Override
    public final Object call(Object obj) {
        return PaymentStatus.copyOf((PaymentStatus) obj);
    }
}
