/*
 * A success callback that casts each value to TokenResponse and passes it, with the held activity,
 * to LotteryWebViewAct.onTokenResponse. Values of any other type throw ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.LotteryWebViewAct;

public final class LotterySuccessHandler implements dWB {
    private final LotteryWebViewAct activity;

    public LotterySuccessHandler(LotteryWebViewAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object response) {
        LotteryWebViewAct.onTokenResponse(this.activity, (TokenResponse) response);
    }
}
