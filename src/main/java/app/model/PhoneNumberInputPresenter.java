package app.model;

import android.app.Activity;
import android.content.Intent;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.account.ui.accountnew.loginopt.act.PasswordInputAct;
import com.p1.mobile.putong.account.ui.accountnew.loginopt.act.PhoneNumberInputOptAct;
import com.p1.mobile.putong.ui.accountnew.VerifyCodeInputAct;

/**
 * The logic half of the phone number screen of the login flow (PhoneNumberInputOptAct). Signing
 * in, the number goes on to the password screen of the flow (PasswordInputAct) or to the code
 * check (VerifyCodeInputAct); signing up, it goes on to the password screen to choose the
 * account's password, and this screen closes once the sign-up ends there.
 */
public final class PhoneNumberInputPresenter implements MvpPresenter {
    /** The request code the sign-up's password screen is opened with. */
    static final int REQUEST_SIGN_UP = 32;

    private final PhoneNumberInputOptAct act;
    /** The view half; the screen casts it back to PhoneNumberInputView. */
    public Object view;
    public SignReason reason;
    /** A number the screen was opened with, put in the field; may be null. */
    public SignData signData;
    public String from;
    /** The number the user went on with; null until then. */
    public String phoneNumber;
    /** Takes the screen's results during a sign-up. */
    public final ResultHandler resultHandler = new ResultHandler();

    public PhoneNumberInputPresenter(PhoneNumberInputOptAct act) {
        this.act = act;
    }

    public final void attachView(PhoneNumberInputView view) {
        this.view = view;
        view.presenter = this;
    }

    public final void start() {
        PhoneNumberInputView v = (PhoneNumberInputView) view;
        if (Checks.isPresent(signData)) {
            v.showNumber(signData.countryCode, signData.phoneNumber);
        }
        v.showSignUp(reason == SignReason.signup);
    }

    /** Goes on with the number: to the password (to sign in with it, or to choose it). */
    final void continueWithPassword(int countryCode, String number) {
        phoneNumber = number;
        SignData data = new SignData(countryCode, number);
        if (reason == SignReason.signup) {
            act.startActivityForResult(PasswordInputAct.createIntent(act, SignReason.signup, data), REQUEST_SIGN_UP);
        } else {
            act.startActivity(PasswordInputAct.createIntent(act, SignReason.signin, data));
        }
    }

    /** Signs in with a code sent to the number. */
    final void continueWithCode(int countryCode, String number) {
        phoneNumber = number;
        act.startActivity(VerifyCodeInputAct.createIntent(act, CodeAction.signin, countryCode, number, false));
    }

    /** The sign-up's password screen: once the sign-up ends there, this screen closes too. */
    public final class ResultHandler {
        public final void onActivityResult(Act host, int requestCode, int resultCode, Intent data) {
            if (requestCode == REQUEST_SIGN_UP && resultCode == Activity.RESULT_OK) {
                host.setResult(Activity.RESULT_OK);
                host.finish();
            }
        }
    }
}
