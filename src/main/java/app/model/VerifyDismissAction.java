package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

/**
 * Tracks that the unverified explanation dialog was turned away.
 */
public final class VerifyDismissAction implements VoidCallback2 {

    public static final VerifyDismissAction INSTANCE = new VerifyDismissAction();

    @Override
    public final void call() {
        NewProfileOptFrag.trackExplainCancel();
    }
}
