package app.model;

/**
 * A picture upload that failed: the user is told with the upload-failed toast, as the web bridge
 * does.
 */
public final class PictureErrorAction implements Action1 {
    public static final PictureErrorAction INSTANCE = new PictureErrorAction();

    private PictureErrorAction() {
    }

    @Override
    public final void call(Object error) {
        ToastUtil.show(2131690151);
    }
}
