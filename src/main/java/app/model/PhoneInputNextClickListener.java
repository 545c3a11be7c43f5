/*
 * Click listener that passes the clicked view and the PhoneNumberInputAct from its constructor to
 * the static onNextClick, with one listener per activity.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.accountnew.PhoneNumberInputAct;

public final class PhoneInputNextClickListener implements View.OnClickListener {

    private final PhoneNumberInputAct phoneNumberPresenter;

    @Override
    public void onClick(View view) {
        PhoneNumberInputAct.onNextClick(phoneNumberPresenter, view);
    }

    public PhoneInputNextClickListener(PhoneNumberInputAct phoneNumberPresenter) {
        this.phoneNumberPresenter = phoneNumberPresenter;
    }
}
