package app.model;

import com.p1.mobile.putong.newui.profile.ProfileBasicInfoAct;

/**
 * Cancel of the second hometown dialog closes it without animation.
 */
public final class DialogDismissAction2 implements Runnable {
    private final DialogKeyController controller;

    public DialogDismissAction2(DialogKeyController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        ProfileBasicInfoAct.closeDialogFast(controller);
    }
}
