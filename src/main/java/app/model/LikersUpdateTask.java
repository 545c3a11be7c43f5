/*
 * A Runnable that calls the static LikersAct.updateLikers for the held activity, so the update can
 * be posted and run later.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.LikersAct;

public final class LikersUpdateTask implements Runnable {
    private final LikersAct likersAct;

    public LikersUpdateTask(LikersAct likersAct) {
        this.likersAct = likersAct;
    }

    @Override
    public final void run() {
        LikersAct.updateLikers(this.likersAct);
    }
}
