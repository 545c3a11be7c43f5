/*
 * A stateless Action1, shared through INSTANCE, that casts each input to Throwable and passes it
 * to ContactRequestHandler.access$35300.
 */
package app.model;

final class ErrorIgnoringHandler implements Action1 {
    public static final ErrorIgnoringHandler INSTANCE = new ErrorIgnoringHandler();

    public ErrorIgnoringHandler() {}

    @Override
    public final void call(Object input) {
        ContactRequestHandler.access$35300((Throwable) input);
    }

}
