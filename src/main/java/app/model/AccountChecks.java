package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.account.JailedDialogLikeAct;

/**
 * The account checks a like from a list page goes through before it is sent.
 */
public final class AccountChecks {

    private AccountChecks() {
    }

    /**
     * Shows the hidden account's prompt when it is due and returns true, so the like stops there;
     * onAddPhoto runs when the user goes on to add a photo.
     */
    public static boolean intercept(Act act, final VoidCallback2 onAddPhoto) {
        return PopupDialogs.showHiddenLikeIfNeeded(act, new Runnable() {
            @Override
            public void run() {
                onAddPhoto.call();
            }
        });
    }

    /** A restricted account gets the same notice as a jailed one. */
    public static void showRestricted(Act act) {
        JailedDialogLikeAct.start();
    }
}
