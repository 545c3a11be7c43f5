package app.model;

import com.p1.mobile.android.app.Act;

/**
 * The user confirmed: the profile is reported and blocked, then the callback runs (see
 * PopupDialogs.blockAndReport).
 */
final class UserConfirmAction implements VoidCallback2 {
    private final Act act;
    private final UserProfile user;
    private final VoidCallback2 callback;

    public UserConfirmAction(final Act act, final UserProfile user, final VoidCallback2 callback) {
        this.act = act;
        this.user = user;
        this.callback = callback;
    }

    @Override
    public final void call() {
        PopupDialogs.blockAndReport(this.act, this.user, this.callback);
    }
}
