/*
 * Runnable that calls PhoneNumberInputAct.refreshPhone on the held activity each time it runs. It
 * keeps no state between runs.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.PhoneNumberInputAct;

public final class PhoneInputRefreshRunnable implements Runnable {

    private final PhoneNumberInputAct phoneNumberPresenter;

    @Override
    public void run() {
        PhoneNumberInputAct.refreshPhone(phoneNumberPresenter);
    }

    public PhoneInputRefreshRunnable(PhoneNumberInputAct phoneNumberPresenter) {
        this.phoneNumberPresenter = phoneNumberPresenter;
    }
}
