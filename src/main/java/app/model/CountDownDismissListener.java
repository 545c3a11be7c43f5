/*
 * Dismiss listener that hands its CountDownTimer and the dismissed dialog to
 * PopupDialogs.lambda$countDown$51 when the dialog closes.
 */
package app.model;

import android.content.DialogInterface;
import android.os.CountDownTimer;

final class CountDownDismissListener implements DialogInterface.OnDismissListener {
    /**
     * The same timer reaches the target on every dismissal of this listener.
     */
    private final CountDownTimer timer;

    public CountDownDismissListener(final CountDownTimer timer) {
        this.timer = timer;
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        PopupDialogs.lambda$countDown$51(this.timer, dialogInterface);
    }
}
