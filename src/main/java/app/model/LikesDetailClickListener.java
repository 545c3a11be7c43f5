/*
 * Opens the list of users who liked a moment, passing its id and its owner's id. The moment is
 * fixed when the listener is made, so each full bind installs a new listener.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.moments.LikesDetailAct;

/**
 * Click on the more count [ShowLikersList]
 */
final class LikesDetailClickListener implements View.OnClickListener {
    private final MomentFeedItemView2 itemView;
    private final Moment moment;

    public LikesDetailClickListener(MomentFeedItemView2 itemView, Moment moment) {
        this.itemView = itemView;
        this.moment = moment;
    }

    /**
     * Starts the screen without asking for a result, and the context must be a PutongAct.
     */
    @Override
    public final void onClick(View view) {
        ((PutongAct)itemView.getContext()).startActivity(LikesDetailAct.newIntent((PutongAct)itemView.getContext(), moment.id, moment.userId));
    }
}
