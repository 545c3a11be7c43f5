/*
 * An error callback that casts the received value to Throwable and passes it, with the held
 * activity, to LotteryWebViewAct.onTokenError. A non-Throwable value throws ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.LotteryWebViewAct;

public final class LotteryErrorHandler implements dWB {
    private final LotteryWebViewAct activity;

    public LotteryErrorHandler(LotteryWebViewAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object error) {
        LotteryWebViewAct.onTokenError(this.activity, (Throwable) error);
    }
}
