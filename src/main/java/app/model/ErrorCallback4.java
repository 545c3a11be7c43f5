/*
 * Shared error callback: casts each received object to Throwable and passes it to
 * OnlineMatchHelper.handleError.
 */
package app.model;

final class ErrorCallback4 implements Action1 {

    public static final ErrorCallback4 INSTANCE = new ErrorCallback4();


    public ErrorCallback4() {
    }


    @Override
    public final void call(Object error) {
        OnlineMatchHelper.handleError((Throwable) error);
    }
}
