/*
 * Shared Action1 that casts each value to Throwable and passes it to a DataSource static helper.
 */
package app.model;

public final class ErrorAction implements Action1, ValueCallback {
    public static final ErrorAction INSTANCE = new ErrorAction();
    @Override
    public final void call(Object o) {
        DataSource.access$47500((Throwable) o);
    }
}
