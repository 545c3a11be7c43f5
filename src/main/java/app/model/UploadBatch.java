package app.model;

import java.util.ArrayList;
import java.util.List;
import rx.Observable;

/**
 * The attachments of one upload, emitted as one batch while the upload's account (key) is
 * signed in; with onlyPending the attachments already consumed are left out.
 */
final class UploadBatch extends Observable<List<Attachment>> {
    public UploadBatch(final List<Attachment> attachments, final boolean onlyPending, final String key) {
        super(subscriber -> {
            if (ContentManager.isCurrent(key)) {
                List<Attachment> batch = new ArrayList<>();
                for (Attachment attachment : attachments) {
                    if (!onlyPending || !attachment.consumed) {
                        batch.add(attachment);
                    }
                }
                subscriber.onNext(batch);
            }
            subscriber.onCompleted();
        });
    }
}
