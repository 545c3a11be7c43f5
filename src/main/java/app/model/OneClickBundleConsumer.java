/*
 * Sends each incoming Bundle to OneClickBindPhoneAct.initState for the activity captured at
 * construction. Input that is not a Bundle fails the cast.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.account.OneClickBindPhoneAct;

public final
class OneClickBundleConsumer implements Action1 {
    private final OneClickBindPhoneAct activity;

    @Override
    public void call(Object input) {
        OneClickBindPhoneAct.initState(this.activity, (Bundle)input);
    }

    public OneClickBundleConsumer(OneClickBindPhoneAct activity) {
        this.activity = activity;
    }
}
