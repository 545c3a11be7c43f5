/*
 * Declares the account contract that callers obtain through the injector facade as an IProvider.
 * It covers sending codes, resetting and updating passwords, binding accounts, checking login
 * state, and reading the current session, token, user id and nickname. Remote-style operations
 * return an fNL typed with a result such as CloseEvent, BindResult or AccountResult. Screen flows
 * are exposed as builders that return an Intent made from an Act or Context, and launchIntent and
 * startAuthActivity accept a Context together with such an Intent.
 */
package com.p1.mobile.putong.api.serviceprovider.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;
import com.garvolia.android.injecter.facade.template.IProvider;

import app.model.AccountInfo;
import app.model.AccountResult;
import app.model.ActionData;
import app.model.AuthRequest;
import app.model.Balance;
import app.model.BindResult;
import app.model.CloseEvent;
import app.model.UserSession;
import app.model.Credential;
import app.model.LoginParams;
import app.model.Preferences;
import app.model.ResultCallback;
import app.model.ResultListener;
import app.model.UserProfile;
import app.model.fNL;
import app.model.fOe;

public interface AccountService extends IProvider {
    fNL<CloseEvent> sendCode(String phone);

    Intent buildPhoneIntent(Act act, ActionData data);

    /**
     * The three parameters after phone are positional, two booleans and a String, so callers must
     * keep the order showCaptcha, isEmailVerify, source.
     */
    Intent buildVerifyIntent(Act act, String phone, boolean showCaptcha, boolean isEmailVerify, String source);

    fNL<CloseEvent> resetPassword(String code, String phone, ResultCallback onFailure);

    Intent buildGuideIntent(Act act, boolean showCaptcha);

    fNL<CloseEvent> updatePassword(Credential credential);

    boolean isBound();

    void logout();

    /**
     * Both tokens are plain Strings, so swapping accessToken and serverToken still compiles; only
     * the argument order tells them apart.
     */
    fNL<BindResult> bindAccount(String accessToken, String serverToken, boolean fromWeChat, ResultCallback onFailure);

    fNL<Boolean> checkLoginState();

    void startAuthActivity(Context context, Intent intent);

    void resetSession();

    void refreshSession();

    /**
     * fetchCertificate and updatePassword take a Credential as input, while verifyPassword hands
     * one back as its fNL result.
     */
    fNL<AccountResult> fetchCertificate(Credential credential, boolean force);

    fNL<UserProfile> fetchUser(String userId);

    fNL<AccountResult> fetchAuthStatus(AuthRequest request);

    void launchIntent(Context context, Intent intent);

    boolean isVerified(Act act);

    void onErrorCode(int errorCode, String errorMessage);

    Class<? extends Activity> getSettingsActivity();

    Intent buildEditIntent(Act anchor, LoginParams params);

    Intent buildSettingsIntent(Context anchor, boolean needReset);

    String getNickname();

    String getToken();

    String getUserId();

    Class<? extends Activity> getHomeActivity();

    void requestPermission(Act anchor, fOe<String> callback);

    void showToast(Act anchor, String message);

    void onResult(ResultListener listener);

    void handleError(Throwable throwable);

    fNL<CloseEvent> fetchSummary();

    void openPage(PutongAct act);

    fNL<Credential> verifyPassword(Credential credential);

    fNL<CloseEvent> fetchProfile();

    Class<? extends Activity> getLoginActivity();

    UserSession getConfig();

    Intent buildRegisterIntent(Context context, String userId);

    /**
     * Four adjacent booleans sit between params and token, so a flag passed in the wrong slot
     * compiles silently; keep the order realName, isThirdParty, isEmailVerify, showCaptcha.
     */
    Intent buildLoginIntent(Act act, LoginParams params, boolean realName, boolean isThirdParty, boolean isEmailVerify, boolean showCaptcha, String token);

    ResultListener getCurrentState();

    fNL<Balance> fetchBalance();

    Preferences getPreferences();

    AccountInfo getAccountInfo();
}
