/*
 * Casts each emitted value to Bundle and passes it to restoreState with the held
 * PhoneNumberInputAct. A null value passes the cast and reaches restoreState as null.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.accountnew.PhoneNumberInputAct;

public final class PhoneInputBundleAction implements Action1 {
    private final PhoneNumberInputAct phoneNumberPresenter;

    @Override
    public void call(Object bundle) {
        PhoneNumberInputAct.restoreState(phoneNumberPresenter, (Bundle) bundle);
    }

    public PhoneInputBundleAction(PhoneNumberInputAct phoneNumberPresenter) {
        this.phoneNumberPresenter = phoneNumberPresenter;
    }
}
