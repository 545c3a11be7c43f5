package app.model;

import rx.Observer;

/**
 * The end of an album's upload: once published, the album is no longer pending and the post
 * banner finishes (state 4); a failure goes to the fallback.
 */
final class MomentUploadCompletion implements Observer<Object> {
    private final ContentManager manager;
    private final Moment album;
    private final MomentUploadFallback fallback;

    public MomentUploadCompletion(ContentManager manager, Moment album, MomentUploadFallback fallback) {
        this.manager = manager;
        this.album = album;
        this.fallback = fallback;
    }

    @Override
    public final void onNext(Object result) {
        album.status = MessageStatus.normal.toString();
        album.synced = true;
        manager.pendingUploads.remove(album.id);
        manager.itemsSubject.onNext(manager.itemsById);
        MediaPickerHelper.postResult(new Pair3<>(4, album));
    }

    @Override
    public final void onError(Throwable error) {
        fallback.call(error);
    }

    @Override
    public final void onCompleted() {
    }
}
