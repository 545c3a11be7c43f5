/*
 * No-argument callback that calls PhoneNumberInputAct.onRetry on the activity passed to its
 * constructor each time it is invoked.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.PhoneNumberInputAct;

public final class PhoneInputVoidAction implements VoidCallback2 {

    private final PhoneNumberInputAct phoneNumberPresenter;

    @Override
    public void call() {
        PhoneNumberInputAct.onRetry(phoneNumberPresenter);
    }

    public PhoneInputVoidAction(PhoneNumberInputAct phoneNumberPresenter) {
        this.phoneNumberPresenter = phoneNumberPresenter;
    }
}
