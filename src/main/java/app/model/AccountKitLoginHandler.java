package app.model;

import android.content.Intent;

import com.facebook.accountkit.AccessToken;
import com.facebook.accountkit.PhoneNumber;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.welcome.WelcomeAct;

import java.lang.ref.WeakReference;

/**
 * AccountKit login callbacks for WelcomeAct.
 * <p>
 * Holds a {@link WeakReference} to WelcomeAct so the pending requests do not keep it alive.
 */
public final class AccountKitLoginHandler implements AccountKitLoginContract.AccountKitLoginCallbacks {
    WeakReference<WelcomeAct> welcomeActRef;

    /**
     * Creates a handler bound to the given WelcomeAct.
     *
     * @param welcomeAct the active welcome activity
     */
    public AccountKitLoginHandler(WelcomeAct welcomeAct) {
        this.welcomeActRef = new WeakReference<>(welcomeAct);
    }

    @Override
    public final void onLoginStarted() {
        WelcomeAct act = this.welcomeActRef.get();
        if (act == null) {
            return;
        }
        act.showMessage(act.getString(2131690204));
    }

    /**
     * Sends the AccountKit access token to the backend. On success continues with
     * {@link SignUpNavigationAction}, on failure with {@link LoginFailureHandler}.
     */
    @Override
    public final void onLoginSuccess(PhoneNumber phoneNumber, AccessToken accessToken) {
        WelcomeAct act = this.welcomeActRef.get();
        if (act == null) {
            return;
        }
        SessionHolder2 accountManager = PutongApp.accountManager;
        AccountKitCredentials credentials = new AccountKitCredentials();
        credentials.accountKitId = accessToken.gl;
        credentials.accountKitAccessToken = accessToken.token;
        SupplierFromCredentials payload = new SupplierFromCredentials(credentials);
        accountManager.request(SessionHolder2.decode(16, '\u0000', 131).intern(), 0, new SupplierWrapCallable(payload), true).then(new SignUpNavigationAction(this, act, phoneNumber, accessToken), new LoginFailureHandler(this, accessToken, act));
    }

    /**
     * Logs in with an AccountKit access token ({@code grantType=accountkit}).
     * On success opens MainAct, on failure dismisses progress and logs the error.
     *
     * @param accessToken     the AccountKit access token
     * @param allowRegister   passed on to {@link PutongApp#login}
     * @param act             the activity to start MainAct from
     */
    final void loginWithToken(AccessToken accessToken, boolean allowRegister, Act act) {
        Intent intent = MainAct.createTutorialIntent(act, false, true);
        TokenRequest tokenRequest = new TokenRequest();
        tokenRequest.grantType = GrantType.accountkit;
        tokenRequest.thirdpartyId = accessToken.gl;
        tokenRequest.thirdpartyAccessToken = accessToken.token;
        tokenRequest.device = new AppInfo();
        tokenRequest.device.identifiers = SessionManager.createTokenList();
        PutongApp.login(tokenRequest, allowRegister, null).then(new LoginSuccessHandler(act, intent), new LoginErrorHandler(this));
    }

    /** Login failed -- show error toast and dismiss progress. */
    @Override
    public final void bindListener(AccountKitLoginHelper.LoginException loginException) {
        ToastUtil.showToast(2131689474);
        Act act = this.welcomeActRef.get();
        if (act != null) {
            act.dismissProgress();
        }
    }

    /** User cancelled AccountKit flow. */
    @Override
    public final void onCancel() {
        Act act = this.welcomeActRef.get();
        if (act != null) {
            act.dismissProgress();
        }
    }
}
