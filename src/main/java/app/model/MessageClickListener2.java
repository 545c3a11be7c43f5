/*
 * Opens the moments page of a moment's author, started for a result with request code 22.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;

/**
 * Opens the moments of the moment's author.
 */
final class MessageClickListener2 implements View.OnClickListener {
    private final MomentFeedItemView2 itemView;

    public MessageClickListener2(MomentFeedItemView2 itemView) {
        this.itemView = itemView;
    }

    /**
     * itemView.moment is read at tap time, so a view rebound to another moment opens the new
     * author.
     */
    @Override
    public final void onClick(View view) {
        ((PutongAct)itemView.getContext()).startActivityForResult(MomentsInProfileAct.newIntent((PutongAct)itemView.getContext(), itemView.moment.userId, "from_MomentsFeedAct"), 22);
    }
}
