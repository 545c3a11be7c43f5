package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.vip.NearbyUsersAct;

/**
 * Opens the vip dialog from the locked bar.
 */
public final class NearbyLockedBarClickListener implements View.OnClickListener {
    private final NearbyUsersAct page;

    public NearbyLockedBarClickListener(NearbyUsersAct page) {
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        NearbyUsersAct.onLockedBarClick(page, view);
    }
}
