/*
 * A Runnable that, when run, invokes DialogAct.onCancelClick on the DialogAct it was constructed
 * with.
 */
package app.model;

import com.p1.mobile.putong.ui.DialogAct;

public final class DialogCloseTask implements Runnable {
    private final DialogAct activity;

    public DialogCloseTask(DialogAct activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        DialogAct.onCancelClick(this.activity);
    }
}
