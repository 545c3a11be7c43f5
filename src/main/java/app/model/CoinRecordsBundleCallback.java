/*
 * Action1 that casts each emitted value to Bundle and passes it with the held activity to
 * CoinRecordsAct.setupViews.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.wallet.CoinRecordsAct;

public final class CoinRecordsBundleCallback implements Action1 {
    private final CoinRecordsAct activity;

    public CoinRecordsBundleCallback(CoinRecordsAct activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object data) {
        CoinRecordsAct.setupViews(activity, (Bundle) data);
    }
}
