/*
 * Action1 that gives each View it receives a SourceProfileClickListener built from the card,
 * source, moment and list flag. bind applies it to the bottom bar and name of non-list cards whose
 * source is one of nine listed values.
 */
package app.model;

import android.view.View;

final class PhotoAlbumClickBinder implements Action1 {
    private final MomentUserCardView card;
    private final String source;
    private final Moment moment;
    private final boolean fromList;

    public PhotoAlbumClickBinder(MomentUserCardView card, String source, Moment moment, boolean fromList) {
        this.card = card;
        this.source = source;
        this.moment = moment;
        this.fromList = fromList;
    }

    @Override
    public final void call(Object target) {
        ((View) target).setOnClickListener(new SourceProfileClickListener(card, source, moment, fromList));
    }
}
