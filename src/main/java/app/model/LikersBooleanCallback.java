/*
 * Passes each emitted Boolean, with the activity given at construction, to
 * LikersAct.onFlagChanged; a non-Boolean value fails the cast.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.LikersAct;

public final class LikersBooleanCallback implements Callback1 {
    private final LikersAct activity;

    public LikersBooleanCallback(LikersAct act) {
        activity = act;
    }

    public final void call(Object obj) {
        LikersAct.onFlagChanged(activity, (Boolean) obj);
    }
}
