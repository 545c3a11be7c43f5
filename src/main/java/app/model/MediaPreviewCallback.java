package app.model;

/**
 * The profile photo preview closed: the dialog has already dismissed itself and nothing else
 * follows.
 */
public final class MediaPreviewCallback implements VoidCallback2 {
    public static final MediaPreviewCallback INSTANCE = new MediaPreviewCallback();

    @Override
    public final void call() {
    }
}
