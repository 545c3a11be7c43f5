/*
 * Action1 that installs on the emitted ViewGroup a click listener built from the card and moment
 * captured at construction.
 */
package app.model;

import android.view.ViewGroup;
import rx.functions.Action1;

public final class MatchCardClickBinder implements Action1 {
    private final MatchCardView matchCard;
    private final Moment item;

    public MatchCardClickBinder(MatchCardView matchCardView, Moment moment) {
        this.matchCard = matchCardView;
        this.item = moment;
    }

    /**
     * The value must be a ViewGroup; setting the listener replaces any click listener the view had
     * before.
     */
    @Override
    public final void call(Object obj) {
        ((ViewGroup) obj).setOnClickListener(new PhotoCommentClickHandler(matchCard, item));
    }
}
