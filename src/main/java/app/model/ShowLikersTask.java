/*
 * Runnable that reopens the see-who-liked-me purchase dialog. It passes along the captured autoVip
 * flag and onClose callback, so the close handler still fires after the user reconsiders.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class ShowLikersTask implements Runnable {

    private final Act activity;

    private final boolean autoVip;

    private final VoidCallback2 onClose;

    public ShowLikersTask(Act activity, boolean autoVip, VoidCallback2 onClose) {
        this.activity = activity;
        this.autoVip = autoVip;
        this.onClose = onClose;
    }

    @Override
    public void run() {
        DetainPopups.showLikersPopup(activity, autoVip, onClose, "detainPopup");
    }
}
