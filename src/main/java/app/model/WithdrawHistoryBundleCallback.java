/*
 * Casts each incoming value to Bundle and passes it to WithdrawHistoryAct.initViews for the
 * activity captured at construction.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.wallet.WithdrawHistoryAct;

import app.model.dWB;

public final class WithdrawHistoryBundleCallback
    implements dWB {
    private final WithdrawHistoryAct historyAct;

    public WithdrawHistoryBundleCallback(WithdrawHistoryAct historyaAct) {
        historyAct = historyaAct;
    }
    
    @Override
    public final void call(Object obj) {
        WithdrawHistoryAct.initViews(historyAct, (Bundle)obj);
    }
}
