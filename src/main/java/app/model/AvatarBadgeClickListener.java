/*
 * Handles a tap on the badge of one liker avatar in a feed item. It reads the liker's id at the
 * stored index of the like batch and opens that user's moments page from the hosting activity,
 * asking for a result with request code 22.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;

/**
 * click on avatar badge [ShowLikerMoments]
 */
final class AvatarBadgeClickListener implements View.OnClickListener {
    private final MomentFeedItemView2 itemView;
    private final IdBatch ids;
    private final int index;

    public AvatarBadgeClickListener(MomentFeedItemView2 itemView, IdBatch ids, int index) {
        this.itemView = itemView;
        this.ids = ids;
        this.index = index;
    }

    /**
     * The view's context must be a PutongAct, or the cast fails. The id is read when the tap
     * happens, so it reflects the batch's contents at that moment.
     */
    @Override
    public final void onClick(View view) {
        ((PutongAct)itemView.getContext()).startActivityForResult(MomentsInProfileAct.newIntent((PutongAct)itemView.getContext(), ids.ids.get(index), "from_MomentsFeedAct"), 22);
    }
}
