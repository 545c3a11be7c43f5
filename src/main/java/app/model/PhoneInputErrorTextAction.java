/*
 * Casts each emitted value to String and passes it to showErrorText with the held
 * PhoneNumberInputAct. A null value reaches showErrorText as null.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.PhoneNumberInputAct;

public final class PhoneInputErrorTextAction implements Action1 {

    private final PhoneNumberInputAct phoneNumberPresenter;

    @Override
    public void call(Object errorText) {
        PhoneNumberInputAct.showErrorText(phoneNumberPresenter, (String) errorText);
    }

    public PhoneInputErrorTextAction(PhoneNumberInputAct phoneNumberPresenter) {
        this.phoneNumberPresenter = phoneNumberPresenter;
    }
}
