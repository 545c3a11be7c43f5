/*
 * Opens MomentsInProfileAct for the message owner from the row's context, for a result with
 * request code 22. LikesClickListener uses the same code.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;

final class OpenProfileClick implements View.OnClickListener {
    private final FeedItemView holder;
    private final ChatMessage item;

    public OpenProfileClick(FeedItemView holder, ChatMessage item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ((Act) this.holder.getContext()).startActivityForResult(
                MomentsInProfileAct.newIntent((Act) this.holder.getContext(), item.owner, "from_MomentsFeedAct"), 22);
    }
}
