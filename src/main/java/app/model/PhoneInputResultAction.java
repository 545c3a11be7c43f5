/*
 * Casts each emitted value to ErrorMessage and forwards it to showError with the held
 * PhoneNumberInputAct. A value of another type throws ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.PhoneNumberInputAct;

public final class PhoneInputResultAction implements Action1 {
    private final PhoneNumberInputAct phoneNumberPresenter;

    @Override
    public void call(Object cr) {
        PhoneNumberInputAct.showError(phoneNumberPresenter, (ErrorMessage) cr);
    }

    public PhoneInputResultAction(PhoneNumberInputAct phoneNumberPresenter) {
        this.phoneNumberPresenter = phoneNumberPresenter;
    }
}
