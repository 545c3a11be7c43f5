/*
 * Runnable that, when run, calls MomentDetailAct.scrollToBottom on the captured activity.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.MomentDetailAct;

public final class RefreshTask3 implements Runnable {
    private final MomentDetailAct activity;

    public RefreshTask3(MomentDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MomentDetailAct.scrollToBottom(this.activity);
    }
}
