/*
 * Runs the phone verification-code screen for the sign-in, sign-up, forgot-password and
 * sign-in-or-sign-up flows. The caller puts the reason, country code, number, password and
 * new-device flag in the intent. onCreateAct copies them into a shared PhoneVerificationRequest.
 * Setup then either requests a fresh code or resumes a cached 60-second countdown, and a
 * four-digit entry is sent for verification or sign-in before the next screen opens. Most logic
 * sits in public static helpers that take the activity as their first argument, so separate
 * callback objects can drive the screen. Two static fields, the last number and the verify-attempt
 * counter, outlive any single instance.
 */
package com.p1.mobile.putong.ui.accountnew;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.account.AccountQuestionAct;
import com.p1.mobile.putong.ui.account.SignInBaseAct;

import app.model.AppInfo;
import app.model.AbTestFlags;
import app.model.CodeAction;
import app.model.CodeInputView;
import app.model.CollectionUtil;
import app.model.DataCallable;
import app.model.DefaultHolder;
import app.model.SessionManager;
import app.model.EmoticonTextView;
import app.model.ErrorLogger2;
import app.model.EventType2;
import app.model.GrantType;
import app.model.ApiErrorException;
import app.model.PhoneVerificationRequest;
import app.model.PutongApp;
import app.model.QuestionSet;
import app.model.VerifyRequestSupplier;
import app.model.SessionHolder2;
import app.model.ShadowButton;
import app.model.UiHandler;
import app.model.DateUtils2;
import app.model.TokenRequest;
import app.model.ToastUtil;
import app.model.VerifyAccountCallback;
import app.model.VerifyBundleCallback;
import app.model.VerifyCancelAction;
import app.model.VerifyClickListener;
import app.model.VerifyCodeCallback;
import app.model.VerifyCodeFinishCallback;
import app.model.VerifyCodeResetCallback;
import app.model.VerifyCodeRunner;
import app.model.VerifyCodeStartRunner;
import app.model.VerifyCodeTextHandler;
import app.model.VerifyDialogCallback;
import app.model.VerifyErrorCallback;
import app.model.VerifyErrorHandler;
import app.model.VerifyFailureCallback;
import app.model.VerifyIgnoreErrorAction;
import app.model.VerifyLoadAction;
import app.model.VerifyResendAction;
import app.model.VerifyResendLinkAction;
import app.model.VerifyResultCallback;
import app.model.VerifyRetryAction;
import app.model.VerifySecondClickListener;
import app.model.VerifyStateCallback;
import app.model.VerifyTickCallback;
import app.model.VerifyTimerAction;
import app.model.VerifyTokenCallback;
import app.model.ViewUtils;
import app.model.VoidCallback2;
import rx.Observable;
import rx.Subscription;

/**
 * The screen's state lives in instance fields that the static helpers below read and write
 * directly, so they must run on the instance that owns these views.
 */
public class VerifyCodeInputAct extends SignInBaseAct {

    /**
     * Static, so it survives across instances; onCreateAct compares each new number against it to
     * decide whether the previous countdown cache must be dropped.
     */
    private static String lastPhoneNumber;
    /**
     * Static counter checked by verifyCode (five tries allowed); only onCodeRequestSucceeded
     * resets it to zero, so the limit spans screen instances until a new code is sent.
     */
    private static int verifyAttempts;
    private int countryCode;
    private String phoneNumber;
    /**
     * Event-bus subscription kept so onActivityEvent can unsubscribe it when a destroy event
     * arrives.
     */
    private Subscription subscription;
    private String password;
    public EmoticonTextView titleText;
    public EmoticonTextView phoneText;
    public EmoticonTextView resendButton;
    public EmoticonTextView countdownText;
    public CodeInputView codeInput;
    public ShadowButton nextButton;
    public TextView changeNumberLink;
    /**
     * Flow type taken from the REASON extra; it selects tracking events, the success callback in
     * verifyCode and the menu item.
     */
    private CodeAction reason;
    /**
     * Set true in setupViews and cleared on the first non-empty input, so the input-activated
     * event is logged once per setup.
     */
    private boolean awaitingFirstInput;
    private boolean isNewDevice;
    /**
     * Set before finishing from onOldVerifySucceeded so finish() skips the sign-up exit event.
     */
    private boolean signUpNavigated;
    /**
     * One request object shared by code requests, verification and the follow-up screens;
     * onCreateAct fills it and verifyCode writes its code field.
     */
    private PhoneVerificationRequest request = new PhoneVerificationRequest();
    private int resendCount = 0;
    /**
     * The runnable that requestVerificationCode and resendCode invoke to ask for a new code.
     */
    private Runnable codeRequester = new VerifyCodeRunner(this);
    /**
     * Callback run both when the code input reports completion and from onClickNext.
     */
    private VoidCallback2 onResendAction = new VerifyCodeCallback(this);
    /**
     * Set by the toolbar home path just before onBackPressed, so that one call does not also log
     * the hardware-back event.
     */
    private boolean backPressed = false;

    public static Intent createIntent(Act act, CodeAction reason, int countryCode,
            String phoneNumber, boolean isNewDevice) {
        // Defaults the password to an empty string.
        return createIntent(act, reason, countryCode, phoneNumber, "", isNewDevice);
    }

    public static Intent createIntent(Act act,
            CodeAction reason, int countryCode, String phoneNumber) {
        // Defaults the password to empty and the new-device flag to false.
        return createIntent(act, reason, countryCode, phoneNumber, "", false);
    }

    /**
     * The extras keys here must match the ones onCreateAct reads; the reason must be Serializable
     * because it is read back with getSerializableExtra.
     */
    public static Intent createIntent(Act act, CodeAction reason, int countryCode,
            String phoneNumber, String password, boolean isNewDevice) {
        Intent intent = new Intent(act, VerifyCodeInputAct.class);
        intent.putExtra("REASON", reason);
        intent.putExtra("COUNTRY_CODE", countryCode);
        intent.putExtra("PHONE_NUMBER", phoneNumber);
        intent.putExtra("PASSWORD", password);
        intent.putExtra("IS_NEW_DEVICE", isNewDevice);
        return intent;
    }

    @Override
    public final void onCreateAct(Bundle state) {
        // Extras are read before super.onCreateAct. phoneNumber is dereferenced just below, so a
        // missing PHONE_NUMBER extra would throw there.
        this.reason = (CodeAction) this.getIntent().getSerializableExtra("REASON");
        this.countryCode = this.getIntent().getIntExtra("COUNTRY_CODE", 0);
        this.phoneNumber = this.getIntent().getStringExtra("PHONE_NUMBER");
        this.password = this.getIntent().getStringExtra("PASSWORD");
        this.isNewDevice = this.getIntent()
                .getBooleanExtra("IS_NEW_DEVICE", false);
        this.request.language = DateUtils2.getLanguage();
        this.request.countryCode = this.countryCode;
        this.request.mobileNumber = this.phoneNumber;
        this.request.action = this.reason;
        // Four digits, matching the length-4 check that enables the next button.
        this.request.codeLength = 4;
        // The countdown cache is keyed per class and reason, not per number. Entering a different
        // number drops it, so setupViews requests a new code instead of resuming the old timer.
        if (!this.phoneNumber.equals(lastPhoneNumber)) {
            UiHandler.removeCache(this.getSessionKey(this.reason));
        }

        lastPhoneNumber = this.phoneNumber;
        super.onCreateAct(state);
        if (this.reason == CodeAction.signin) {
            this.setTitle(2131691139);
        } else {
            this.setTitle(2131691139);
        }

    }

    @Override
    public void finish() {
        // Tracking runs after the base finish(). For sign-up, the exit event is skipped when the
        // screen navigated forward, while the finished event is logged on every finish.
        super.finish();
        if (!this.signUpNavigated && this.reason == CodeAction.signup) {
            PutongApp.eventTracker.track(true, "newsignup_v2_veri_code_page_exit", true, new Object[0]);
        }

        if (this.reason == CodeAction.signup) {
            PutongApp.eventTracker.track(true, "newsignup_v2_veri_code_page_finished", true, new Object[0]);
        }

    }

    @Override
    public final void onAfterCreate() {
        super.onAfterCreate();
        // Only this event-bus subscription is stored; the session-event subscription and the
        // VIEW_CREATED action are not kept in a field.
        this.subscription = this.getEventBus()
                .subscribe(new VerifyDialogCallback(this));
        this.sessionEvents
                .subscribe(new VerifyAccountCallback(this));
        this.registerAction(new VerifyBundleCallback(this),
                Act.VIEW_CREATED);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The extra menu item appears only for sign-in on a known device; 2 is the
        // always-show-as-action flag.
        if (this.reason == CodeAction.signin && !this.isNewDevice) {
            MenuItem item = menu.add(0, 2131299205, 0, 2131690511);
            item.setShowAsAction(2);
            return true;
        } else {
            return super.onCreateOptionsMenu(menu);
        }
    }

    private void startCountdown() {
        // The observable is cached under the session key with a length of 60, so a recreated
        // screen with the same class and reason resumes the same countdown rather than restarting
        // it.
        Observable<Long> countdown = UiHandler
                .getOrCreateCache(this.getSessionKey(this.reason), 60);
        // Each tick updates the label through VerifyTickCallback and errors are ignored. The third
        // action runs on completion.
        this.bind(new DataCallable(countdown), true)
                .subscribe(new VerifyTickCallback(this),
                        VerifyIgnoreErrorAction.instance, new VerifyRetryAction(this));
    }

    /**
     * Strips non-digits and parses the rest, so leading zeros are lost ("0123" gives 123). Empty
     * or unparsable text yields 0.
     */
    private int parseCodeInput() {
        try {
            CodeInputView codeInput = this.codeInput;
            return Integer.parseInt(CollectionUtil.stripNonDigits(
                    codeInput.codeText != null ? codeInput.codeText.toString() : ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The key is the local class name plus the reason name, e.g. the class name followed by
     * "signin"; a null reason adds nothing.
     */
    private String getSessionKey(CodeAction action) {
        return this.getLocalClassName() + (action == null ? ""
                : action.toString());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Menu clicks on an inactive screen are swallowed by returning false.
        if (!this.isActive()) {
            return false;
        } else {
            int itemId = item.getItemId();
            if (itemId == android.R.id.home) {
                // The flag is set before onBackPressed so that call treats this as the toolbar
                // path and skips the back-entity event.
                this.backPressed = true;
                this.onBackPressed();
                if (this.reason == CodeAction.signup) {
                    PutongApp.eventTracker.track(true,
                            "newsignup_v2_veri_code_page_back_clicked", true,
                            new Object[0]);
                }

                return true;
            } else if (itemId == 2131299205) {
                // Builds sign-in data for the phone-number screen. The username is the country
                // code, a space and the number with non-digits stripped, and the code field
                // carries the country code. This screen finishes after the new one starts.
                TokenRequest request = new TokenRequest();
                request.username = this.countryCode + " " + CollectionUtil
                        .stripNonDigits(this.phoneNumber);
                request.code = this.countryCode;
                PutongApp.eventTracker.logEvent("pre_login.password_button.click");
                this.startActivity(PhoneNumberInputAct.createIntentWithSignData(this,
                        CodeAction.signin, request));
                this.finish();
                return true;
            } else {
                return super.onOptionsItemSelected(item);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Logs a hardware back press for sign-up only when the toolbar path did not set the flag.
        // The flag is then cleared so the next press is counted.
        if (!this.backPressed && this.reason == CodeAction.signup) {
            PutongApp.eventTracker.track(true,
                    "newsignup_v2_veri_code_page_back_entity_clicked", true,
                    new Object[0]);
        }

        this.backPressed = false;
    }

    @Override
    public final String getPageName() {
        return "p_sign_in_verification_code_view";
    }

    // Views are looked up by their position in the inflated layout.
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        // Layout contract: root child 0 wraps a group whose children are title (0), phone (1),
        // code input (2), a row (3) holding resend (0) and countdown (1), and the change-number
        // link (4). Root child 1 is the next button. Reordering the layout breaks these casts.
        ViewGroup root = (ViewGroup) inflater.inflate(2131427385, parent, false);
        this.titleText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) root
                .getChildAt(0)).getChildAt(0)).getChildAt(0);
        this.phoneText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) root
                .getChildAt(0)).getChildAt(0)).getChildAt(1);
        this.codeInput = (CodeInputView) ((ViewGroup) ((ViewGroup) root
                .getChildAt(0)).getChildAt(0)).getChildAt(2);
        this.resendButton = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root
                .getChildAt(0)).getChildAt(0)).getChildAt(
                3)).getChildAt(0);
        this.countdownText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root
                .getChildAt(0)).getChildAt(0)).getChildAt(
                3)).getChildAt(1);
        this.changeNumberLink = (TextView) ((ViewGroup) ((ViewGroup) root
                .getChildAt(0)).getChildAt(0)).getChildAt(4);
        this.nextButton = (ShadowButton) root.getChildAt(1);
        return root;
    }

    public static void requestVerificationCode(VerifyCodeInputAct act) {
        // Clears any partial entry and counts the request before the network call.
        act.codeInput.setText("");
        ++act.resendCount;
        if (act.reason == CodeAction.signup) {
            PutongApp.eventTracker.track(true,
                    "signup.conformation.code.request", false, new Object[0]);
        } else if (act.reason != CodeAction.forgot_password) {
            CodeAction signin = CodeAction.signin;
        }

        // Sends the shared request. Success and failure are handled by the two callback objects
        // passed here.
        PutongApp.accountManager.requestVerifyCode(act.request)
                .subscribe(new VerifyStateCallback(act),
                        new VerifyErrorHandler(act));
    }

    public static void onCodeRequestSucceeded(VerifyCodeInputAct act,
            PhoneVerificationRequest result) {
        // A fresh code resets the attempt counter, starts the countdown and swaps the resend
        // button for the countdown label.
        act.hideLoading();
        verifyAttempts = 0;
        act.startCountdown();
        ViewUtils.setViewVisible(act.countdownText, true);
        ViewUtils.setViewVisible(act.resendButton, false);
        if (act.reason == CodeAction.signup) {
            PutongApp.eventTracker.track(true,
                    "signup.conformation.code.request.succeed", false,
                    new Object[0]);
        }

    }

    public static void onCodeRequestFailed(VerifyCodeInputAct act, Throwable error) {
        if (act.reason == CodeAction.signup) {
            PutongApp.eventTracker.track(true,
                    "signup.conformation.code.request.failed", false,
                    new Object[0]);
        }

        act.hideLoading();
        // The resend button is shown only when no countdown is cached for this key, so a failure
        // during a running countdown does not offer an early resend.
        ViewUtils.setViewVisible(act.resendButton,
                !UiHandler.hasCache(act.getSessionKey(act.reason)));
        act.resendButton.setText(2131691132);
        // Turns part of the resend text into a link whose action retries the request.
        ErrorLogger2.setLinkText(act.resendButton, act.getString(2131691133),
                new VerifyResendLinkAction(act));
        ErrorLogger2.reportError(error);
    }

    /**
     * Runs when the countdown ends. It restores the label to the full 60 seconds, hides it and
     * shows the resend link.
     */
    public static void resetCountdown(VerifyCodeInputAct act) {
        act.countdownText.setText(act.getString(2131690906,
                Integer.valueOf(60)));
        ViewUtils.setViewVisible(act.resendButton, true);
        ViewUtils.setViewVisible(act.countdownText, false);
        act.resendButton.setText(2131691132);
        ErrorLogger2
                .setLinkText(act.resendButton, act.getString(2131691133),
                        new VerifyCodeFinishCallback(act));
    }

    public static void onSigninCodeSucceeded(VerifyCodeInputAct act) {
        if (AbTestFlags.isSigninAntiSpamControl()) {
            PutongApp.eventTracker.track(true,
                    "signin_anti_spam_a.signin_code.succeed", false,
                    new Object[0]);
        }

        // Drops the countdown cache after a successful sign-in, so a later visit with the same
        // reason requests a new code.
        UiHandler.removeCache(act.getSessionKey(act.reason));
    }

    public static void onAntiSpamBSigninSucceeded(VerifyCodeInputAct act) {
        if (AbTestFlags.isSigninAntiSpamB()) {
            PutongApp.eventTracker.track(true,
                    "signin_anti_spam_b.signin_code.succeed", false,
                    new Object[0]);
        }

        UiHandler.removeCache(act.getSessionKey(act.reason));
    }

    public static void onCountdownTick(VerifyCodeInputAct act, Long elapsed) {
        // The remaining seconds are 60 minus elapsed minus 1: the first tick (elapsed 0) shows 59
        // and elapsed 59 shows 0.
        act.countdownText.setText(act.getString(2131690906, Long.valueOf(60L - elapsed.longValue() - 1L)));
    }

    public static void verifyCode(VerifyCodeInputAct act) {
        // The post-increment compares the old value, so calls with counts 0 through 4 proceed. The
        // sixth call clears the input and shows an error toast until a new code is requested.
        if (verifyAttempts++ < 5) {
            VoidCallback2 onVerified = null;
            // The parsed code goes into the shared request, so later screens that receive
            // act.request see it.
            act.request.code = act.parseCodeInput();
            // The success action depends on the reason. Any other reason, such as
            // signin_or_signup, leaves it null, and onVerifySucceeded then runs nothing extra.
            if (act.reason == CodeAction.signup) {
                onVerified = new VerifyResendAction(act);
            } else if (act.reason == CodeAction.forgot_password) {
                onVerified = new VerifyCancelAction(act);
            } else if (act.reason == CodeAction.signin) {
                onVerified = new VerifyTimerAction(act);
            }

            act.showLoading(2131690204);
            if (act.reason == CodeAction.signup) {
                PutongApp.eventTracker.track(true,
                        "signup.conformation.code.verify", false, new Object[0]);
            }

            SessionHolder2 accountManager = PutongApp.accountManager;
            PhoneVerificationRequest request = act.request;
            // The request is passed both directly and through a supplier. Results go to onVerified
            // via VerifyTokenCallback and failures to VerifyFailureCallback.
            accountManager.verify(new VerifyRequestSupplier(request), request).subscribe(new VerifyTokenCallback(act,
                    onVerified), new VerifyFailureCallback(act));
        } else {
            act.codeInput.setText("");
            ToastUtil.showErrorToast(2131691126);
        }

    }

    public static void submitVerifyCode(VerifyCodeInputAct act) {
        // Signs in with the confirmation-code grant. Unlike the menu path, the username uses the
        // number as entered, without stripping non-digits.
        TokenRequest request = new TokenRequest();
        request.code = act.parseCodeInput();
        request.username = act.countryCode + " " + act.phoneNumber;
        request.device = new AppInfo();
        // Device identifiers come from SessionManager and go into the token request.
        request.device.identifiers = SessionManager.createTokenList();
        request.grantType = GrantType.confirmation_code;
        act.signIn(request, new VerifyLoadAction(act),
                null);
        if (act.isNewDevice) {
            PutongApp.eventTracker.logEvent("new_device_signin.valid");
        }

    }

    public static void onClickNext(VerifyCodeInputAct act, View view) {
        // Runs the same callback that setupViews installs as the code input's completion action.
        act.onResendAction.call();
    }

    public static void onChangeNumberClicked(VerifyCodeInputAct act, View view) {
        // At most one of the two retrieve-account variants is logged, with B checked first.
        if (AbTestFlags.isRetrieveAccountB()) {
            PutongApp.eventTracker.track(true,
                    "retrieveaccountb.change_your_mobile_number_b_button.click",
                    false, new Object[0]);
        } else if (AbTestFlags.isRetrieveAccountC()) {
            PutongApp.eventTracker.track(true,
                    "retrieveaccountc.change_your_mobile_number_b_button.click",
                    false, new Object[0]);
        }

        act.showLoading(2131690204);
        // Sends "countryCode number" plus the password. The result and error go to the two
        // callbacks given here.
        PutongApp.accountManager
                .changePhoneNumber(act.countryCode + " " + act.phoneNumber,
                        act.password).subscribe(new VerifyResultCallback(act),
                        new VerifyErrorCallback(act));
    }

    public static void onOldVerifySucceeded(VerifyCodeInputAct act) {
        PutongApp.eventTracker
                .track(true, "oldverify_code_succeed_new_infopage", true,
                        new Object[0]);
        // Set before finish() so the sign-up exit event is not logged for this forward navigation.
        act.signUpNavigated = true;
        act.startActivity(SignUpDetailsNewAct
                .buildIntent(act, act.request, false, false));
        act.finish();
    }

    public static void openPasswordReset(VerifyCodeInputAct act) {
        // Hands the shared request, code included, to the password-reset screen, then closes this
        // one.
        act.startActivity(PasswordResetNewAct.newIntent((Act) act, act.request));
        act.finish();
    }

    public static void setupViews(VerifyCodeInputAct act, Bundle state) {
        act.awaitingFirstInput = true;
        // Posted to the UI handler so the start runner executes after this setup returns.
        UiHandler.post(new VerifyCodeStartRunner(act));
        if (act.reason == CodeAction.signup) {
            if (AbTestFlags.isDisabledFlagTwo()) {
                PutongApp.eventTracker.track(true,
                        "OneClickLoginV2A.signup_phone_verification.shown",
                        false, new Object[0]);
            } else if (AbTestFlags.isDisabledFlagThree()) {
                PutongApp.eventTracker.track(true,
                        "OneClickLoginV2B.signup_phone_verification.shown",
                        false, new Object[0]);
            }

            if (AbTestFlags.isSigninAntiSpamControl()) {
                PutongApp.eventTracker.track(true,
                        "signin_anti_spam_a.verification_page.shown", false,
                        new Object[0]);
            }

            PutongApp.eventTracker.track(true,
                    "landingpage.signup.phone_verification.shown", false,
                    new Object[0]);
        } else if (act.reason == CodeAction.signin) {
            if (AbTestFlags.isDisabledFlagTwo()) {
                PutongApp.eventTracker.track(true,
                        "OneClickLoginV2A.signin_phone_verification.shown",
                        false, new Object[0]);
            } else if (AbTestFlags.isDisabledFlagThree()) {
                PutongApp.eventTracker.track(true,
                        "OneClickLoginV2B.signin_phone_verification.shown",
                        false, new Object[0]);
            }

            if (AbTestFlags.isSigninAntiSpamControl()) {
                PutongApp.eventTracker.track(true,
                        "signin_anti_spam_a.verification_page.shown", false,
                        new Object[0]);
            }
        } else if (act.reason == CodeAction.signin_or_signup && AbTestFlags.isSigninAntiSpamB()) {
            PutongApp.eventTracker.track(true,
                    "signin_anti_spam_b.verification_page.shown", false,
                    new Object[0]);
        }

        // For country code 86 the number is split 3-4-4 and must have at least 11 characters, or
        // substring throws. For example, 12345678901 shows as "+86 123 4567 8901"; other codes
        // show the number unchanged.
        act.phoneText.setText(
                act.countryCode == 86 ? ("+" + act.countryCode + " " + act.phoneNumber.substring(
                        0, 3) + " " + act.phoneNumber.substring(3, 7) + " " + act.phoneNumber
                        .substring(7, 11)) : ("+" + act.countryCode + " "
                        + act.phoneNumber));
        act.titleText.setText(2131691302);
        // Without a cached countdown a new code is requested and the language refreshed first;
        // with one, the running countdown is resumed and no SMS is sent.
        if (!UiHandler.hasCache(act.getSessionKey(act.reason))) {
            act.showLoading(2131690204);
            act.request.language = DateUtils2.getLanguage();
            act.codeRequester.run();
        } else {
            act.startCountdown();
        }
        act.codeInput.setOnCompleteAction(act.onResendAction);
        act.codeInput.setListener(new VerifyCodeTextHandler(act));
        CodeInputView codeInput = act.codeInput;
        // The next button starts enabled only if the input already holds exactly four characters;
        // onCodeTextChanged keeps this in sync afterwards.
        ViewUtils.setViewEnabled(act.nextButton,
                (codeInput.codeText != null ? codeInput.codeText.toString() : "").length() == 4);
        act.nextButton.setOnClickListener(new VerifySecondClickListener(act));
        boolean showChangeNumber;
        // The link is clickable only for a new device under retrieve-account variant B or C. It
        // always gets a click listener, but clickability gates it.
        if (!AbTestFlags.isRetrieveAccountB() && !AbTestFlags.isRetrieveAccountC()) {
            showChangeNumber = false;
        } else if (act.isNewDevice) {
            showChangeNumber = true;
        } else {
            showChangeNumber = false;
        }

        ViewUtils.setViewClickable(act.changeNumberLink, showChangeNumber);
        act.changeNumberLink
                .setOnClickListener(new VerifyClickListener(act));
    }

    public static void onVerifySucceeded(VerifyCodeInputAct act, VoidCallback2 onVerified, Object result) {
        if (act.reason == CodeAction.signup) {
            PutongApp.eventTracker.track(true,
                    "signup.conformation.code.verify.succeed", false,
                    new Object[0]);
        }

        // Sets result code 2 before hiding the loader and running the reason-specific action.
        act.setResultCodeValue(2);
        act.hideLoading();
        if (onVerified != null) {
            onVerified.call();
        }
    }

    public static void onVerifyFailed(VerifyCodeInputAct act, Throwable error) {
        if (act.reason == CodeAction.signup) {
            PutongApp.eventTracker.track(true,
                    "signup.conformation.code.verify.failed", false,
                    new Object[0]);
        }

        act.hideLoading();
        // Only the sign-in-or-sign-up flow branches on API codes, and each branch returns without
        // clearing the input. 40061 retries as a confirmation-code sign-in and 40062 opens the
        // sign-up details screen with the shared request.
        if (act.reason == CodeAction.signin_or_signup && error instanceof ApiErrorException) {
            ApiErrorException apiError = (ApiErrorException) error;
            switch (apiError.code) {
                case 40061:
                    TokenRequest request = new TokenRequest();
                    request.code = act.parseCodeInput();
                    request.username = act.countryCode + " " + act.phoneNumber;
                    request.device = new AppInfo();
                    request.device.identifiers = SessionManager.createTokenList();
                    request.grantType = GrantType.confirmation_code;
                    // The code action is set only on this path, marking the token request as
                    // coming from the combined flow.
                    request.codeAction = CodeAction.signin_or_signup;
                    act.signIn(request, new VerifyCodeResetCallback(act), null);
                    return;
                case 40062:
                    act.startActivity(SignUpDetailsNewAct
                            .buildIntent(act, act.request, false, false));
                    act.finish();
                    return;
                default:
            }
        }

        // Every other failure clears the entry so the user retypes the code, then reports the
        // error.
        act.codeInput.setText("");
        ErrorLogger2.reportError(error);
    }

    public static void ignoreError(Throwable error) {}

    public static void triggerCodeRequest(VerifyCodeInputAct act) {
        act.codeRequester.run();
    }

    public static void resendCode(VerifyCodeInputAct act) {
        act.codeRequester.run();
    }

    public static void onNavigationEvent(VerifyCodeInputAct act, Act.NavigationEvent event) {
        // Logs only when no navigation event is given; onHomePressed calls it with null.
        if (event == null && act.reason == CodeAction.signup) {
            PutongApp.eventTracker.track(true,
                    "newsignin_v2_veri_code_page_home_pressed", true,
                    new Object[0]);
        }
    }

    public static void onActivityEvent(VerifyCodeInputAct act, EventType2 eventType) {
        // Unsubscribes the event-bus subscription stored in onAfterCreate on destroy; the null
        // check covers events that arrive before it exists.
        if (eventType == EventType2.destroy && act.subscription != null) {
            act.subscription.unsubscribe();
        }
    }

    public static void focusCodeInput(VerifyCodeInputAct act) {
        act.codeInput.requestFocus();
    }

    public static void onCodeTextChanged(VerifyCodeInputAct act, String text) {
        boolean awaitingFirstInput = act.awaitingFirstInput;
        // Logs the activation event on the first non-empty text after setup only.
        if (awaitingFirstInput && text.length() > 0) {
            act.awaitingFirstInput = false;
            PutongApp.eventTracker.track(true,
                    "verification_code_input.activated", false,
                    new Object[0]);
        }

        // Enables next exactly at four characters: three or five leave it disabled.
        ViewUtils.setViewEnabled(act.nextButton, text.length() == 4);
    }

    public static void onChangeNumberResult(VerifyCodeInputAct act, QuestionSet questionSet) {
        act.hideLoading();
        // A null question set is treated as a failure and shows a fixed retry toast; otherwise
        // result code 2 is set and the question screen opens.
        if (questionSet != null) {
            act.setResultCodeValue(2);
            act.startActivity(AccountQuestionAct.createIntent(act, questionSet,
                    act.countryCode + " " + act.phoneNumber, act.password));
        } else {
            ToastUtil.showToast("请求失败，请稍后再试");
        }
    }

    public static void onChangeNumberFailed(VerifyCodeInputAct act, Throwable error) {
        act.hideLoading();
        String message;
        if (error != null && error instanceof ApiErrorException) {
            ApiErrorException apiError = (ApiErrorException) error;
            // Code 40080 still opens the question screen, with a null set. 40020, 40012 and 40019
            // each map to a fixed message, and anything else, including non-API errors, gets the
            // generic retry message.
            if (apiError.code == 40080) {
                act.setResultCodeValue(2);
                act.startActivity(AccountQuestionAct.createIntent(act, null,
                        act.countryCode + " " + act.phoneNumber, act.password));
                return;
            }

            if (apiError.code == 40020) {
                message = "此用户已被注销";
            } else if (apiError.code == 40012) {
                message = "账号密码输入错误";
            } else if (apiError.code == 40019) {
                message = "此用户已被封禁";
            } else {
                message = "请求失败，请稍后再试";
            }
        } else {
            message = "请求失败，请稍后再试";
        }

        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showToast(message);
        }

    }

    /**
     * Wraps setResultCode for the helpers and callbacks; they pass 2 after a successful
     * verification or before opening the question screen.
     */
    final void setResultCodeValue(int resultCode) {
        setResultCode(resultCode);
    }

    // The callback classes call the helpers above under these names.

    public static void onSigninSucceeded(VerifyCodeInputAct act) {
        onSigninCodeSucceeded(act);
    }

    public static void onCodeChanged(VerifyCodeInputAct act, String text) {
        onCodeTextChanged(act, text);
    }

    /** The event bus reports the app leaving the front: logged as the home press. */
    public static void onHomePressed(VerifyCodeInputAct act, Act.ActivityRecord record) {
        // Passing null meets the null check in onNavigationEvent, which logs the home-press event
        // for sign-up only.
        onNavigationEvent(act, null);
    }

    public static void runCodeRequester(VerifyCodeInputAct act) {
        // Same effect as resendCode: both run the code requester.
        triggerCodeRequest(act);
    }

    public static void onResendClicked(VerifyCodeInputAct act, View view) {
        // Runs the same callback as the next button and input completion.
        onClickNext(act, view);
    }
}
