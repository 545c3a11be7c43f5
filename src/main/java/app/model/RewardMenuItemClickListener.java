package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.main.MainAct;

/**
 * A click on the reward menu item.
 */
public final class RewardMenuItemClickListener implements View.OnClickListener {
    private final MainAct act;

    public RewardMenuItemClickListener(MainAct act) {
        this.act = act;
    }

    @Override
    public final void onClick(View view) {
        MainAct.onRewardClick(act, view);
    }
}
