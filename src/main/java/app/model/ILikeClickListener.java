package app.model;

import android.view.View;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.growth.mylikes.MyLikesAct;
import com.p1.mobile.putong.ui.main.MainAct;

/**
 * The match list's liked-list row: the badge is cleared and the page of the people the user liked
 * opens, as from the conversation list's row.
 */
final class ILikeClickListener implements View.OnClickListener {
    private final ConversationItemView row;

    public ILikeClickListener(ConversationItemView row) {
        this.row = row;
    }

    @Override
    public final void onClick(View view) {
        final PutongAct act = (PutongAct) row.getContext();
        ((MainAct) act).myLikesBadge.set(0L);
        row.iconView.setVisibility(View.GONE);
        act.startActivity(MyLikesAct.createIntent(act, "rightMenu"));
    }
}
