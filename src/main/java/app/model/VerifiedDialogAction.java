package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

/**
 * Reloads the own verification status once the verified dialog is answered.
 */
public final class VerifiedDialogAction implements VoidCallback2 {

    public static final VerifiedDialogAction INSTANCE = new VerifiedDialogAction();

    @Override
    public final void call() {
        NewProfileOptFrag.resetVerifyState();
    }
}
