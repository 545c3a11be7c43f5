package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Action1;

/**
 * Refreshes the signed-in account.
 */
public final class MyAccountRefreshAction implements Action1<Long> {

    public static final MyAccountRefreshAction ˋ = new MyAccountRefreshAction();

    private MyAccountRefreshAction() {
    }

    @Override
    public final void call(Long value) {
        ProfileFrag.syncMyAccount(value);
    }
}
