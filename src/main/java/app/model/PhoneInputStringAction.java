/*
 * Casts each emitted value to String and forwards it to onPhoneNumberLoaded with the held
 * PhoneNumberInputAct. A null value reaches that method as null.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.PhoneNumberInputAct;

public final class PhoneInputStringAction implements Action1 {

    private final PhoneNumberInputAct phoneNumberPresenter;

    @Override
    public void call(Object username) {
        PhoneNumberInputAct.onPhoneNumberLoaded(phoneNumberPresenter, (String) username);
    }

    public PhoneInputStringAction(PhoneNumberInputAct phoneNumberPresenter) {
        this.phoneNumberPresenter = phoneNumberPresenter;
    }
}
