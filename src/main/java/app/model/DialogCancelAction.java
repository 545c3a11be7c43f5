package app.model;

import com.p1.mobile.putong.newui.profile.ProfileBasicInfoAct;

/**
 * Cancel of the first hometown dialog closes it.
 */
public final class DialogCancelAction implements Runnable {
    private final DialogKeyController controller;

    public DialogCancelAction(DialogKeyController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        ProfileBasicInfoAct.closeDialog(controller);
    }
}
