/*
 * Lets a signed-in user change their password after confirming a code sent to the phone on their
 * account. initView fills two requests from the current user's phone: resetRequest asks for the
 * code and verifyRequest carries the code and new password on submit. Text changes in the code and
 * password fields set error hints and recompute whether submit is enabled. A 60-step countdown
 * keyed by this class's name disables resending; the key is checked on load, so reopening the
 * screen resumes the countdown. A successful change removes the key and finishes the screen.
 */
package com.p1.mobile.putong.ui.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.p1.mobile.putong.R;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

import app.model.SessionHolder2;
import app.model.CodeAction;
import app.model.DataCallable;
import app.model.DateUtils2;
import app.model.DefaultHolder;
import app.model.EditTextChangeOnSubscribe;
import app.model.ErrorLogger2;
import app.model.FloatingLabelEditText;
import app.model.PasswordChangeBundleHandler;
import app.model.PasswordChangeClickHandler;
import app.model.PasswordChangeDataHandler;
import app.model.PasswordChangeErrorHandler;
import app.model.PasswordChangeErrorLogger;
import app.model.PasswordChangeFailureHandler;
import app.model.PasswordChangeInputHandler;
import app.model.PasswordChangeLongHandler;
import app.model.PasswordChangeResponseHandler;
import app.model.PasswordChangeStartHandler;
import app.model.PasswordChangeTapHandler;
import app.model.PasswordChangeTextHandler;
import app.model.PhoneNumber2;
import app.model.PhoneVerificationRequest;
import app.model.PutongApp;
import app.model.ResourceStrings;
import app.model.SecondaryShadowButton;
import app.model.ShadowButton;
import app.model.UiHandler;
import app.model.ToastUtil;
import app.model.TrackingHook;
import app.model.UserProfile7;
import app.model.ViewUtils;
import rx.Observable;

public class PasswordChangeAct extends PutongAct implements
TrackingHook {

    /**
     * Shows the account phone as "+country number", set once in initView.
     */
    public TextView phoneText;
    public TextView countdownHint;

    /**
     * Holds the country, number, language, action and code length that sendCode sends.
     */
    private PhoneVerificationRequest resetRequest = new PhoneVerificationRequest();
    /**
     * Gets country and number in initView, then the code and new password in onSubmitClick.
     */
    private PhoneNumber2 verifyRequest = new PhoneNumber2();

    /**
     * True from the send-code tap, or from a countdown still running on load, and false again
     * after a send error; submit stays disabled while it is false.
     */
    private boolean codeSent = false;

    @Override
    public final void onLoad() {
        super.onLoad();
        runOnLoad(new PasswordChangeBundleHandler(this), Act.loadEvent);
    }

    // 修改完成按钮可用
    private void updateSubmitState() {
        // For example, with a code sent, the password "abc123" (6 characters) and the code "1234",
        // submit is enabled; the code "123" or a 5-character password disables it.
        boolean res = codeSent && passwordInput.getError() == null
                && codeInput.getError() == null
                && !TextUtils.isEmpty(passwordInput.getText())
                && passwordInput.getText().length() >= 6
                && !TextUtils.isEmpty(codeInput.getText())
                && codeInput.getText().length() == 4;
        ViewUtils.setEnabled(submitButton, res);
    }

    private void startCountdown() {
        // The send button is disabled and the hint shown before the timer starts, so the user
        // cannot request again mid-countdown.
        ViewUtils.setEnabled(sendCodeButton, false);
        ViewUtils.setVisible(countdownHint, true);
        sendCodeButton.setTextColor(this.getResources().getColor(2131100506));
        // The timer is cached under this class's local name with 60 steps; initView checks that
        // key and onChangeSuccess removes it.
        Observable<Long> timer = UiHandler.getOrCreateCache(
                this.getLocalClassName(),
                60);
        DataCallable c = new DataCallable(timer);
        // bindToLifecycle ties the timer subscription to this screen; the three handlers get each
        // tick, any error and the completion.
        bindToLifecycle(c, true).subscribe(
                new PasswordChangeLongHandler(this),
                PasswordChangeErrorLogger.INSTANCE, new PasswordChangeStartHandler(this));
    }

    public FloatingLabelEditText codeInput;
    public FloatingLabelEditText passwordInput;
    public SecondaryShadowButton sendCodeButton;
    public ShadowButton submitButton;

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        View view;
        View view1 = view = inflater.inflate(2131427358, container, false);
        ViewGroup g = (ViewGroup) view;
        // Layout order: the inner group inside child 0 has, in turn, the countdown hint, a row of
        // phone text and send button, the code field and the password field; child 1 of the root
        // is the submit button.
        countdownHint = (TextView) ((ViewGroup) ((ViewGroup) g.getChildAt(0)).getChildAt(0))
                .getChildAt(0);
        phoneText = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) g.getChildAt(0)).getChildAt(0))
                .getChildAt(1)).getChildAt(0);
        sendCodeButton = (SecondaryShadowButton) ((ViewGroup) ((ViewGroup) ((ViewGroup) g
                .getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(1);
        codeInput = (FloatingLabelEditText) ((ViewGroup) ((ViewGroup) g.getChildAt(0)).getChildAt(0))
                .getChildAt(2);
        passwordInput = (FloatingLabelEditText) ((ViewGroup) ((ViewGroup) g.getChildAt(0))
                .getChildAt(0)).getChildAt(3);
        submitButton = (ShadowButton) g.getChildAt(1);
        return view1;
    }

    public static void ignoreError(Throwable e) {
    }

    public static void onChangeError(PasswordChangeAct act, Throwable e) {
        act.hideProgress();
        ErrorLogger2.logError(e);
    }

    @Override
    public final String getPageName() {
        return "p_edit_password_view";
    }

    public static void onCodeSent(PasswordChangeAct act, PhoneVerificationRequest request) {
        act.hideProgress();
        // Clears any old code so the user must enter the newly sent one.
        act.codeInput.setText("");
        // The button starts at 60, before the first tick arrives.
        act.sendCodeButton.setText(act.getString(2131691076, new Object[]{60}));
        act.startCountdown();
    }

    public static void onSendError(PasswordChangeAct act, Throwable e) {
        act.codeSent = false;
        act.updateSubmitState();
        ViewUtils.setEnabled(act.sendCodeButton, true);
        act.hideProgress();
        ErrorLogger2.logError(e);
    }

    public static void onCountdownTick(PasswordChangeAct act, Long elapsed) {
        // Shows the seconds left: elapsed 0 shows 59 and elapsed 59 shows 0.
        act.sendCodeButton.setText(act.getString(2131691076, new Object[]{60L - elapsed - 1L}));
    }

    public static void resetCountdown(PasswordChangeAct act) {
        // Runs when the countdown ends: the send button is enabled with white text and its default
        // label, and the hint is hidden.
        ViewUtils.setEnabled(act.sendCodeButton, true);
        ViewUtils.setVisible(act.countdownHint, false);
        act.sendCodeButton.setTextColor(act.getResources().getColor(R.color.white));
        act.sendCodeButton.setText(act.getString(2131691111));
    }

    public static void onSendCodeClick(PasswordChangeAct act, View view) {
        // Marked as sent before the request returns, so submit can enable while it is pending;
        // onSendError sets it back to false.
        act.codeSent = true;
        act.codeInput.requestFocus();
        act.showKeyboard(act.codeInput, 0);
        act.showProgress(2131690204);
        PutongApp.accountManager.sendCode(act.resetRequest).subscribe(new PasswordChangeDataHandler(act), new PasswordChangeErrorHandler(act));
    }

    public static void onPasswordTextChanged(PasswordChangeAct act, CharSequence text) {
        // An empty field gets no error hint, but updateSubmitState still rejects it as empty.
        if (text.length() < 6 && text.length() > 0) {
            act.passwordInput.setError(ResourceStrings.removeResourceSuffix(act.getString(2131691137)));
        } else {
            act.passwordInput.setError(null);
        }
        act.updateSubmitState();
    }

    public static void onCodeTextChanged(PasswordChangeAct act, CharSequence text) {
        // Any length other than 4 shows the hint, except an empty field.
        if (text.length() != 4 && text.length() > 0) {
            act.codeInput.setError(act.getString(2131691073));
        } else {
            act.codeInput.setError(null);
        }
        act.updateSubmitState();
    }

    public static void onSubmitClick(PasswordChangeAct act, View view) {
        act.showProgress(2131690204);
        // The entered code is parsed as an int; the submit rule has already required exactly 4
        // characters.
        act.verifyRequest.code = Integer.parseInt(ErrorLogger2.readText(act.codeInput));
        // Surrounding whitespace is trimmed from the new password.
        act.verifyRequest.isNew = act.passwordInput.getText().toString().trim();
        SessionHolder2 accountManager = PutongApp.accountManager;
        Observable<DefaultHolder> request = accountManager.verifyCode(act.verifyRequest);
        // The verify request is prepared by SessionHolder2 and passed to changePassword, which
        // runs it with the handlers for success and failure.
        accountManager.changePassword(null, (Observable) SessionHolder2.getInstance().prepare(request), true).subscribe(new PasswordChangeResponseHandler(act), new PasswordChangeFailureHandler(act));
    }

    public static void onChangeSuccess(PasswordChangeAct act, DefaultHolder holder) {
        act.setResultCode(2);
        PutongApp.eventTracker.track(true, "settings.change_password.successed", false, new Object[0]);
        // Removing the cached countdown lets the next visit start with the send button enabled.
        UiHandler.removeCache(act.getLocalClassName());
        act.hideProgress();
        act.finish();
        ToastUtil.showToastRes(2131689985, false);
    }

    public static void initView(PasswordChangeAct act, Bundle bundle) {
        PutongApp.eventTracker.track(true, "settings.change_password.page.show", false, new Object[0]);
        UserProfile7 currentUser = PutongApp.userSession.sessionManager.getCurrentUser();
        // For example, country code "44" and number "7000" show "+44 7000"; the code string is
        // parsed to an int.
        String number = currentUser.account.phone.number;
        int countryCode = Integer.parseInt(currentUser.account.phone.countryCode);
        act.phoneText.setText("+" + countryCode + " " + number);
        act.verifyRequest.countryCode = countryCode;
        act.verifyRequest.mobileNumber = number;
        act.resetRequest.language = DateUtils2.getLanguage();
        act.resetRequest.countryCode = countryCode;
        act.resetRequest.mobileNumber = number;
        // A code length of 4 matches the four-character check in onCodeTextChanged and
        // updateSubmitState.
        act.resetRequest.action = CodeAction.forgot_password;
        act.resetRequest.codeLength = 4;
        act.sendCodeButton.setOnClickListener(new PasswordChangeClickHandler(act));
        final boolean clicks = false;
        FloatingLabelEditText passwordInput = act.passwordInput;
        Observable.create(new EditTextChangeOnSubscribe(passwordInput, clicks)).subscribe(new PasswordChangeTextHandler(act));
        FloatingLabelEditText codeInput = act.codeInput;
        Observable.create(new EditTextChangeOnSubscribe(codeInput, clicks)).subscribe(new PasswordChangeInputHandler(act));
        // Submit starts disabled until text changes in the fields run updateSubmitState.
        ViewUtils.setEnabled(act.submitButton, false);
        // If no countdown is cached, sending is allowed at once; otherwise a code counts as sent
        // and the countdown resumes.
        if (!UiHandler.hasCache(act.getLocalClassName())) {
            ViewUtils.setEnabled(act.sendCodeButton, true);
            ViewUtils.setVisible(act.countdownHint, false);
        } else {
            act.codeSent = true;
            act.startCountdown();
        }
        act.submitButton.setOnClickListener(new PasswordChangeTapHandler(act));
    }

    /** The countdown's error logger calls ignoreError under this name. */
    public static void logError(Throwable e) {
        ignoreError(e);
    }

    /** The countdown's completion handler calls resetCountdown under this name. */
    public static void onRequestStart(PasswordChangeAct act) {
        resetCountdown(act);
    }

    /** The send-code request's data handler calls onCodeSent under this name. */
    public static void onRequestReady(PasswordChangeAct act, PhoneVerificationRequest request) {
        onCodeSent(act, request);
    }

    /** The send-code request's error handler calls onSendError under this name. */
    public static void onSendCodeError(PasswordChangeAct act, Throwable e) {
        onSendError(act, e);
    }

    /** The change request's response handler calls onChangeSuccess under this name. */
    public static void onChangeResult(PasswordChangeAct act, DefaultHolder holder) {
        onChangeSuccess(act, holder);
    }
}
