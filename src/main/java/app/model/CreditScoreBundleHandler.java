/*
 * Casts each received object to Bundle and forwards it, with the stored CreditScoreChangeAct, to
 * CreditScoreChangeAct.onBundle.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.account.CreditScoreChangeAct;

public final class CreditScoreBundleHandler implements dWB {
    private final CreditScoreChangeAct activity;

    public CreditScoreBundleHandler(CreditScoreChangeAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object o) {
        CreditScoreChangeAct.onBundle(this.activity, (Bundle) o);
    }
}
