/*
 * Click listener that forwards the clicked view and the PhoneNumberInputAct given at construction
 * to the static onCountryClick. It keeps no other state.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.accountnew.PhoneNumberInputAct;

public final class PhoneInputClickListener implements View.OnClickListener {

    private final PhoneNumberInputAct phoneNumberPresenter;

    @Override
    public void onClick(View view) {
        PhoneNumberInputAct.onCountryClick(phoneNumberPresenter, view);
    }

    public PhoneInputClickListener(PhoneNumberInputAct phoneNumberPresenter) {
        this.phoneNumberPresenter = phoneNumberPresenter;
    }
}
