/*
 * Callback that takes the prefix fixed when it is created and each emitted String, and passes both
 * to onCountrySelected with the held PhoneNumberInputAct. A different prefix needs a new instance.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.PhoneNumberInputAct;

public final class PhoneInputCountryAction implements Action1 {

    private final PhoneNumberInputAct phoneNumberPresenter;
    private final String prefix;

    @Override
    public void call(Object result) {
        PhoneNumberInputAct.onCountrySelected(phoneNumberPresenter, prefix, (String) result);
    }

    public PhoneInputCountryAction(PhoneNumberInputAct phoneNumberPresenter, String prefix) {
        this.phoneNumberPresenter = phoneNumberPresenter;
        this.prefix = prefix;
    }
}
