/*
 * Click listener for a text-only moment's text: it starts MomentsInProfileTextAct with the
 * captured moment's id and userId, using the row view's context, which must be a
 * MomentsInProfileAct or the cast throws.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;
import com.p1.mobile.putong.ui.moments.MomentsInProfileTextAct;

final class MomentTextClickListener implements View.OnClickListener {
    private final Moment moment;

    private final MomentItemView4 itemView;

    public MomentTextClickListener(MomentItemView4 itemView, Moment moment) {
        this.itemView = itemView;
        this.moment = moment;
    }

    @Override
    public final void onClick(View view) {
        ((MomentsInProfileAct) itemView.getContext()).startActivity(MomentsInProfileTextAct.getStartIntent((MomentsInProfileAct) itemView.getContext(), moment.id, moment.userId));
    }
    
}
