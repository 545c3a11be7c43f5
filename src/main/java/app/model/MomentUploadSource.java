package app.model;

import rx.Observable;
import rx.functions.Func0;

/**
 * The album's upload starts here: it shows in the feed as sending before anything goes out, and
 * is the one item the upload chain gets.
 */
final class MomentUploadSource implements Func0 {
    private final ContentManager manager;
    private final Moment album;

    public MomentUploadSource(ContentManager manager, Moment album) {
        this.manager = manager;
        this.album = album;
    }

    @Override
    public final Object call() {
        album.status = MessageStatus.sending.toString();
        manager.cacheItem(album);
        manager.itemsSubject.onNext(manager.itemsById);
        return Observable.just(album);
    }
}
