/*
 * Runnable that calls PhoneNumberInputAct.refreshCountry with the activity passed to its
 * constructor every time it runs. It holds no other state.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.PhoneNumberInputAct;

public final class PhoneInputRunnable implements Runnable {

    private final PhoneNumberInputAct phoneNumberPresenter;

    @Override
    public void run() {
        PhoneNumberInputAct.refreshCountry(phoneNumberPresenter);
    }

    public PhoneInputRunnable(PhoneNumberInputAct phoneNumberPresenter) {
        this.phoneNumberPresenter = phoneNumberPresenter;
    }
}
