/*
 * Phone sign-in by one-time code: the user picks a country code, enters a number, requests a code,
 * types it and submits it. Sending goes through accountManager.sendCode and, on success, starts
 * the resend countdown; submitting goes through accountManager.submitVerify. onVerifyError turns
 * specific ApiErrorException codes into a confirmation-code sign-in, a move to the sign-up details
 * screen, or a toast. updateSubmitButton and updateSendCodeButton recompute button states after
 * text changes, and the send button's checked state marks that a send request or countdown is in
 * progress. An options-menu item opens the password screen with the current country code and
 * number.
 */
package com.p1.mobile.putong.ui.accountnew;

import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.account.SignInBaseAct;
import com.p1.mobile.putong.ui.welcome.WelcomeAct;

import java.util.regex.Pattern;

import app.model.AbTestFlags;
import app.model.AccountVerifyLoginCallback;
import app.model.EventType2;
import app.model.AppInfo;
import app.model.CodeAction;
import app.model.UserSettings;
import app.model.DataCallable;
import app.model.DateUtils2;
import app.model.DefaultHolder;
import app.model.EditTextChangeOnSubscribe;
import app.model.ApiErrorException;
import app.model.ErrorLogger2;
import app.model.FloatingLabelEditText;
import app.model.GestureTracker;
import app.model.GrantType;
import app.model.PaddedTextField;
import app.model.PhoneVerificationRequest;
import app.model.PopupDialogs;
import app.model.PutongApp;
import app.model.SecondaryShadowButton;
import app.model.SessionManager;
import app.model.ShadowButton;
import app.model.VerifyRequestSupplier;
import app.model.UiHandler;
import app.model.ToastUtil;
import app.model.TokenRequest;
import app.model.CollectionUtils;
import app.model.VerifyLoginClickListener;
import app.model.VerifyLoginClickListener2;
import app.model.VerifyLoginErrorAction;
import app.model.VerifyLoginBundleAction;
import app.model.VerifyLoginLongAction;
import app.model.VerifyLoginRefreshRunnable;
import app.model.VerifyLoginResultHandler;
import app.model.VerifyLoginRunnable;
import app.model.VerifyLoginStateAction;
import app.model.VerifyLoginStaticErrorAction;
import app.model.VerifyLoginStringAction;
import app.model.VerifyLoginSubmitClickListener;
import app.model.VerifyLoginTaskAction;
import app.model.VerifyLoginTextAction;
import app.model.VerifyLoginThrowableAction;
import app.model.ViewUtils;
import rx.Observable;

/**
 * Verification-code sign-in screen. It sends a 4-digit code to the phone, then submits that code.
 * A 60-second resend countdown is kept in UiHandler under this activity's class name, so it
 * survives leaving and re-entering the screen.
 */
public class AccountVerifyLoginAct extends SignInBaseAct {
    public GestureTracker rootView;
    public PaddedTextField countryCodeView;
    public FloatingLabelEditText phoneField;
    public FloatingLabelEditText codeField;
    public SecondaryShadowButton sendCodeButton;
    public ShadowButton loginButton;
    public LinearLayout formContainer;
    private String phoneNumber;
    /**
     * Reset to 0 when a code is sent successfully, and increased only in the fallback branch of
     * onVerifyError.
     */
    private int failedAttempts;
    private View.OnClickListener submitClickListener = new VerifyLoginClickListener(this);
    /** This screen's lifecycle events, under the name this screen reads them by. */
    private final Observable<EventType2> activityEvents = lifecycleSubject;

    @Override
    public final void bindListeners() {
        super.bindListeners();
        this.bindEvent(new VerifyLoginBundleAction(this), Act.createEvent);
        this.activityEvents.subscribe(new VerifyLoginStateAction(this));
    }

    private void startSendCodeCountdown() {
        // Checked and unclickable together lock the send button for the whole countdown;
        // updateSendCodeButton skips any button that is checked.
        this.sendCodeButton.setChecked(true);
        this.sendCodeButton.setClickable(false);
        // Getting the stream from UiHandler by the class-name key, rather than creating a local
        // one, is what lets initView call this again when UiHandler.hasCache reports a running
        // countdown.
        Observable<Long> cache = UiHandler.getOrCreateCache(this.getLocalClassName(), 60);
        // Each tick, the error and the completion go to separate handlers, and the subscription is
        // bound to this activity through bindSubscription.
        this.bindSubscription(new DataCallable(cache), true).subscribe(new VerifyLoginLongAction(this), VerifyLoginStaticErrorAction.instance, new VerifyLoginRefreshRunnable(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem item = menu.add(0, 2131299205, 0, 2131690511);
        // 2 is MenuItem.SHOW_AS_ACTION_ALWAYS, so the item sits in the action bar rather than the
        // overflow menu.
        item.setShowAsAction(2);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 2131299205) {
            // A null phone text is passed on as an empty string.
            this.startActivity(AccountSecretLoginAct.createIntent(this, this.getCountryCodeNumber(), this.phoneField.getText() == null ? "" : this.phoneField.getText().toString()));
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private void updateSubmitButton() {
        boolean isPhoneEnabled = !TextUtils.isEmpty(this.phoneField.getText()) && this.isValidPhone(this.phoneField.getText().toString());
        boolean isCodeEnabled = !TextUtils.isEmpty(this.codeField.getText()) && this.codeField.getText().length() >= 4;
        // Activated when either check fails and cleared only when both pass; the code check counts
        // characters, not digits, so "12ab" passes here.
        this.loginButton.setActivated(!isPhoneEnabled || !isCodeEnabled);
    }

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
        return this.countryCodeView != null ? Integer.valueOf(this.countryCodeView.getText().toString().substring(1)).intValue() : UserSettings.countries.get(0).callingCode;
    }

    private void updateSendCodeButton() {
        // Runs only while the button is not checked, so it never re-enables the button during a
        // send request or countdown; otherwise it enables the button whenever the phone text is
        // non-empty, valid or not.
        if (!this.sendCodeButton.isChecked()) {
            if (this.phoneField.getText().toString().isEmpty()) {
                ViewUtils.setEnabled(this.sendCodeButton, false);
            } else {
                ViewUtils.setEnabled(this.sendCodeButton, true);
            }
        }

    }

    private PhoneVerificationRequest buildVerifyRequest() {
        PhoneVerificationRequest verifyRequest = new PhoneVerificationRequest();
        verifyRequest.language = DateUtils2.getLanguage();
        verifyRequest.action = CodeAction.signin_or_signup;
        verifyRequest.codeLength = 4;
        // Integer.valueOf throws NumberFormatException if the text from getCountryCode is not a
        // plain integer.
        verifyRequest.countryCode = Integer.valueOf(ErrorLogger2.getCountryCode(this.countryCodeView));
        verifyRequest.mobileNumber = ErrorLogger2.getFieldText(this.phoneField);
        return verifyRequest;
    }

    /**
     * Non-digit characters are stripped before parsing, and empty or overflowing input gives 0.
     * Leading zeros are lost, so "0123" becomes 123.
     */
    private int parseVerifyCode() {
        try {
            return Integer.parseInt(CollectionUtils.stripNonDigits(this.codeField.getText().toString()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup root) {
        // Every field is found by fixed child index, so reordering the layout makes these casts
        // fail or bind the wrong views.
        ViewGroup view = (ViewGroup) inflater.inflate(2131427379, (ViewGroup) null, false);
        this.rootView = (GestureTracker) view;
        this.formContainer = (LinearLayout) ((ViewGroup) ((ViewGroup) view.getChildAt(0)).getChildAt(0)).getChildAt(0);
        this.countryCodeView = (PaddedTextField) ((ViewGroup) ((ViewGroup) ((ViewGroup) view.getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0);
        this.phoneField = (FloatingLabelEditText) ((ViewGroup) ((ViewGroup) ((ViewGroup) view.getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(1);
        this.codeField = (FloatingLabelEditText) ((ViewGroup) ((ViewGroup) ((ViewGroup) view.getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(0);
        this.sendCodeButton = (SecondaryShadowButton) ((ViewGroup) ((ViewGroup) ((ViewGroup) view.getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(1);
        this.loginButton = (ShadowButton) view.getChildAt(1);
        return view;
    }

    /**
     * Checks stop at the first failure: empty phone, invalid phone, then a code under 4
     * characters. Only a full pass shows the loading dialog and submits the request with the
     * parsed code.
     */
    public static void onLoginClick(AccountVerifyLoginAct act, View v) {
        boolean validSubmit = false;
        if (TextUtils.isEmpty(act.phoneField.getText())) {
            act.phoneField.setError(act.getString(2131691107));
        } else if (!act.isValidPhone(act.phoneField.getText().toString())) {
            act.phoneField.setError(act.getString(2131691140));
        } else if (!TextUtils.isEmpty(act.codeField.getText()) && act.codeField.getText().length() >= 4) {
            validSubmit = true;
        } else {
            act.codeField.setError("请填写正确验证码");
        }

        if (validSubmit) {
            act.showLoadingDialog(2131690204);
            final PhoneVerificationRequest verifyRequest = act.buildVerifyRequest();
            verifyRequest.code = act.parseVerifyCode();
            PutongApp.accountManager.submitVerify(new VerifyRequestSupplier(verifyRequest), verifyRequest).subscribe(new VerifyLoginTaskAction(act), new VerifyLoginErrorAction(act, verifyRequest));
        }
    }

    public static void initView(AccountVerifyLoginAct act, Bundle extras) {
        if (AbTestFlags.isSigninAntiSpamC()) {
            PutongApp.eventTracker.trackEvent(true, "signin_anti_spam_c.verification_page.shown", false, new Object[0]);
        }

        act.setTitle("验证码登录");
        // The country-code view is set before the autofill check below, because isValidPhone reads
        // the code back from that view.
        int countryCode = UserSettings.countries.get(0).callingCode;
        act.countryCodeView.setText("+" + countryCode);
        TelephonyManager manager = (TelephonyManager) act.getSystemService("phone");
        String autofillPhoneNumber = "";
        String defaultCallingCode = String.valueOf(UserSettings.countries.get(0).callingCode);

        try {
            // A null TelephonyManager makes this throw NullPointerException, which leaves the
            // autofill empty.
            autofillPhoneNumber = manager.getLine1Number();
        } catch (NullPointerException e) {
        }

        // The SIM number is used only if it starts with "+" and the default code. For example,
        // with default 86, "+86" followed by 11 digits loses its first 3 characters and is kept
        // only if it then passes isValidPhone.
        if (!TextUtils.isEmpty(autofillPhoneNumber) && autofillPhoneNumber.startsWith("+" + defaultCallingCode)) {
            String phoneNumber = autofillPhoneNumber.substring(defaultCallingCode.length() + 1);
            if (act.isValidPhone(phoneNumber)) {
                act.phoneField.setText(phoneNumber);
            }
        }

        // These static values, when set, override both the default code and any autofilled number.
        if (WelcomeAct.debugLastFlowKey != null) {
            act.countryCodeView.setText(WelcomeAct.debugLastFlowKey);
        }

        if (WelcomeAct.debugNextFlowKey != null) {
            act.phoneField.setText(WelcomeAct.debugNextFlowKey);
        }

        act.countryCodeView.setOnClickListener(new VerifyLoginClickListener2(act));
        Observable.create(new EditTextChangeOnSubscribe(act.phoneField, false)).subscribe(new VerifyLoginTextAction(act));
        Observable.create(new EditTextChangeOnSubscribe(act.codeField, false)).subscribe(new AccountVerifyLoginCallback(act));
        // With a countdown still stored under this class name, it resumes in place of a fresh
        // enable check; otherwise the button is enabled only when the phone field already has
        // text.
        if (!UiHandler.hasCache(act.getLocalClassName())) {
            boolean isEnabled = act.phoneField.getText().length() > 0;
            ViewUtils.setEnabled(act.sendCodeButton, isEnabled);
        } else {
            act.startSendCodeCountdown();
        }

        act.sendCodeButton.setOnClickListener(new VerifyLoginSubmitClickListener(act));
        ViewUtils.setClickListener(act.loginButton, act.submitClickListener);
    }

    public static void handleFocusEvent(AccountVerifyLoginAct act, EventType2 event) {
        if (event == EventType2.RESUME) {
            act.updateSubmitButton();
        } else if (event == EventType2.PAUSE) {
            // On pause, the country-code and phone views are passed to resetInputs; the code field
            // is not included.
            ErrorLogger2.resetInputs(new View[]{act.countryCodeView, act.phoneField});
        }

    }

    public static void onCountdownTick(AccountVerifyLoginAct act, Long time) {
        // Remaining seconds are 60 minus the ticks so far: a value of 15 shows 45. Once the
        // remainder reaches 0 or below the label is left unchanged and onCountdownFinished
        // restores it.
        long countDownTime = 60L - time.longValue();
        if (countDownTime > 0L) {
            act.sendCodeButton.setText(String.format("%d秒后重发", new Object[]{Long.valueOf(countDownTime)}));
        }

    }

    public static void onCountdownFinished(AccountVerifyLoginAct act) {
        // Unchecking before updateSendCodeButton is required, since that method ignores a checked
        // button.
        act.sendCodeButton.setClickable(true);
        act.sendCodeButton.setChecked(false);
        act.sendCodeButton.setText(2131691111);
        act.updateSendCodeButton();
    }

    public static void ignoreError(Throwable t) {
    }

    public static void onRequestCodeClick(AccountVerifyLoginAct act, View v) {
        // Opens the country-code picker, with VerifyLoginStringAction receiving the chosen code.
        PopupDialogs.showCountryCodePicker(act, new VerifyLoginStringAction(act));
    }

    public static void onPhoneTextChanged(AccountVerifyLoginAct act, CharSequence text) {
        act.phoneNumber = ErrorLogger2.getFieldText(act.phoneField);
        act.updateSubmitButton();
        act.updateSendCodeButton();
        if (act.isChinaCode() && act.phoneNumber.length() == 11 && act.isValidPhone(act.phoneNumber)) {
            act.codeField.requestFocus();
        }

    }

    public static void onCodeTextChanged(AccountVerifyLoginAct act, CharSequence text) {
        act.updateSubmitButton();
        act.updateSendCodeButton();
    }

    public static void onVerifyClick(AccountVerifyLoginAct act, View v) {
        final PhoneVerificationRequest verifyRequest = act.buildVerifyRequest();
        // The button is disabled and checked before the request starts, so text changes during the
        // request cannot re-enable it through updateSendCodeButton.
        ViewUtils.setEnabled(act.sendCodeButton, false);
        act.sendCodeButton.setChecked(true);
        act.sendCodeButton.setText("...");
        Observable<PhoneVerificationRequest> subscribable = PutongApp.accountManager.sendCode(verifyRequest);
        act.bindSubscription(new DataCallable(subscribable), true).subscribe(new VerifyLoginResultHandler(act), new VerifyLoginThrowableAction(act));
    }

    public static void onVerifySucceeded(AccountVerifyLoginAct act, PhoneVerificationRequest verifyRequest) {
        // A fresh code resets the failure count, so the five logged failures in onVerifyError are
        // counted per code sent.
        act.failedAttempts = 0;
        act.codeField.requestFocus();
        act.startSendCodeCountdown();
    }

    public static void onSendCodeFailed(AccountVerifyLoginAct act, Throwable t) {
        // Same unlock sequence as onCountdownFinished, so the user can retry at once, plus logging
        // of the error.
        act.sendCodeButton.setClickable(true);
        act.sendCodeButton.setChecked(false);
        act.sendCodeButton.setText(2131691111);
        act.updateSendCodeButton();
        ErrorLogger2.logError(t);
    }

    public static void onCountryCodeChanged(AccountVerifyLoginAct act, String callingCode) {
        // Only the submit button is refreshed here; the send button's state depends on the phone
        // text alone.
        act.countryCodeView.setText(callingCode);
        act.updateSubmitButton();
    }

    public static void onLoginStarted(AccountVerifyLoginAct act, DefaultHolder ignored) {
        // Passes 2 to setResultCode before the loading view is hidden.
        act.setLoadingState(2);
        act.hideLoading();
    }

    public static void onVerifyError(AccountVerifyLoginAct act, PhoneVerificationRequest verifyRequest, Throwable t) {
        act.hideLoading();
        boolean isApiError = t instanceof ApiErrorException;
        // 40061 falls back to a confirmation-code sign-in with the same parsed code and a username
        // of country code, one space and the number, such as "86 " plus the 11 digits.
        if (isApiError && ((ApiErrorException) t).code == 40061) {
            TokenRequest tokenRequest = new TokenRequest();
            tokenRequest.code = act.parseVerifyCode();
            tokenRequest.username = act.getCountryCodeNumber() + " " + ErrorLogger2.getFieldText(act.phoneField);
            tokenRequest.device = new AppInfo();
            tokenRequest.device.identifiers = SessionManager.createTokenList();
            tokenRequest.grantType = GrantType.confirmation_code;
            tokenRequest.codeAction = CodeAction.signin_or_signup;
            act.signIn(tokenRequest, new VerifyLoginRunnable(act), null);
        } else if (isApiError && ((ApiErrorException) t).code == 40062) {
            // 40062 clears the stored countdown so it does not resume later, then replaces this
            // screen with the sign-up details screen, passing the request.
            UiHandler.removeCache(act.getLocalClassName());
            act.startActivity(SignUpDetailsNewAct.buildIntent(act, verifyRequest, false, false));
            act.finish();

        } else if (isApiError && ((ApiErrorException) t).code == 40031) {
            ToastUtil.showErrorToast(2131691126);
        } else {
            act.codeField.setText("");
            // The post-increment compares the old count: failures at counts 0 to 4 are only
            // logged, and from the count of 5 on every failure shows the toast. The code field is
            // cleared either way.
            if (act.failedAttempts++ < 5) {
                ErrorLogger2.logError(t);
            } else {
                ToastUtil.showErrorToast(2131691126);
            }
        }

    }

    public static void onLoginSucceeded(AccountVerifyLoginAct act) {
        if (AbTestFlags.isSigninAntiSpamC()) {
            PutongApp.eventTracker.trackEvent(true, "signin_anti_spam_c.signin_code.succeed", false, new Object[0]);
        }

        // Removing the countdown cache means the next visit to this screen starts with no
        // countdown.
        UiHandler.removeCache(act.getLocalClassName());
    }

    /**
     * Forwards the value unchanged to setResultCode.
     */
    final void setLoadingState(int resultCode) {
        setResultCode(resultCode);
    }
}
