/*
 * Error callback that casts each emitted value to Throwable and forwards it to handleError with
 * the held PhoneNumberInputAct. It adds no handling of its own.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.PhoneNumberInputAct;

public final class PhoneInputThrowableAction implements Action1 {

    private final PhoneNumberInputAct phoneNumberPresenter;

    @Override
    public void call(Object throwable) {
        PhoneNumberInputAct.handleError(phoneNumberPresenter, (Throwable) throwable);
    }

    public PhoneInputThrowableAction(PhoneNumberInputAct phoneNumberPresenter) {
        this.phoneNumberPresenter = phoneNumberPresenter;
    }
}
