package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.growth.superlikeable.SuperlikeableAct;

/** A cell's super-like button: super-likes the cell's user from the list. */
public final class SuperlikeButtonClick implements View.OnClickListener {

    private final SuperlikeUserItemView item;
    private final UserProfile7 user;
    private final int position;

    public SuperlikeButtonClick(SuperlikeUserItemView item, UserProfile7 user, int position) {
        this.item = item;
        this.user = user;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ((SuperlikeableAct) item.getContext()).superLike(user, position, SuperlikeUserItemView.SUGGEST_USE_LIST);
    }
}
