package app.model;

import android.text.Editable;
import android.text.TextWatcher;

import com.p1.mobile.putong.ui.accountnew.LoginWithPasswordAct;

/**
 * The password sign-in page's number field: the sign-in button is activated while a number is
 * typed.
 */
public final class PhoneTextWatcher implements TextWatcher {
    private final LoginWithPasswordAct act;

    public PhoneTextWatcher(LoginWithPasswordAct act) {
        this.act = act;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        act.signInButton.setActivated(s.toString().trim().length() > 0);
    }
}
