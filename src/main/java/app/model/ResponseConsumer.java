/*
 * Action1 holding one target object; each call casts its argument to SyncBundle and passes both to
 * UploadHelper.access$17700.
 */
package app.model;

final class ResponseConsumer implements Action1 {
    private final Object target;

    public ResponseConsumer(Object target) {
        this.target = target;
    }

    @Override
    public final void call(Object obj) {
        UploadHelper.access$17700(this.target, (SyncBundle) obj);
    }
}
