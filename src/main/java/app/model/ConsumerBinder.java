/*
 * Action1 holding one target object; each call casts its argument to ScoreResult2 and hands both
 * to UploadHelper.access$20000.
 */
package app.model;

final class ConsumerBinder implements Action1 {
    private final Object target;

    public ConsumerBinder(Object target) {
        this.target = target;
    }

    @Override
    public final void call(Object obj) {
        UploadHelper.access$20000(this.target, (ScoreResult2) obj);
    }
}
