/*
 * A Runnable that calls the static LikersAct.reload for the held activity, so a reload can be
 * posted and run later.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.LikersAct;

public final class LikersReloadTask implements Runnable {
    private final LikersAct likersAct;

    public LikersReloadTask(LikersAct likersAct) {
        this.likersAct = likersAct;
    }

    @Override
    public final void run() {
        LikersAct.reload(this.likersAct);
    }
}
