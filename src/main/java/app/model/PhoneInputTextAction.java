/*
 * Casts each emitted value to CharSequence and forwards it to onPhoneTextChanged with the held
 * PhoneNumberInputAct, so each instance serves one activity.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.PhoneNumberInputAct;

public final class PhoneInputTextAction implements Action1 {

    private final PhoneNumberInputAct phoneNumberPresenter;

    @Override
    public void call(Object text) {
        PhoneNumberInputAct.onPhoneTextChanged(phoneNumberPresenter, (CharSequence) text);
    }

    public PhoneInputTextAction(PhoneNumberInputAct phoneNumberPresenter) {
        this.phoneNumberPresenter = phoneNumberPresenter;
    }
}
