/*
 * Click listener that sends the clicked view and the PhoneNumberInputAct given at construction to
 * the static onSubmitClick. It keeps no state besides that reference.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.accountnew.PhoneNumberInputAct;

public final class PhoneInputSubmitClickListener implements View.OnClickListener {

    private final PhoneNumberInputAct phoneNumberPresenter;

    @Override
    public void onClick(View view) {
        PhoneNumberInputAct.onSubmitClick(phoneNumberPresenter, view);
    }

    public PhoneInputSubmitClickListener(PhoneNumberInputAct phoneNumberPresenter) {
        this.phoneNumberPresenter = phoneNumberPresenter;
    }
}
