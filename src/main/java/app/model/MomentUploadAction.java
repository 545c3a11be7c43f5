package app.model;

/**
 * Tells the post banner that the album is on its way (state 1), so it can show the album and
 * keep its id.
 */
final class MomentUploadAction {
    private final ContentManager manager;
    private final String userId;
    private final Moment album;

    public MomentUploadAction(ContentManager manager, String userId, Moment album) {
        this.manager = manager;
        this.userId = userId;
        this.album = album;
    }

    public final void call(Moment uploading) {
        MediaPickerHelper.postResult(new Pair3<>(1, uploading != null ? uploading : album));
    }
}
