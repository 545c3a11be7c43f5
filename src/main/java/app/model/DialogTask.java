/*
 * A Runnable that, when run, calls DialogAct.onNeutralClick on the activity supplied at
 * construction.
 */
package app.model;

import com.p1.mobile.putong.ui.DialogAct;

public final class DialogTask implements Runnable {
    private final DialogAct activity;

    public DialogTask(DialogAct activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        DialogAct.onNeutralClick(this.activity);
    }
}
