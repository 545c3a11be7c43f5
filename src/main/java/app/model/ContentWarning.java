package app.model;

import com.p1.mobile.android.app.Act;

/** Text the content filter flags: the user confirms before it is sent. */
public final class ContentWarning {

    private ContentWarning() {
    }

    /** Asks the user to confirm; onConfirm runs only when confirmed (the flag changes nothing). */
    public static void show(Act act, VoidCallback2 onConfirm, boolean cancelable) {
        PopupDialogs.showConfirmDialog(act, onConfirm);
    }
}
