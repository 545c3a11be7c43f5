/*
 * Delivers each emitted ApiResponse, with the captured activity, to LikersAct.onApiResponse; any
 * other value type fails the cast.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.LikersAct;

public final class LikersResultCallback implements Callback1 {
    private final LikersAct activity;

    public LikersResultCallback(LikersAct act) {
        activity = act;
    }

    public final void call(Object obj) {
        LikersAct.onApiResponse(activity, (ApiResponse) obj);
    }
}
