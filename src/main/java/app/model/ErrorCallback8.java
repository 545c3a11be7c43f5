/*
 * Casts the delivered object to Throwable and passes it with the held instance to StringHelper's
 * error reporting.
 */
package app.model;

final class ErrorCallback8 implements Action1 {
    private final StringHelper handler;

    public ErrorCallback8(StringHelper handler) {
        this.handler = handler;
    }

    @Override
    public final void call(Object obj) {
        StringHelper.reportError(this.handler, (Throwable) obj);
    }
}
