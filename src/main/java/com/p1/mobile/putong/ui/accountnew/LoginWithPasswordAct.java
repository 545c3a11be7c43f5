package com.p1.mobile.putong.ui.accountnew;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.ui.account.SignInBaseAct;
import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.welcome.WelcomeAct;

import java.util.regex.Pattern;

import app.model.ActivityTransitions;
import app.model.PutongApp;
import app.model.CachedValue;
import app.model.UserSettings;
import app.model.DeviceInfo;
import app.model.DeviceInfo2;
import app.model.HeaderView;
import app.model.InputField;
import app.model.LabelView;
import app.model.LinkTextView;
import app.model.LoginRecord;
import app.model.PermissionHelper;
import app.model.PhoneTextWatcher;
import app.model.PrimaryButton;
import app.model.RootLayout;
import app.model.SignInCallbacks;
import app.model.SignInMethod;
import app.model.SignInRequest;
import app.model.CollectionUtils;
import app.model.TextStyle;

public class LoginWithPasswordAct extends SignInBaseAct {

    private boolean autoLoginPending;

    public RootLayout rootView;
    public HeaderView titleBar;
    public LabelView countryCodeInput;
    public InputField phoneInput;
    public InputField passwordInput;
    public PrimaryButton signInButton;
    public LinkTextView signUpButton;
    private String lastCombinedPhone;
    private boolean requireLogin = true;

    public LoginWithPasswordAct() {
        // Stays true until the password field first gains focus. While it is true, the field holds
        // only a placeholder, and an unchanged phone number signs in through the stored session.
        this.autoLoginPending = true;
        doOnCreate((Bundle bundle) -> {
            PutongApp.tracker.track(true,
                    "automaticaccountpasswordb.automatic_login_page.shown", false);

            if (getActionBarCompat() != null)
                getActionBarCompat().hide();

            CachedValue lastLoginInfo = PutongApp.prefs.lastLogin;
            // The cached login record is loaded once and then marked fresh, so later reads reuse
            // the value.
            if(lastLoginInfo.stale){
                lastLoginInfo.value = lastLoginInfo.load();
                lastLoginInfo.stale = false;
            }
            LoginRecord lastLogin = (LoginRecord) lastLoginInfo.value;
            countryCodeInput.setText("+" + lastLogin.countryCode);
            phoneInput.setText(lastLogin.phone);
            PutongApp.imageLoader.load(titleBar, lastLogin.avatar);
            // Built the same way as combinedPhone in onSignInClick, so an untouched account
            // compares equal. For example, "+44" and "7700900123" become "+44 7700900123".
            lastCombinedPhone = CollectionUtils.normalize(countryCodeInput.getText().toString()) + " " + CollectionUtils.normalize(phoneInput.getText().toString());
            // Fill the password field with placeholder characters of the saved password's length.
            StringBuilder sb=new StringBuilder();
            // Only the saved length is known, so a passwordLength of 8 yields "00000000". A length
            // of zero or less leaves the field empty.
            for(int i=0;i<lastLogin.passwordLength;i++){
                sb.append("0");
            }
            passwordInput.setText(sb);
            countryCodeInput.setOnClickListener(view -> onChooseCountry(this, view));
            phoneInput.addTextChangedListener(new PhoneTextWatcher(this));
            passwordInput.setOnFocusChangeListener((view, hasFocus) -> onPasswordFocusChange(this, view, hasFocus));
            signInButton.setOnClickListener(view -> onSignInClick(this, view));
            signUpButton.setOnClickListener(view -> onSignUpClick(this, view));
        });
    }

    @Override
    protected final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(2130968620, viewGroup, false);
        rootView = (RootLayout)view;
        // Views are found by child position. Reordering the layout breaks these casts.
        titleBar = (HeaderView)((ViewGroup)((ViewGroup)((ViewGroup)this.rootView).getChildAt(0)).getChildAt(0)).getChildAt(0);
        countryCodeInput = (LabelView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)this.rootView).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(0);
        phoneInput = (InputField)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)this.rootView).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(1);
        passwordInput = (InputField)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)this.rootView).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(1);
        signInButton = (PrimaryButton)((ViewGroup)((ViewGroup)((ViewGroup)this.rootView).getChildAt(0)).getChildAt(0)).getChildAt(2);
        signUpButton = (LinkTextView)((ViewGroup)((ViewGroup)((ViewGroup)this.rootView).getChildAt(0)).getChildAt(0)).getChildAt(3);
        return view;
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, LoginWithPasswordAct.class);
        intent.addFlags(268468224);
        // Tells onCreated to apply the exit transition for this launch.
        intent.putExtra("is_clear_task", true);
        return intent;
    }

    @Override
    public final void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        setRequireLogin(false);
        Intent intent = getIntent();
        boolean isClearTask = intent.getBooleanExtra("is_clear_task", false);
        if (isClearTask){
            ActivityTransitions.overrideExit(this);
        }
    }

    public static void trackAutoLoginSucceed(){
        PutongApp.tracker.track(true,
                "automaticaccountpasswordb.automatic_login.succeed", false);
    }

    public static void onChooseCountry(LoginWithPasswordAct loginWithPasswordAct, View view) {
        PermissionHelper.selectCountry(loginWithPasswordAct,
                (region) -> loginWithPasswordAct.countryCodeInput.setText(region));
    }

    public static void onPasswordFocusChange(LoginWithPasswordAct loginWithPasswordAct, View view, boolean z) {
        // The placeholder password is cleared the first time the field gets focus.
        if (z && loginWithPasswordAct.autoLoginPending){
            loginWithPasswordAct.autoLoginPending=false;
            loginWithPasswordAct.passwordInput.setText("");
        }

    }

    public static void onSignInClick(final LoginWithPasswordAct loginWithPasswordAct, View view) {
        final LoginWithPasswordAct _login=loginWithPasswordAct;
        PutongApp.tracker.track(true, "automaticaccountpasswordb.automatic_login_signin_button.click", false);

        int i = 2;
        // The soft keyboard is hidden before any validation error is shown.
        loginWithPasswordAct.superAccessor(i);
        String phone = CollectionUtils.normalize(loginWithPasswordAct.phoneInput.getText().toString());
        boolean isInternationalPhone = true;
        if (TextUtils.isEmpty(phone)) {
            loginWithPasswordAct.phoneInput.setError(loginWithPasswordAct.getString(2131363406));
        } else {
            // The code is parsed from the label after its leading "+", so "+86" gives 86. If the
            // label is null, the first entry of the country list supplies the code.
            if ((loginWithPasswordAct.countryCodeInput != null ? Integer.valueOf(loginWithPasswordAct.countryCodeInput.getText().toString().substring(1
            )).intValue() : UserSettings.countries.get(0).callingCode) == 86) {
                isInternationalPhone = false;
            }
            // Fewer than 3 characters is always rejected. For code 86 the number must be exactly
            // 11 digits starting with 1, so 13800138000 passes and 23800138000 fails. Any other
            // code accepts digits only.
            if (phone.length() < 3 ? true : isInternationalPhone ? !Pattern.compile("^[0-9]*$").matcher(phone).matches() : phone.length() != 11 || !Pattern.compile("^1[0-9]{10}$").matcher(phone).matches()) {
                loginWithPasswordAct.phoneInput.setError(loginWithPasswordAct.getString(2131363373));
            } else {
                // After trimming, the password must be non-empty and at least 6 characters.
                String password = loginWithPasswordAct.passwordInput.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    loginWithPasswordAct.passwordInput.setError(loginWithPasswordAct.getString(2131363372));
                } else if (password.length() < 6) {
                    loginWithPasswordAct.passwordInput.setError(TextStyle.format(loginWithPasswordAct.getString(2131363403)));
                } else {
                    final String combinedPhone = CollectionUtils.normalize(loginWithPasswordAct.countryCodeInput.getText().toString()) + " " + CollectionUtils.normalize(phone);
                    final String trimmedPassword = password;
                    // Unchanged saved account with untouched placeholder password: log in with the stored session.
                    if (combinedPhone.equals(loginWithPasswordAct.lastCombinedPhone) && loginWithPasswordAct.autoLoginPending) {
                        loginWithPasswordAct.showProgress(loginWithPasswordAct.getString(2131362645), null, true, true);
                        PutongApp.autoLogin().subscribe(result -> {
                            PutongApp.tracker.track(true, "automaticaccountpasswordb.automatic_login.succeed", false);
                            loginWithPasswordAct.hideProgress();
                            loginWithPasswordAct.startActivity(MainAct.newIntent(loginWithPasswordAct, false, true));
                            loginWithPasswordAct.finish();
                            ActivityTransitions.overrideExit(_login.activity);
                        }, error -> loginWithPasswordAct.hideProgress());
                        return;
                    }
                    if (loginWithPasswordAct.autoLoginPending) {
                        // The field still holds only the placeholder, so no password has been entered.
                        loginWithPasswordAct.passwordInput.setError(loginWithPasswordAct.getString(2131363372));
                        return;
                    }
                    SignInRequest request = new SignInRequest();
                    request.phone = combinedPhone;
                    request.password = trimmedPassword;
                    request.method = SignInMethod.password;
                    DeviceInfo deviceInfo = new DeviceInfo();
                    request.device = deviceInfo;
                    deviceInfo.deviceId = DeviceInfo2.getDeviceId();
                    // Reached for a changed phone number or once the placeholder password has been
                    // cleared. These cases sign in with the typed credentials and this device's
                    // id.
                    loginWithPasswordAct.signIn(request, SignInCallbacks.create( ), null);
                }
            }
        }
    }

    public static void onSignUpClick(LoginWithPasswordAct loginWithPasswordAct, View view) {
        loginWithPasswordAct.startActivity(WelcomeAct.newIntent(loginWithPasswordAct, false));
        PutongApp.tracker.track(true, "automaticaccountpasswordb.automatic_login_signup_button.click", false);
        loginWithPasswordAct.finish();
        ActivityTransitions.overrideExit(loginWithPasswordAct.activity);
    }
    /** Sends the page's form as the token request of the sign-in screens. */
    public final void signIn(SignInRequest request, app.model.VoidCallback2 onSuccess, app.model.Action1<String> onError) {
        signIn(request.toTokenRequest(), onSuccess, onError);
    }

    /** Whether the page needs a signed-in session; it is a sign-in page and opens without one. */
    final void setRequireLogin(boolean requireLogin) {
        this.requireLogin = requireLogin;
    }

    private void superAccessor(int value) {
        super.hideSoftInput(value);
    }

    final android.support.v7.app.ActionBar getActionBarCompat() {
        return getSupportActionBar();
    }
}
