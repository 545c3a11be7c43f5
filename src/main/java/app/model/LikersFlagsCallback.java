/*
 * Captures an activity and two booleans when built, then on each ConversationState it receives
 * calls LikersAct.onStateLoaded with the activity, flagA, flagB and the state, in that order.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.LikersAct;

public final class LikersFlagsCallback implements Callback1 {
    private final LikersAct activity;
    private final boolean flagA;
    private final boolean flagB;

    public LikersFlagsCallback(LikersAct act, boolean z, boolean z2) {
        activity = act;
        flagA = z;
        flagB = z2;
    }

    public final void call(Object obj) {
        LikersAct.onStateLoaded(activity, flagA, flagB, (ConversationState) obj);
    }
}
