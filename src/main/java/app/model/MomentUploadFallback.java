package app.model;

import rx.functions.Action1;

/**
 * A failed upload leaves the album in the feed as failed, so it can be sent again or discarded,
 * and resets the post banner (state 5); nothing changes once another account is signed in.
 */
final class MomentUploadFallback implements Action1<Throwable> {
    private final ContentManager manager;
    private final String userId;
    private final Moment album;

    public MomentUploadFallback(ContentManager manager, String userId, Moment album) {
        this.manager = manager;
        this.userId = userId;
        this.album = album;
    }

    @Override
    public final void call(Throwable error) {
        if (!ContentManager.isCurrentUser(userId) || album.getStatus() == MessageStatus.failed) {
            return;
        }
        album.status = MessageStatus.failed.toString();
        manager.cacheItem(album);
        manager.itemsSubject.onNext(manager.itemsById);
        MediaPickerHelper.postResult(new Pair3<>(5, album));
        ContentManager.logError(error);
    }
}
