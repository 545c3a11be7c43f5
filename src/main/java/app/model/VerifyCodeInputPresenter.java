package app.model;

import android.view.Menu;
import android.view.MenuItem;

import com.p1.mobile.putong.account.ui.accountnew.loginopt.act.VerifyCodeInputOptAct;
import com.p1.mobile.putong.ui.accountnew.PasswordResetNewAct;
import com.p1.mobile.putong.ui.accountnew.SignUpDetailsNewAct;

/**
 * The logic half of the code screen of the login flow (VerifyCodeInputOptAct). It asks the account
 * server to send a code to the number for the reason, and checks the code the user typed: a
 * sign-in signs in with it (SignInBaseAct.signIn), a sign-up goes on to the sign-up's details
 * (SignUpDetailsNewAct) and a forgotten password to the new password (PasswordResetNewAct), each
 * once the server has checked the code.
 */
public final class VerifyCodeInputPresenter implements MvpPresenter {
    private final VerifyCodeInputOptAct act;
    /** The view half; the screen casts it back to VerifyCodeInputView. */
    public Object view;
    public CodeAction reason;
    public int countryCode;
    public String phoneNumber;
    /** The password a sign-up chose; "" when there is none. */
    public String password;
    public boolean newDevice;
    public Session session;

    public VerifyCodeInputPresenter(VerifyCodeInputOptAct act) {
        this.act = act;
    }

    public final void attach(VerifyCodeInputView view) {
        this.view = view;
        view.presenter = this;
    }

    /** Shows the number and puts the focus in the code field each time the screen comes back. */
    public final void resume() {
        VerifyCodeInputView v = (VerifyCodeInputView) view;
        v.showNumber(countryCode, phoneNumber);
        v.focusCode();
    }

    public final boolean onCreateOptionsMenu(Menu menu) {
        return false;
    }

    /** The bar's up arrow goes back; other items are the screen's own. */
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            act.onBackPressed();
            return true;
        }
        return false;
    }

    private PhoneVerificationRequest request() {
        PhoneVerificationRequest request = new PhoneVerificationRequest();
        request.language = DateUtils2.getLanguage();
        request.countryCode = countryCode;
        request.mobileNumber = phoneNumber;
        request.action = reason;
        request.codeLength = 4;
        return request;
    }

    final void requestCode() {
        PutongApp.accountManager.requestVerifyCode(request()).subscribe(sent -> {
        }, error -> ((VerifyCodeInputView) view).showError(error.getMessage()));
    }

    final void submit(String code) {
        final VerifyCodeInputView v = (VerifyCodeInputView) view;
        int value;
        try {
            value = Integer.parseInt(code);
        } catch (NumberFormatException e) {
            v.showError("验证码错误");
            return;
        }
        if (reason == CodeAction.signin) {
            TokenRequest request = new TokenRequest();
            request.code = value;
            request.username = countryCode + " " + phoneNumber;
            request.device = new AppInfo();
            request.device.identifiers = SessionManager.createTokenList();
            request.grantType = GrantType.confirmation_code;
            act.signIn(request, null, null);
            return;
        }
        final PhoneVerificationRequest request = request();
        request.code = value;
        v.setLoading(true);
        PutongApp.accountManager.verify(null, request).subscribe(done -> {
            v.setLoading(false);
            if (reason == CodeAction.signup) {
                act.startActivity(SignUpDetailsNewAct.buildIntent(act, request, false, false));
            } else if (reason == CodeAction.forgot_password) {
                act.startActivity(PasswordResetNewAct.newIntent(act, request));
            }
            act.finish();
        }, error -> {
            v.setLoading(false);
            v.showError(error.getMessage());
        });
    }

    /** The code session the screen runs: the number, the reason, when it began, and its kind. */
    public static final class Session {
        public long time;
        public int countryCode;
        public String phoneNumber;
        public CodeAction reason;
        public int type;
    }
}
