/*
 * Stateless shared action that casts its value to Throwable and hands it to
 * FaceVerifyHelper.ignoreRefreshError.
 */
package app.model;

final class ThrowableCallback3 implements SingleArgAction {

    public static final ThrowableCallback3 INSTANCE = new ThrowableCallback3();

    public ThrowableCallback3() {}

    @Override
    public final void call(final Object value) {
        FaceVerifyHelper.ignoreRefreshError((Throwable) value);
    }
}
