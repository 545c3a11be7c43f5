/*
 * Casts each incoming value to ResultHolder and passes it to WithdrawHistoryAct.showRecords for
 * the activity captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.wallet.WithdrawHistoryAct;

import app.model.dWB;

public final class WithdrawHistoryResultCallback
    implements dWB {
    private final WithdrawHistoryAct historyAct;

    public WithdrawHistoryResultCallback(WithdrawHistoryAct historyaAct) {
        historyAct = historyaAct;
    }

    @Override
    public final void call(Object obj) {
        WithdrawHistoryAct.showRecords(historyAct, (ResultHolder)obj);
    }
}
