/*
 * Casts each emitted value to Boolean and forwards it to onLoadingChanged with the
 * PhoneNumberInputAct held since construction. A non-Boolean value throws ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.PhoneNumberInputAct;

public final class PhoneInputBooleanAction implements Action1 {
    private final PhoneNumberInputAct phoneNumberPresenter;

    @Override
    public void call(Object loading) {
        PhoneNumberInputAct.onLoadingChanged(phoneNumberPresenter, (Boolean) loading);
    }

    public PhoneInputBooleanAction(PhoneNumberInputAct phoneNumberPresenter) {
        this.phoneNumberPresenter = phoneNumberPresenter;
    }
}
