package app.model;

/**
 * Hands an uploaded picture to the web page: the page's picker callback gets the picture's url.
 */
public final class PictureResultAction implements Action1 {
    private final JsBridge handler;

    public PictureResultAction(JsBridge handler) {
        this.handler = handler;
    }

    @Override
    public final void call(Object picture) {
        this.handler.onImagesLoaded((ImageInfo) picture);
    }
}
