package app.model;

import com.p1.mobile.android.app.Act;

/**
 * VoidCallback2 that passes a captured activity, UserProfile7 and boolean to
 * PopupDialogs.toggleProfile on each call; the boolean is fixed at construction, not read at call
 * time.
 */
final class ProfileToggleRunner implements VoidCallback2 {
    private final Act activity;
    private final UserProfile7 profile;
    private final boolean flag;

    public ProfileToggleRunner(final Act activity, final UserProfile7 profile, final boolean flag) {
        this.activity = activity;
        this.profile = profile;
        this.flag = flag;
    }

    @Override
    public final void call() {
        PopupDialogs.toggleProfile(this.activity, this.profile, this.flag);
    }
}
