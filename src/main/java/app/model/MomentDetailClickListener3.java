/*
 * Opens the detail screen for a moment fixed at construction, identified by its id and its owner's
 * id, with the flags false and true handed to the intent factory.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.moments.MomentDetailAct;

/**
 * Click on the more likes row [ShowMomentDetail]
 */
final class MomentDetailClickListener3 implements View.OnClickListener {
    private final MomentFeedItemView2 itemView;
    private final Moment moment;

    public MomentDetailClickListener3(MomentFeedItemView2 itemView, Moment moment) {
        this.itemView = itemView;
        this.moment = moment;
    }

    /**
     * Started without a result, unlike the profile listeners that use request code 22.
     */
    @Override
    public final void onClick(View view) {
        ((PutongAct)itemView.getContext()).startActivity(MomentDetailAct.newIntent((PutongAct)itemView.getContext(), moment.id, moment.userId, false, true));
    }
}
