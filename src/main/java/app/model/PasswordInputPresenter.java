package app.model;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.account.ui.accountnew.loginopt.act.PasswordInputAct;
import com.p1.mobile.putong.ui.account.PhoneVerificationAct;
import com.p1.mobile.putong.ui.accountnew.VerifyCodeInputAct;

/**
 * The logic half of the password screen of the login flow (PasswordInputAct). Signing in, the
 * number and password go to the sign-in the sign-in screens share (SignInBaseAct.signIn), which
 * opens the main screen once the account is signed in. Signing up, the number and the chosen
 * password go on to the code check for the sign-up (VerifyCodeInputAct), and this screen closes
 * once that check ends the sign-up.
 */
public final class PasswordInputPresenter implements MvpPresenter {
    /** The request code the sign-up's code check is opened with. */
    static final int REQUEST_SIGN_UP = 31;

    private final PasswordInputAct act;
    /** The view half; the screen casts it back to PasswordInputView. */
    public Object view;
    public SignReason reason;
    /** The number the screen was opened for; null when the user enters it here. */
    public SignData signData;
    /** The number to put in the field when there is no signData; may be null. */
    public String mobile;
    public String from;
    /** Takes the screen's results during a sign-up. */
    public final ResultHandler resultHandler = new ResultHandler();

    public PasswordInputPresenter(PasswordInputAct act) {
        this.act = act;
    }

    public final void attachView(PasswordInputView view) {
        this.view = view;
        view.presenter = this;
    }

    public final void start() {
        PasswordInputView v = (PasswordInputView) view;
        if (Checks.isPresent(signData)) {
            v.showKnownNumber(signData.countryCode, signData.phoneNumber);
        } else {
            v.showNumberInput(mobile);
        }
        v.showSignUp(reason == SignReason.signup);
    }

    /** The password screen puts no item of its own on the bar. */
    public final boolean createOptionsMenu(Menu menu) {
        return false;
    }

    /** The bar's up arrow goes back; other items are the screen's own. */
    public final boolean handleOptionsItem(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            act.onBackPressed();
            return true;
        }
        return false;
    }

    final void submit(int countryCode, String number, String password) {
        if (reason == SignReason.signup) {
            act.startActivityForResult(VerifyCodeInputAct.createIntent(act, CodeAction.signup, countryCode, number,
                    password, false), REQUEST_SIGN_UP);
            return;
        }
        TokenRequest request = new TokenRequest();
        request.grantType = GrantType.password;
        // The sign-in screens send the username as "<country code> <phone number>".
        request.username = countryCode + " " + number;
        request.password = password;
        request.device = new AppInfo();
        request.device.identifiers = SessionManager.createTokenList();
        act.signIn(request, null, null);
    }

    final void forgotPassword() {
        act.startActivity(PhoneVerificationAct.createIntent(act, CodeAction.forgot_password));
    }

    /** The sign-up's code check: once it ends the sign-up, this screen closes too. */
    public final class ResultHandler {
        public final void onActivityResult(Act host, int requestCode, int resultCode, Intent data) {
            if (requestCode == REQUEST_SIGN_UP && resultCode == Activity.RESULT_OK) {
                host.setResult(Activity.RESULT_OK);
                host.finish();
            }
        }
    }
}
