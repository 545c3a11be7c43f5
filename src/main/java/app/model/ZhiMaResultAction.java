/*
 * An Action1 that casts its argument to a Bundle and passes it with the activity to
 * ZhiMaAuthAct.launchAlipay.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.live.verification.ZhiMaAuthAct;

public final class ZhiMaResultAction implements Action1 {
    private final ZhiMaAuthAct activity;

    @Override
    public final void call(final Object t) {
        ZhiMaAuthAct.launchAlipay(this.activity, (Bundle)t);
    }

    public ZhiMaResultAction(final ZhiMaAuthAct activity) {
        this.activity = activity;
    }
}
