/*
 * Error handler that casts each received object to Throwable and hands it, with the captured
 * string and moment, to manager.handleError.
 */
package app.model;

public final class ErrorConsumer2 implements Action1 {
    private final ContentManager manager;
    private final String value;
    private final Moment moment;

    public ErrorConsumer2(ContentManager manager,
                          String value,
                          Moment moment) {
        this.manager = manager;
        this.value = value;
        this.moment = moment;
    }

    @Override
    public final void call(Object error) {
        this.manager.handleError(this.value, this.moment, (Throwable)error);
    }
}
