/*
 * Stateless shared Action1 that casts each value to Throwable for SuperLikeView.handleError.
 */
package app.model;

public final class ErrorLogCallback5 implements Action1 {
    public static final ErrorLogCallback5 INSTANCE = new ErrorLogCallback5();

    @Override
    public void call(Object error) {
        SuperLikeView.handleError((Throwable) error);
    }
}
