/*
 * Password sign-in screen: it validates a country code, phone number and password, then submits a
 * password-grant token request through the base class's signIn. The country code and number arrive
 * as intent extras written by createIntent and read back in readIntentExtras. initView puts them
 * into the views that createContentView took from the inflated tree by child position. Text
 * changes on either field re-run the same phone and password checks to set the login button's
 * activated state, and submitLogin repeats those checks with error messages before sending. Most
 * behaviour lives in static methods that take the activity first and reach its private fields
 * directly.
 */
package com.p1.mobile.putong.ui.accountnew;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.account.SignInBaseAct;

import java.util.regex.Pattern;

import app.model.AbTestFlags;
import app.model.EventType2;
import app.model.AppInfo;
import app.model.CodeAction;
import app.model.UserSettings;
import app.model.EditTextChangeOnSubscribe;
import app.model.ErrorLogger2;
import app.model.FloatingLabelEditText;
import app.model.GestureTracker;
import app.model.GrantType;
import app.model.PaddedTextField;
import app.model.PopupDialogs;
import app.model.PutongApp;
import app.model.SecretLoginBundleHandler;
import app.model.SecretLoginClickListener;
import app.model.SecretLoginEditorActionListener;
import app.model.SecretLoginHintHandler;
import app.model.SecretLoginInitAction;
import app.model.SecretLoginResultHandler;
import app.model.SecretLoginStringHandler;
import app.model.SecretLoginTextHandler;
import app.model.SecretLoginTokenHandler;
import app.model.SecretLoginViewClickListener;
import app.model.SessionManager;
import app.model.ShadowButton;
import app.model.ResourceStrings;
import app.model.TokenRequest;
import app.model.ViewUtils;
import rx.Observable;

public class AccountSecretLoginAct extends SignInBaseAct {
    public GestureTracker rootView;
    /**
     * Taken from the intent, and 0 when the extra is missing; it is only used to prefill the view,
     * and later reads take the code from the view's text.
     */
    private int countryCode;
    public PaddedTextField countryCodeView;
    public FloatingLabelEditText phoneField;
    public FloatingLabelEditText passwordField;
    public ShadowButton loginButton;
    public LinearLayout formContainer;
    /**
     * Starts as the number passed in the intent, then is overwritten with the field's text on
     * every phone change.
     */
    private String phoneNumber;
    /**
     * One listener is shared by the login button and the keyboard action on the password field, so
     * both paths run the same validation and submit.
     */
    private View.OnClickListener submitClickListener = new SecretLoginClickListener(this);

    /**
     * The extra keys here must match the ones readIntentExtras reads back.
     */
    public static Intent createIntent(Act act, int countryCode, String phoneNumber) {
        Intent intent = new Intent(act, AccountSecretLoginAct.class);
        intent.putExtra("country_code", countryCode);
        intent.putExtra("phone_number", phoneNumber);
        return intent;
    }

    @Override
    public final void readIntentExtras(Bundle extras) {
        super.readIntentExtras(extras);
        // Reads from getIntent() rather than the passed bundle, so the values come from the
        // launching intent even when the activity is recreated with saved state.
        this.countryCode = this.getIntent().getIntExtra("country_code", 0);
        this.phoneNumber = this.getIntent().getStringExtra("phone_number");
    }

    @Override
    public final void bindListeners() {
        super.bindListeners();
        this.bindEvent(new SecretLoginBundleHandler(this), Act.createEvent);
        this.lifecycle.subscribe(new SecretLoginResultHandler(this));
    }

    private boolean onEditorActionDone(TextView view, int type, KeyEvent event) {
        // 4 and 6 are EditorInfo.IME_ACTION_SEND and IME_ACTION_DONE; 66 with action 0 is an Enter
        // key press (KEYCODE_ENTER, ACTION_DOWN), so a hardware Enter submits once, on key down.
        if (type == 4 || type == 6 || event != null && 66 == event.getKeyCode() && event.getAction() == 0) {
            this.submitClickListener.onClick(this.loginButton);
        }

        // Returning false leaves the event unconsumed, so the platform still runs its default
        // handling after the submit.
        return false;
    }

    private void updateLoginButton() {
        boolean isPhoneEnabled = !TextUtils.isEmpty(this.phoneField.getText()) && this.isValidPhone(this.phoneField.getText().toString());
        boolean isPasswordEnabled = !TextUtils.isEmpty(this.passwordField.getText()) && this.passwordField.getText().length() >= 6;
        // The button is set activated when either check fails and cleared only when both pass; the
        // password check counts characters, so six spaces pass it.
        this.loginButton.setActivated(!isPhoneEnabled || !isPasswordEnabled);
    }

    /**
     * Under 3 characters always fails. For code 86 the number must be exactly 11 digits starting
     * with 1, so a 1 followed by ten digits passes and a 2 followed by ten digits fails; for any
     * other code any run of 3 or more digits passes.
     */
    public final boolean isValidPhone(String phoneNumber) {
        if (phoneNumber.length() < 3) {
            return false;
        } else if (!this.isChinaCode()) {
            return Pattern.compile("^[0-9]*$").matcher(phoneNumber).matches();
        } else {
            return phoneNumber.length() != 11 ? false : Pattern.compile("^1[0-9]{10}$").matcher(phoneNumber).matches();
        }
    }

    private boolean isChinaCode() {
        return 86 == this.getCountryCodeNumber();
    }

    private int getCountryCodeNumber() {
        // Assumes the text is one prefix character followed by digits. "+86" gives 86, and any
        // other shape makes Integer.valueOf throw. Before the view is bound, it falls back to the
        // first entry in UserSettings.countries.
        return this.countryCodeView != null ? Integer.valueOf(this.countryCodeView.getText().toString().substring(1)).intValue() : UserSettings.countries.get(0).callingCode;
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup root) {
        // Every field is found by fixed child index, so changing the order of views in the layout
        // makes these casts throw ClassCastException or pick the wrong view.
        ViewGroup view = (ViewGroup) inflater.inflate(2131427375, (ViewGroup) null, false);
        this.rootView = (GestureTracker) view;
        this.formContainer = (LinearLayout) ((ViewGroup) ((ViewGroup) view.getChildAt(0)).getChildAt(0)).getChildAt(0);
        this.countryCodeView = (PaddedTextField) ((ViewGroup) ((ViewGroup) ((ViewGroup) view.getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0);
        this.phoneField = (FloatingLabelEditText) ((ViewGroup) ((ViewGroup) ((ViewGroup) view.getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(1);
        this.passwordField = (FloatingLabelEditText) ((ViewGroup) ((ViewGroup) ((ViewGroup) view.getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(0);
        this.loginButton = (ShadowButton) view.getChildAt(1);
        return view;
    }

    /**
     * Checks run in order and stop at the first failure, which gets the only error message: empty
     * phone, invalid phone, empty password, then a password shorter than 6 characters.
     */
    public static void submitLogin(AccountSecretLoginAct act, View v) {
        boolean validSubmit = false;
        if (TextUtils.isEmpty(act.phoneField.getText())) {
            act.phoneField.setError(act.getString(2131691107));
        } else if (!act.isValidPhone(act.phoneField.getText().toString())) {
            act.phoneField.setError(act.getString(2131691140));
        } else if (TextUtils.isEmpty(act.passwordField.getText())) {
            act.passwordField.setError(act.getString(2131691106));
        } else if (act.passwordField.getText().length() < 6) {
            act.passwordField.setError(ResourceStrings.removeResourceSuffix(act.getString(2131691137)));
        } else {
            validSubmit = true;
        }

        if (validSubmit) {
            TokenRequest tokenRequest = new TokenRequest();
            // The username joins the parsed country code and the raw field text with one space, so
            // code 86 and a number typed as 1 followed by ten digits give "86 " plus those 11
            // digits.
            tokenRequest.username = act.getCountryCodeNumber() + " " + act.phoneField.getText().toString();
            tokenRequest.password = act.passwordField.getText().toString();
            tokenRequest.grantType = GrantType.password;
            tokenRequest.device = new AppInfo();
            tokenRequest.device.identifiers = SessionManager.createTokenList();
            tokenRequest.codeAction = CodeAction.signin_or_signup;
            act.signIn(tokenRequest, SecretLoginInitAction.INSTANCE, SecretLoginTokenHandler.INSTANCE);
        }
    }

    public static void initView(AccountSecretLoginAct act, Bundle extras) {
        // Flag B is tested first, so if both flags were on only the B event is recorded.
        if (AbTestFlags.isSigninAntiSpamB()) {
            PutongApp.eventTracker.trackEvent(true, "signin_anti_spam_b.password_login_page.shown", false, new Object[0]);
        } else if (AbTestFlags.isSigninAntiSpamC()) {
            PutongApp.eventTracker.trackEvent(true, "signin_anti_spam_c.password_login_page.shown", false, new Object[0]);
        }

        act.setTitle("密码登录");
        // The leading plus sign matters, because getCountryCodeNumber drops the first character
        // before parsing.
        act.countryCodeView.setText("+" + act.countryCode);
        act.phoneField.setText(act.phoneNumber);
        act.countryCodeView.setOnClickListener(new SecretLoginViewClickListener(act));
        // Each field's text changes are turned into an Observable and passed to a separate
        // handler, so every edit recomputes the button state.
        Observable.create(new EditTextChangeOnSubscribe(act.phoneField, false)).subscribe(new SecretLoginHintHandler(act));
        Observable.create(new EditTextChangeOnSubscribe(act.passwordField, false)).subscribe(new SecretLoginTextHandler(act));
        ViewUtils.setClickListener(act.loginButton, act.submitClickListener);
        act.passwordField.setOnEditorActionListener(new SecretLoginEditorActionListener(act));
    }

    public static void onHelpClick(AccountSecretLoginAct act, View v) {
        PopupDialogs.showCloseablePopup(act, Act.defaultAction);
    }

    public static void noOp(String t) {
    }

    public static void onPhoneTextChanged(AccountSecretLoginAct act, CharSequence text) {
        act.phoneNumber = ErrorLogger2.getFieldText(act.phoneField);
        act.updateLoginButton();
        // When the code is 86 and a valid 11-digit number is complete, focus moves to the password
        // field without the user tapping it.
        if (act.isChinaCode() && act.phoneNumber.length() == 11 && act.isValidPhone(act.phoneNumber)) {
            act.passwordField.requestFocus();
        }

    }

    public static void onPasswordTextChanged(AccountSecretLoginAct act, CharSequence text) {
        act.updateLoginButton();
    }

    public static void onCountryCodeChanged(AccountSecretLoginAct act, String callingCode) {
        // The new text is later parsed after dropping its first character, so it has to start with
        // the prefix sign for the code to read back correctly.
        act.countryCodeView.setText(callingCode);
        act.updateLoginButton();
    }

    public static void handleFocusEvent(AccountSecretLoginAct act, EventType2 event) {
        // On resume, focus goes to the password field if the phone field already holds a valid
        // number, otherwise to the phone field; the button state is then refreshed for either
        // case.
        if (event == EventType2.RESUME) {
            if (!TextUtils.isEmpty(act.phoneField.getText()) && act.isValidPhone(act.phoneField.getText().toString())) {
                act.passwordField.requestFocus();
            } else {
                act.phoneField.requestFocus();
            }

            act.updateLoginButton();
        }

    }

    public static void trackLoginSucceeded() {
        if (AbTestFlags.isSigninAntiSpamB()) {
            PutongApp.eventTracker.trackEvent(true, "signin_anti_spam_b.signin_password.succeed", false, new Object[0]);
        } else if (AbTestFlags.isSigninAntiSpamC()) {
            PutongApp.eventTracker.trackEvent(true, "signin_anti_spam_c.signin_password.succeed", false, new Object[0]);
        }

    }

    public static boolean onEditorAction(AccountSecretLoginAct act, TextView v, int actionId, KeyEvent event) {
        return act.onEditorActionDone(v, actionId, event);
    }
}
