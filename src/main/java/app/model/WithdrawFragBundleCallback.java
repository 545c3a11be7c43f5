/*
 * Action1 that casts each emitted value to Bundle and passes it with the held fragment to
 * WithdrawFrag.setActionBarTitle.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.wallet.WithdrawFrag;

public final class WithdrawFragBundleCallback implements Action1 {
    private final WithdrawFrag fragment;

    public WithdrawFragBundleCallback(WithdrawFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Object data) {
        WithdrawFrag.setActionBarTitle(fragment, (Bundle) data);
    }
}
