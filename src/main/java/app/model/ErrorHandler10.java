/*
 * Shared error callback that casts each received object to Throwable and hands it to
 * OnlineMatchHelper.onError.
 */
package app.model;

final class ErrorHandler10 implements Action1 {

    public static final ErrorHandler10 INSTANCE = new ErrorHandler10();


    public ErrorHandler10() {
    }


    @Override
    public final void call(Object error) {
        OnlineMatchHelper.onError((Throwable) error);
    }
}
