/*
 * Runnable that calls the static DialogAct.onConfirmClick with its captured DialogAct each time it
 * is run.
 */
package app.model;

import com.p1.mobile.putong.ui.DialogAct;

public final class DialogFinishRunnable implements Runnable {

    private final DialogAct activity;

    @Override
    public final void run() {
        DialogAct.onConfirmClick(activity);
    }

    public DialogFinishRunnable(DialogAct dialogAct) {
        this.activity = dialogAct;
    }
}
