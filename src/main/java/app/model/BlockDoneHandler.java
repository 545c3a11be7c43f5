package app.model;

import com.p1.mobile.android.app.Act;

/**
 * The user was reported and blocked: PopupDialogs.onBlockToggled announces the new block state.
 */
final class BlockDoneHandler implements Action1 {
    private final Act act;
    private final UserProfile7 user;

    public BlockDoneHandler(final Act act, final UserProfile7 user) {
        this.act = act;
        this.user = user;
    }

    @Override
    public final void call(final Object result) {
        PopupDialogs.onBlockToggled(this.act, false, this.user, DefaultHolder.INSTANCE);
    }
}
