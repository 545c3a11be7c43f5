/*
 * Shared Action1 passing each value, cast to Throwable, to a separate DataSource static helper.
 */
package app.model;

public final class ErrorActionB implements Action1 {
    public static final ErrorActionB INSTANCE = new ErrorActionB();
    @Override
    public final void call(Object o) {
        DataSource.access$47600((Throwable) o);
    }
}
