/*
 * Hands the bound activity and each received Bundle to GiftRecordAct.setupView. A value that is
 * not a Bundle fails the cast.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.gift.GiftRecordAct;

public final class GiftRecordBundleCallback implements Action1 {
    private final GiftRecordAct activity;

    public GiftRecordBundleCallback(GiftRecordAct activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object result) {
        GiftRecordAct.setupView(activity, (Bundle) result);
    }
}
