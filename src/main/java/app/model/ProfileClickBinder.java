/*
 * Action1 that gives each View it receives a MomentProfileClickListener built from the card,
 * moment and list flag; bind applies it to list cards' bottom bar and name.
 */
package app.model;

import android.view.View;

public final class ProfileClickBinder implements Action1 {
    private final MomentUserCardView card;
    private final Moment moment;
    private final boolean isList;

    public ProfileClickBinder(MomentUserCardView card, Moment moment, boolean isList) {
        this.card = card;
        this.moment = moment;
        this.isList = isList;
    }

    @Override
    public final void call(Object target) {
        ((View) target).setOnClickListener(new MomentProfileClickListener(card, moment, isList));
    }
}
