package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.core.ui.wallet.TanTanCoinAct;

import rx.functions.Action1;

/** Action1 for TanTanCoinAct.initViews, run with the saved state once the page is created. */
public final class TanTanCoinActInitViews implements Action1<Bundle> {
    private final TanTanCoinAct act;

    public TanTanCoinActInitViews(TanTanCoinAct act) {
        this.act = act;
    }

    @Override
    public final void call(Bundle bundle) {
        TanTanCoinAct.initViews(act, bundle);
    }
}
