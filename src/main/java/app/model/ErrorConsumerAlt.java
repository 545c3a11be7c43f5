/*
 * Stateless consumer that casts each argument to Throwable and passes it to
 * CreditScoreApi.logThrowable.
 */
package app.model;

final class ErrorConsumerAlt implements Action1 {
    public static final ErrorConsumerAlt INSTANCE = new ErrorConsumerAlt();

    public ErrorConsumerAlt() {}

    @Override
    public final void call(Object o) {
        CreditScoreApi.logThrowable((Throwable) o);
    }
}
