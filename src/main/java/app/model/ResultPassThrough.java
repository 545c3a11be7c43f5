/*
 * Stateless mapper casting each input to AccountInfo and returning
 * FaceVerificationRepository.mapAccount's result.
 */
package app.model;

public final class ResultPassThrough implements Func1 {
    public static final ResultPassThrough INSTANCE = new ResultPassThrough();

    @Override
    public final Object call(Object o) {
        return FaceVerificationRepository.mapAccount((AccountInfo) o);
    }
}
