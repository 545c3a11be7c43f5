/*
 * Runnable that calls PhoneNumberInputAct.startLoading on the held activity whenever it runs. It
 * carries no arguments or state besides that reference.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.PhoneNumberInputAct;

public final class PhoneInputStartRunnable implements Runnable {

    private final PhoneNumberInputAct phoneNumberPresenter;

    @Override
    public void run() {
        PhoneNumberInputAct.startLoading(phoneNumberPresenter);
    }

    public PhoneInputStartRunnable(PhoneNumberInputAct phoneNumberPresenter) {
        this.phoneNumberPresenter = phoneNumberPresenter;
    }
}
