/*
 * On click, starts MomentsInProfileAct for the captured profile id, for a result with request code
 * 22. The view's context must be an Act for the casts.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;

public final class LikesClickListener implements View.OnClickListener {
    private final LikesItemView view;
    private final String profileId;

    public LikesClickListener(LikesItemView view, String profileId) {
        this.view = view;
        this.profileId = profileId;
    }

    @Override
    public final void onClick(View view) {
        ((Act) this.view.getContext()).startActivityForResult(
                MomentsInProfileAct.newIntent((Act) this.view.getContext(), profileId, "from_LikesDetailAct"), 22);
    }
}
