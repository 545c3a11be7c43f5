package app.model;

import java.util.List;
import rx.Observable;

/**
 * Uploads the moment's media for a batch of its attachments (the files still waiting), shows the
 * uploaded media on the cached moment, and hands them on one by one. An empty batch uploads nothing.
 */
final class AttachmentUploader implements Func1<List<Attachment>, Observable<Object>> {
    private final ContentManager manager;
    private final Moment moment;

    public AttachmentUploader(ContentManager manager, Moment moment) {
        this.manager = manager;
        this.moment = moment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Observable<Object> call(List<Attachment> batch) {
        if (batch.isEmpty() || this.moment.media == null) {
            return Observable.empty();
        }
        Observable<List<Object>> uploaded = (Observable) ContentManager.uploadMedia(this.moment.media);
        return uploaded.concatMap(media -> {
            ContentManager.applyMedia(this.manager, this.moment, media);
            return Observable.from(media);
        });
    }
}
