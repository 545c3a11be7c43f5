/*
 * Stateless shared Action1 that casts its value to FaceidTokenInfo and passes it to
 * FaceVerifyHelper.cacheRefreshedToken.
 */
package app.model;

final class ResultCallback6 implements Action1 {

    public static final ResultCallback6 INSTANCE = new ResultCallback6();

    public ResultCallback6() {}

    @Override
    public final void call(final Object value) {
        FaceVerifyHelper.cacheRefreshedToken((FaceidTokenInfo) value);
    }
}
