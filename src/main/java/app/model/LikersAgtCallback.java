/*
 * Casts each received value to UserLimits and forwards it, with the activity captured at
 * construction, to LikersAct.onLimitsReceived.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.LikersAct;

public final class LikersAgtCallback implements Callback1 {
    private final LikersAct activity;

    public LikersAgtCallback(LikersAct act) {
        activity = act;
    }

    public final void call(Object obj) {
        LikersAct.onLimitsReceived(activity, (UserLimits) obj);
    }
}
