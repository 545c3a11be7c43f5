package app.model;

import android.content.Intent;
import android.view.View;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.vip.specialsuperlike.SuperLikeCollectionAct;
import com.p1.mobile.putong.ui.vip.specialsuperlike.WhoSuperLikeMeAct;

/**
 * The match list's super like row: the unread mark is cleared, then women see who super liked
 * them and men the users they super liked, as in the conversation list's row.
 */
final class MatchSuperLikeClickListener implements View.OnClickListener {
    private final ConversationItemView row;

    public MatchSuperLikeClickListener(ConversationItemView row) {
        this.row = row;
    }

    @Override
    public final void onClick(View view) {
        SuperLikePrefs.get().hasUnread.set(false);
        PutongApp.userSession.superLikes.unreadSignal.onNext(false);
        row.dotView.setVisibility(View.GONE);
        final PutongAct act = (PutongAct) row.getContext();
        if (PutongApp.userSession.eventBus.loadCurrentUserData().isFemale()) {
            act.startActivity(new Intent(act, WhoSuperLikeMeAct.class));
        } else {
            act.startActivity(new Intent(act, SuperLikeCollectionAct.class));
        }
    }
}
