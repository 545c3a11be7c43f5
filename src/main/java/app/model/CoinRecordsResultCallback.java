/*
 * Action1 that casts each emitted value to ResultHolder and hands it with the held activity to
 * CoinRecordsAct.showRecords.
 */
package app.model;

import com.p1.mobile.putong.ui.wallet.CoinRecordsAct;

public final class CoinRecordsResultCallback implements Action1 {
    private final CoinRecordsAct activity;

    public CoinRecordsResultCallback(CoinRecordsAct activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object data) {
        CoinRecordsAct.showRecords(activity, (ResultHolder) data);
    }
}
