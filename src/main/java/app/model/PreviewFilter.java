/*
 * Filter for the room-info stream: rejects an empty Collection2 and otherwise passes the item when
 * the model's current PlayState reports preview.
 */
package app.model;

import rx.internal.operators.NotificationLite;

final class PreviewFilter implements Func1 {
    private final LivePublishPresenter presenter;

    public PreviewFilter(LivePublishPresenter presenter1) {

        presenter = presenter1;
    }

    @Override
    public final Object call(Object obj) {
        Collection2 collection = (Collection2) obj; final LivePublishPresenter livePublishPresenter = presenter;
        boolean z;
        if (!Collection2.EMPTY.equals(collection)) {
            // Requires model.stateSubject to hold a value; with none the PlayState is null and
            // isPreview() throws.
            Object latest = NotificationLite.next(livePublishPresenter.model.stateSubject.getValue());
            z = ((PlayState) (NotificationLite.isNext(latest) ? NotificationLite.getValue(latest) : null)).isPreview();
        } else {
            z = false;
        }
        return z;
    }
}
