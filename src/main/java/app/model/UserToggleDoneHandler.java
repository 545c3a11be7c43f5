package app.model;

import com.p1.mobile.android.app.Act;

/**
 * The block setting of the user changed: PopupDialogs.onBlockToggled announces it.
 */
final class UserToggleDoneHandler implements Action1 {
    private final Act act;
    private final boolean blocked;
    private final UserProfile7 user;

    public UserToggleDoneHandler(final Act act, final boolean blocked, final UserProfile7 user) {
        this.act = act;
        this.blocked = blocked;
        this.user = user;
    }

    @Override
    public final void call(final Object result) {
        PopupDialogs.onBlockToggled(this.act, this.blocked, this.user, DefaultHolder.INSTANCE);
    }
}
