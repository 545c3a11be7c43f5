/*
 * Shared action that casts each received value to Throwable and passes it to
 * MomentPhotoView.access$15100.
 */
package app.model;

final class ErrorLogAction3 implements Action1 {
    public static final ErrorLogAction3 INSTANCE = new ErrorLogAction3();

    public ErrorLogAction3() {
    }

    @Override
    public final void call(Object paramObject) {
        MomentPhotoView.access$15100((Throwable) paramObject);
    }
}
