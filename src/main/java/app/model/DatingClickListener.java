package app.model;

import android.view.View;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.vip.LikersAct;

/**
 * The match list's dating row: a click opens the people who liked the user, as the conversation
 * list's likers row does, and clears the row's dot.
 */
final class DatingClickListener implements View.OnClickListener {
    private final ConversationItemView row;

    public DatingClickListener(ConversationItemView row, Object adapter) {
        this.row = row;
    }

    @Override
    public final void onClick(View view) {
        AbTestUtils.noteLikersClick();
        row.dotView.setVisibility(8);
        final PutongAct act = (PutongAct) row.getContext();
        act.startActivity(LikersAct.createIntent(act, "rightMenu"));
    }
}
