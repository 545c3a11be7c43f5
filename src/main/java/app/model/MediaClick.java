package app.model;

import android.view.View;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.moments.MomentDetailAct;

/**
 * Opens the moment of a grid cell, as the user's moments preview does.
 */
public final class MediaClick implements View.OnClickListener {
    private final MediaItemView cell;
    private final FollowPresenter.Item item;

    public MediaClick(MediaItemView cell, FollowPresenter.Item item) {
        this.cell = cell;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        PutongAct act = (PutongAct) cell.getContext();
        act.startActivity(MomentDetailAct.newIntent(act, item.moment.id, item.moment.userId, false, false));
    }
}
