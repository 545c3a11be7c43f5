package app.model;

import com.p1.mobile.android.app.Act;

/**
 * No-argument callback that passes its activity, its UserProfile7 and a second VoidCallback2 to
 * PopupDialogs.runProfile; onDone is handed on from here, not invoked.
 */
final class ActProfileRunner implements VoidCallback2 {
    private final Act activity;
    private final UserProfile7 profile;
    private final VoidCallback2 onDone;

    public ActProfileRunner(final Act activity, final UserProfile7 profile, final VoidCallback2 onDone) {
        this.activity = activity;
        this.profile = profile;
        this.onDone = onDone;
    }

    @Override
    public final void call() {
        PopupDialogs.runProfile(this.activity, this.profile, this.onDone);
    }
}
