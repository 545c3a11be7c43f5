/*
 * A Runnable that, when run, calls DialogAct.showDialog on the activity supplied at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.DialogAct;

public final class DialogStopTask implements Runnable {
    private final DialogAct activity;

    public DialogStopTask(DialogAct activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        DialogAct.showDialog(this.activity);
    }
}
