/*
 * Opens the moments page of the liker shown in one avatar slot. It takes the user id at the stored
 * index of the like batch and starts the page for a result with request code 22, the same action
 * the badge listener takes.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;

/**
 * click on avatar [ShowLikerMoments]
 */
final class AvatarClickListener5 implements View.OnClickListener {
    private final MomentFeedItemView2 itemView;
    private final IdBatch ids;
    private final int index;

    public AvatarClickListener5(MomentFeedItemView2 itemView, IdBatch ids, int index) {
        this.itemView = itemView;
        this.ids = ids;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        ((PutongAct)itemView.getContext()).startActivityForResult(MomentsInProfileAct.newIntent((PutongAct)itemView.getContext(), ids.ids.get(index), "from_MomentsFeedAct"), 22);
    }
}
