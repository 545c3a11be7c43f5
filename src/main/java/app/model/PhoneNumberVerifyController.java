package app.model;

import android.text.TextUtils;

import com.p1.mobile.putong.account.ui.accountnew.PhoneNumberVerifyAct;
import com.p1.mobile.putong.ui.accountnew.VerifyCodeInputAct;

import java.util.regex.Pattern;

/**
 * The reset-password number page's continue: a number that passes the sign-in pages' check goes
 * on to the code page for forgot_password, which leads to the new password; a bad one is marked
 * on its field.
 */
public final class PhoneNumberVerifyController implements Presenter {

    public final PhoneNumberVerifyAct act;

    public PhoneNumberVerifyController(PhoneNumberVerifyAct act) {
        this.act = act;
    }

    public boolean onContinue(String countryCode, String phone) {
        String code = CollectionUtils.stripNonDigits(countryCode);
        String number = CollectionUtils.stripNonDigits(phone);
        if (TextUtils.isEmpty(code) || !isValidPhoneNumber(code, number) || !fitsInt(code)) {
            PhoneNumberVerifyPresenter presenter = (PhoneNumberVerifyPresenter) act.getMvpPresenter();
            if (presenter != null && presenter.phoneInput != null) {
                // The phone input page's message for a number that is not one.
                presenter.phoneInput.setError(act.getString(2131691140));
            }
            return false;
        }
        act.startActivity(VerifyCodeInputAct.createIntent(act, CodeAction.forgot_password,
                Integer.parseInt(code), number));
        return true;
    }

    private static boolean fitsInt(String digits) {
        try {
            Integer.parseInt(digits);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The same rule as the phone input page: China's numbers are 11 digits from 1, others 3 or more. */
    public static boolean isValidPhoneNumber(String countryCode, String phone) {
        if (phone.length() < 3) {
            return false;
        }
        if (!"86".equals(countryCode)) {
            return true;
        }
        return Pattern.compile("^1[0-9]{10}$").matcher(phone).matches();
    }
}
