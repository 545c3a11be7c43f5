/*
 * Action1 that casts each emitted value to Bundle and passes it with the held activity to
 * WithdrawAct.addFragment.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.wallet.WithdrawAct;

public final class WithdrawBundleCallback implements Action1 {
    private final WithdrawAct activity;

    public WithdrawBundleCallback(WithdrawAct activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object intentExtras) {
        WithdrawAct.addFragment(activity, (Bundle) intentExtras);
    }
}
