package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.growth.superlikeable.SuperlikeableAct;
import com.p1.mobile.putong.ui.profile.ProfileAct;

import rx.functions.Action0;

/** A cell of the super-likeable grid: makes its user the current one and opens the user's profile. */
public final class ItemClick implements View.OnClickListener {

    private final SuperlikeUserItemView item;
    private final Action0 action;
    private final UserProfile7 user;
    private final int position;

    public ItemClick(SuperlikeUserItemView item, Action0 action, UserProfile7 user, int position) {
        this.item = item;
        this.action = action;
        this.user = user;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        action.call();
        SuperlikeableAct act = (SuperlikeableAct) item.getContext();
        act.startActivity(ProfileAct.createIntent(act, user.id, SuperlikeUserItemView.SUGGEST_USER_PROFILE, false));
    }
}
