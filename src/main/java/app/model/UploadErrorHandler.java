package app.model;

/** A failed attachment upload: while the upload's account is current, the picker is told (status 5) and the error logged. */
final class UploadErrorHandler implements Action1<Throwable> {
    private final ContentManager manager;
    private final String key;

    public UploadErrorHandler(ContentManager manager, String key) {
        this.manager = manager;
        this.key = key;
    }

    @Override
    public final void call(Throwable error) {
        if (ContentManager.isCurrent(this.key)) {
            MediaPickerHelper.postResult(new Pair3<>(5, null));
            ContentManager.logError(error);
        }
    }
}
