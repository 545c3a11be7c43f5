package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Action1;

/**
 * Refreshes the signed-in account.
 */
public final class ckl implements Action1<Long> {

    public static final ckl ˋ = new ckl();

    private ckl() {
    }

    @Override
    public final void call(Long value) {
        ProfileFrag.syncMyAccount(value);
    }
}
