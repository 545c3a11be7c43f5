/*
 * Runs the phone-number screen used to sign in with a password, sign up, or go on to sign in or
 * sign up by SMS code. The intent's reason selects the mode in setupPage: signup and
 * signin_or_signup hide the password field and lead to the code screen, while signin hides the
 * phone row and submits a password grant on the passed TokenRequest. Listeners and actions from
 * app.model are built with this activity, and the static helpers here take it as their first
 * argument and read or write its fields directly. setupPage relies on reason and on the views
 * having been bound by createContentView.
 */
package com.p1.mobile.putong.ui.accountnew;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.accountkit.AccessToken;
import com.facebook.accountkit.PhoneNumber;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.ui.account.SignInBaseAct;
import com.p1.mobile.putong.ui.welcome.WelcomeAct;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.regex.Pattern;

import app.model.AbTestFlags;
import app.model.AccountKitLoginContract;
import app.model.AccountKitLoginHelper;
import app.model.ActivityResultHelper;
import app.model.ApiErrorException;
import app.model.PutongApp;
import app.model.AppInfo;
import app.model.CodeAction;
import app.model.CollectionUtils;
import app.model.UserSettings;
import app.model.Credential;
import app.model.DateUtils2;
import app.model.DisplayUtils;
import app.model.EditTextChangeOnSubscribe;
import app.model.EmoticonTextView;
import app.model.ErrorLogger2;
import app.model.ErrorMessage;
import app.model.EventType2;
import app.model.FloatingLabelEditText;
import app.model.GestureTracker;
import app.model.GrantType;
import app.model.LoginParams;
import app.model.LandingPasswordFailureLogger;
import app.model.PasswordLoginSuccessLogger;
import app.model.PaddedTextField;
import app.model.PhoneInputActivityResultAction;
import app.model.PhoneInputBooleanAction;
import app.model.PhoneInputBundleAction;
import app.model.PhoneInputClickListener;
import app.model.PhoneInputCountryAction;
import app.model.PhoneInputDoneEditorListener;
import app.model.PhoneInputEditorActionListener;
import app.model.PhoneInputErrorTextAction;
import app.model.PhoneInputNextClickListener;
import app.model.PhoneInputRefreshRunnable;
import app.model.PhoneInputResultAction;
import app.model.PhoneInputRunnable;
import app.model.PhoneInputStartRunnable;
import app.model.PhoneInputStaticAction;
import app.model.PhoneInputStaticVoidAction;
import app.model.PhoneInputStringAction;
import app.model.PhoneInputSubmitClickListener;
import app.model.PhoneInputTextAction;
import app.model.PhoneInputThrowableAction;
import app.model.PhoneInputVoidAction;
import app.model.PhoneNumberClickListener;
import app.model.PhoneNumberInputConsumer;
import app.model.PhoneNumberInputFactory;
import app.model.PhoneNumberInputTask;
import app.model.PhoneNumberTextConsumer;
import app.model.PhoneVerificationRequest;
import app.model.PopupDialogs;
import app.model.ResourceStrings;
import app.model.SessionHolder;
import app.model.SessionManager;
import app.model.ShadowButton;
import app.model.SignInCredential;
import app.model.UiHandler;
import app.model.TokenRequest;
import app.model.ToastUtil;
import app.model.TrackingEvent;
import app.model.ValueFormatter;
import app.model.VerifyFlowBase;
import app.model.ViewUtils;
import rx.Observable;
import rx.Subscription;

public class PhoneNumberInputAct extends SignInBaseAct {

    /**
     * Seconds. setupPage passes SECS_TIMEOUT * 1000 to startTimeout in the signup and
     * signin_or_signup modes, so 30 becomes 30000 milliseconds.
     */
    private static final int SECS_TIMEOUT = 30;
    public LinearLayout phoneContainer;
    public PaddedTextField countryCodeInput;
    public FloatingLabelEditText phoneInput;
    public FloatingLabelEditText passwordInput;
    public EmoticonTextView secondaryTextView;
    public EmoticonTextView subtitleView;
    public LinearLayout secondaryContainer;
    public EmoticonTextView altLoginView;
    public EmoticonTextView forgotPasswordView;
    /**
     * Read from the "reason" extra in readIntentExtras. It decides which fields show and what the
     * continue button does, and setupPage switches on it, so it must be set before setup runs.
     */
    private CodeAction reason;
    /**
     * Created in setupPage only for signup and signin_or_signup. In signin mode it stays null,
     * which is why onActivityResult checks the reason before using it.
     */
    private ActivityResultHelper autoReadHelper;
    /**
     * mobileNumber is refreshed from the phone field on each text change, and password on each
     * password change. The signin path copies password into signData before signing in.
     */
    private String mobileNumber, password;
    /**
     * Set only in signup mode. It is cleared on the first non-empty phone text, so the "activated"
     * event is logged once per screen.
     */
    private boolean firstInputPending;
    public ShadowButton continueButton;
    /**
     * The editor action handlers call this listener too, so keyboard send, done or enter goes
     * through the same validation as a tap.
     */
    private View.OnClickListener continueClickListener = new PhoneInputClickListener(this);
    /**
     * Kept from the event bus subscription made in bindListeners so that STATE_KILLED can
     * unsubscribe it.
     */
    private Subscription subscription;

    public GestureTracker rootView;
    public EmoticonTextView orDivider;

    /**
     * Counts continue presses that fail local checks, and verification failures other than an
     * already registered number. Whether it is zero picks which success event the analytics log.
     */
    private int failedAttempts;
    /**
     * isPhoneNumberEdited compares mobileNumber with originalNumber, but only while
     * autoReadSucceeded is true.
     */
    private boolean autoReadSucceeded;
    private String originalNumber;

    /**
     * Null from createIntent and set by createIntentWithSignData. Non-null selects the password
     * page name. In signin mode, onContinueClicked writes the password, grant type and device into
     * it, so that mode needs this intent.
     */
    private TokenRequest signData;

    public static Intent createIntent(Act context, CodeAction action) {
        final Intent intent = new Intent(context, PhoneNumberInputAct.class);
        intent.putExtra("reason", action);
        // The cast picks the Serializable overload of putExtra. A bare null literal would be
        // ambiguous among the overloads. Reading it back with getSerializableExtra gives null.
        intent.putExtra("signData", (Serializable) null);
        return intent;
    }

    public static Intent createIntentWithSignData(Act context, CodeAction action, TokenRequest signData) {
        final Intent intent = new Intent(context, PhoneNumberInputAct.class);
        intent.putExtra("reason", action);
        intent.putExtra("signData", signData);
        return intent;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (reason != CodeAction.signin && reason == CodeAction.signin_or_signup) {
            AbTestFlags.isSigninAntiSpamB();
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Menu taps are ignored until the activity reports ready.
        if (!isReady()) {
            return false;
        }
        final int id = item.getItemId();
        // Switches to code sign-in for the number typed so far and finishes this screen, so going
        // back does not return here.
        if (id == R.id.action_verify) {
            PutongApp.eventTracker.trackEvent(true, "pre_login.verification_code_button.click", false,
                    new Object[0]);
            startActivity(VerifyCodeInputAct.createIntent(this, CodeAction.signin, getCountryCode(), mobileNumber,
                    false));
            finish();
            return true;
        } else if (reason == CodeAction.signin_or_signup && AbTestFlags.isSigninAntiSpamB()
                && id == R.id.action_login) {
            startActivity(AccountSecretLoginAct.createIntent(this, getCountryCode(), mobileNumber));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final List<Object> getAnalyticsParams() {
        // One key/value pair, with "reason" mapped to the reason's string or to "" when none was
        // passed, followed by the formatter.
        return CollectionUtils.arrayListOf(new Object[]{"reason", reason == null ? "" : reason.toString(),
                ValueFormatter.DEFAULT_FORMATTER});
    }

    @Override
    public final void readIntentExtras(Bundle savedInstanceState) {
        // Both values come from the launching intent, not from savedInstanceState. Either is null
        // when its extra is missing.
        reason = (CodeAction) getIntent().getSerializableExtra("reason");
        signData = (TokenRequest) getIntent().getSerializableExtra("signData");
        super.readIntentExtras(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first. The auto-read helper gets the result only in the two modes that
        // created it, because in signin it is null.
        super.onActivityResult(requestCode, resultCode, data);

        if (reason == CodeAction.signup || reason == CodeAction.signin_or_signup) {
            autoReadHelper.handleResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    public final void bindListeners() {
        super.bindListeners();
        // The returned subscription is stored so the STATE_KILLED branch of onLoginStateChanged
        // can release it.
        subscription = getEventBus().subscribe(PhoneInputActivityResultAction.instance);
        registerAction(new PhoneInputBundleAction(this), Act.ACTION_CODE);

        lifecycle.subscribe(new PhoneNumberInputConsumer(this));
    }

    /**
     * Always returns false, so the event is not consumed and the field keeps its default IME
     * handling after the continue logic runs.
     */
    private boolean onPasswordEditorAction(TextView v, int actionId, KeyEvent event) {
        // && binds tighter than ||. Send or done match whatever the event is, while enter matches
        // only for a non-null event in ACTION_DOWN, so an enter release does not submit a second
        // time.
        if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE
                || event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Send, done or enter acts like pressing the continue button
            continueClickListener.onClick(continueButton);
        }
        return false;
    }

    /**
     * Same key test as onPasswordEditorAction, for the phone field. The result is also false, so
     * the event passes on.
     */
    private boolean onPhoneEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE
                || event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Send, done or enter acts like pressing the continue button
            continueClickListener.onClick(continueButton);
        }
        return false;
    }

    private boolean isPhoneNumberEdited() {
        // Only true after a successful auto-read whose number the user then changed. mobileNumber
        // must be non-null here, since equals is called on it.
        return autoReadSucceeded && !mobileNumber.equals(originalNumber);
    }

    /**
     * Drops the first character of the field and parses the rest: "+86" gives 86. Text that is
     * empty, or has non-digits after the first character, makes Integer.valueOf throw
     * NumberFormatException.
     */
    private int getCountryCode() {
        if (this.countryCodeInput != null) {
            return Integer.valueOf(this.countryCodeInput.getText().toString().substring(1));
        }

        // Without the field, the first entry of UserSettings.countries is used. An empty
        // list would throw here.
        return UserSettings.countries.get(0).callingCode;
    }

    private boolean isChinaCountryCode() {
        // Calling code 86 turns on the strict 11-digit rule in isValidPhoneNumber and the jump to
        // the password field in onPhoneTextChanged.
        return getCountryCode() == 86;
    }

    /**
     * Anything under 3 characters fails. Other country codes accept any all-digit string: "555"
     * passes under +1. Under +86 the number must be exactly 11 digits and start with 1:
     * "13800138000" passes, while "23800138000" and "1380013800" fail.
     */
    public final boolean isValidPhoneNumber(String phone) {
        if (phone.length() < 3) {
            return false;
        }

        if (!isChinaCountryCode()) {
            return Pattern.compile("^[0-9]*$").matcher(phone).matches();
        }

        if (phone.length() != 11) {
            return false;
        }

        return Pattern.compile("^1[0-9]{10}$").matcher(phone).matches();
    }

    private void updateContinueButton() {
        // Read as hidden || (non-empty && valid). A field counts as valid when its own visibility
        // flag is not VISIBLE. setActivated only changes the button's state and does not block
        // taps, so onContinueClicked repeats the checks.
        final boolean phoneValid = phoneInput.getVisibility() != View.VISIBLE || !TextUtils.isEmpty(phoneInput.getText())
                && isValidPhoneNumber(phoneInput.getText().toString());
        // A visible password needs at least 6 characters: "abc12" leaves the button inactive,
        // while "abc123" activates it if the phone side is also valid.
        final boolean passwordValid = passwordInput.getVisibility() != View.VISIBLE
                || !TextUtils.isEmpty(passwordInput.getText()) && passwordInput.getText().length() >= 6;
        continueButton.setActivated(phoneValid && passwordValid);
    }

    @Override
    public void onBackPressed() {
        // Logs a back event specific to signin or signup, plus an extra one in signup under flag
        // three, then runs the default back handling in every mode.
        if (reason == CodeAction.signin) {
            PutongApp.eventTracker.trackEvent(true, "newsignin_v2_password_page_back_entity_clicked", true,
                    new Object[0]);
        } else if (reason == CodeAction.signup) {
            if (AbTestFlags.isDisabledFlagThree()) {
                PutongApp.eventTracker.trackEvent(true, "OneClickLoginB.landingpage_phone_login_back_button.click",
                        false, new Object[0]);
            }
            PutongApp.eventTracker.trackEvent(true, "newsignup_v2_phone_number_page_back_entity_clicked", true,
                    new Object[0]);

        }
        super.onBackPressed();
    }

    @Override
    public final String getPageName() {
        // The page name follows signData rather than reason, so signin launched through
        // createIntent reports the phone number view.
        return signData != null ? "p_sign_in_password_view" : "p_sign_in_phone_number_view";
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup content) {
        // Each view is found by its child index, not by ID. Inside root child 0 → child 0 sit the
        // phone row (0), the secondary row (1), the subtitle (2), the password wrapper (3) and the
        // forgot link (4). Root children 1 and 2 are the divider and the continue button.
        // Reordering the layout breaks these casts.
        final View phoneView = inflater.inflate(2131427382, content, false);
        rootView = (GestureTracker) phoneView;
        phoneContainer = (LinearLayout) (((ViewGroup) ((ViewGroup) (rootView.getChildAt(0))).getChildAt(0)))
                .getChildAt(0);
        countryCodeInput = (PaddedTextField) ((ViewGroup) (((ViewGroup) ((ViewGroup) (rootView.getChildAt(0)))
                .getChildAt(0))).getChildAt(0)).getChildAt(0);
        phoneInput = (FloatingLabelEditText) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootView.getChildAt(0))
                .getChildAt(0)).getChildAt(0)).getChildAt(1);

        secondaryContainer = (LinearLayout) (((ViewGroup) ((ViewGroup) (rootView.getChildAt(0))).getChildAt(0)))
                .getChildAt(1);
        secondaryTextView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootView.getChildAt(0))
                .getChildAt(0)).getChildAt(1)).getChildAt(0);
        altLoginView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootView.getChildAt(0))
                .getChildAt(0)).getChildAt(1)).getChildAt(1);

        subtitleView = (EmoticonTextView) (((ViewGroup) ((ViewGroup) (rootView.getChildAt(0))).getChildAt(0)))
                .getChildAt(2);

        passwordInput = (FloatingLabelEditText) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootView.getChildAt(0))
                .getChildAt(0)).getChildAt(3)).getChildAt(0);
        forgotPasswordView = (EmoticonTextView) (((ViewGroup) ((ViewGroup) (rootView.getChildAt(0))).getChildAt(0)))
                .getChildAt(4);

        orDivider = (EmoticonTextView) rootView.getChildAt(1);

        continueButton = (ShadowButton) (rootView).getChildAt(2);

        return phoneView;
    }

    /**
     * Checks each visible part, sets error text on failing fields, then either counts a failure or
     * acts on reason. signin signs in with signData, signup asks the server for a code, and
     * signin_or_signup opens the code screen straight away. Any other reason does nothing after
     * validation.
     */
    public static void onContinueClicked(PhoneNumberInputAct view, View v) {
        boolean phoneValid = true;
        boolean passwordValid = true;

        // Tests the row's visibility, so in signin mode, where setupPage hides the row, no phone
        // checks or phone events happen.
        if (view.phoneContainer.getVisibility() == View.VISIBLE) {
            PutongApp.eventTracker.trackEvent(true, "landingpage.phone.continue.clicked", false, new Object[0]);

            // An empty field gets a different error string than a non-empty invalid one. Either
            // case marks the phone invalid.
            if (TextUtils.isEmpty(view.phoneInput.getText())) {
                view.phoneInput.setError(view.getString(2131691107));
                phoneValid = false;
            } else if (!view.isValidPhoneNumber(view.phoneInput.getText().toString())) {
                view.phoneInput.setError(view.getString(2131691140));
                phoneValid = false;
            }

            // Signup logs one of four events, split by whether auto-read succeeded and whether the
            // phone passed the checks.
            if (view.reason == CodeAction.signup) {
                if (view.autoReadSucceeded) {
                    if (phoneValid) {
                        PutongApp.eventTracker.trackEvent(true,
                                "newsignup_v2_phone_number_page_autoReadSucceed_continue_clicked_valid", true,
                                new Object[0]);
                    } else {
                        PutongApp.eventTracker.trackEvent(true,
                                "newsignup_v2_phone_number_page_autoReadSucceed_continue_clicked_invalid", true,
                                new Object[0]);
                    }
                } else {
                    if (phoneValid) {
                        PutongApp.eventTracker.trackEvent(true,
                                "newsignup_v2_phone_number_page_autoReadFailed_continue_clicked_valid", true,
                                new Object[0]);
                    } else {
                        PutongApp.eventTracker.trackEvent(true,
                                "newsignup_v2_phone_number_page_autoReadFailed_continue_clicked_invalid", true,
                                new Object[0]);
                    }
                }
            }
        }

        if (view.passwordInput.getVisibility() == View.VISIBLE) {
            PutongApp.eventTracker.trackEvent(true, "landingpage.password.continue.clicked", false, new Object[0]);

            if (TextUtils.isEmpty(view.passwordInput.getText())) {
                view.passwordInput.setError(view.getString(2131691106));
                passwordValid = false;
            } else if (view.passwordInput.getText().length() < 6) {
                view.passwordInput.setError(ResourceStrings.removeResourceSuffix(view
                        .getString(2131691137)));
                passwordValid = false;
            }
        }

        // On any failed check, signup logs the failure by auto-read outcome, and failedAttempts
        // grows in every mode. That later moves onVerifySucceeded to the "failed_then_valid"
        // event.
        if (!(passwordValid && phoneValid)) {
            if (view.reason == CodeAction.signup) {
                if (view.autoReadSucceeded) {
                    if (view.isPhoneNumberEdited()) {
                        PutongApp.eventTracker.trackEvent(true,
                                "newsignup_v2_phone_number_page_autoReadSucceed_edited_verify_failed", true,
                                new Object[0]);
                    }
                } else {
                    PutongApp.eventTracker.trackEvent(true, "v2_phoneNumberPage_autofill_failed_continue_failed", true,
                            new Object[0]);
                }
            }

            view.failedAttempts++;
        } else if (view.reason == CodeAction.signin) {
            // signData comes from the intent. Each press overwrites the password with the current
            // field text and sets a fresh device info holding the session's token list.
            view.signData.password = view.password;
            view.signData.grantType = GrantType.password;
            view.signData.device = new AppInfo();
            view.signData.device.identifiers = SessionManager.createTokenList();
            PutongApp.eventTracker.trackEvent(true, "landingpage.password.signin", false, new Object[0]);
            view.signIn(view.signData, PhoneInputStaticVoidAction.instance, PhoneInputStaticAction.instance);
        } else if (view.reason == CodeAction.signup) {
            PutongApp.eventTracker.trackEvent(true, "landingpage.phone.verify", false, new Object[0]);
            final String countyCode = CollectionUtils.stripNonDigits(view.countryCodeInput.getText().toString());
            final String phone = CollectionUtils.stripNonDigits(view.phoneInput.getText().toString());
            final PhoneVerificationRequest request = new PhoneVerificationRequest();
            request.language = DateUtils2.getLanguage();
            request.action = view.reason;
            request.countryCode = view.getCountryCode();
            request.mobileNumber = view.mobileNumber;
            // The loading view stays up until onVerifySucceeded or onVerifyFailed hides it through
            // the request's result or error action.
            view.showLoading(2131690204);

            PutongApp.accountManager.requestVerificationCode(request, false).subscribe(
                    new PhoneInputResultAction(view), new PhoneInputThrowableAction(view));
        } else if (view.reason == CodeAction.signin_or_signup) {
            // Unlike signup, this mode opens the code screen without first requesting a code here.
            view.startActivity(VerifyCodeInputAct.createIntent(view.activity, view.reason, view.getCountryCode(),
                    view.mobileNumber));
        }
    }

    public static void onHomePressed(Act.ActivityRecord currentRecord) {
        // Logs the home press only when there is no current record.
        if (currentRecord == null) {
            PutongApp.eventTracker.trackEvent(true, "newsignin_v2_signin_page_home_pressed", true, new Object[0]);

        }
    }

    /**
     * Sets up the page for the current reason. It creates the auto-read helper for the code modes,
     * sets titles and which fields show, fills the default country code, wires the listeners, and
     * finally refreshes the button and starts watching the keyboard. Order matters:
     * updateContinueButton reads the visibility flags that the switch sets.
     */
    public static void setupPage(PhoneNumberInputAct view, Bundle savedInstanceState) {
        if (view.reason == CodeAction.signup) {

            // Posted rather than run inline, so the task runs after setup returns.
            UiHandler.post(new PhoneNumberInputTask(view));

            if (AbTestFlags.isDisabledFlagTwo()) {
                PutongApp.eventTracker.trackEvent(true, "OneClickLoginV2A.landingpage_phone_login.shown", false,
                        new Object[0]);
            } else if (AbTestFlags.isDisabledFlagThree()) {
                PutongApp.eventTracker.trackEvent(true, "OneClickLoginV2B.landingpage_phone_login.shown", false,
                        new Object[0]);
            }

            if (AbTestFlags.isSigninAntiSpamControl()) {
                PutongApp.eventTracker.trackEvent(true, "signin_anti_spam_a.phone_page.shown", false, new Object[0]);
            }

            // The callback holds the activity through a WeakReference, so the helper does not keep
            // a finished activity in memory.
            view.autoReadHelper = new ActivityResultHelper.Impl(view, new WeakAccountKitListener(view));
        } else if (view.reason == CodeAction.signin_or_signup) {
            if (AbTestFlags.isSigninAntiSpamB()) {
                PutongApp.eventTracker.trackEvent(true, "signin_anti_spam_b.phone_page.shown", false, new Object[0]);
            }

            view.autoReadHelper = new ActivityResultHelper.Impl(view, new WeakAccountKitListener(view));
        }

        // Only signup waits for the first typed character to log its "activated" event.
        if (view.reason == CodeAction.signup) {
            view.firstInputPending = true;
        }

        // Both code modes hide the password field and start the timeout. signin hides the phone
        // row and reuses one string for the title and the button. Any other reason, such as
        // change_phone, keeps the inflated layout as is.
        switch (view.reason) {
        case signup:
        case signin_or_signup:
            // Caps password input at 20 characters, although the field is hidden just after in
            // these modes.
            view.passwordInput.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(20)
            });

            // Under anti-spam B, the title and button use literal text instead of string
            // resources.
            if (AbTestFlags.isSigninAntiSpamB()) {
                view.setTitle("验证码登录");
                view.continueButton.setText("获取短信验证码");
            } else {
                view.setTitle(2131689479);
                view.continueButton.setText(2131689487);
            }

            view.passwordInput.setVisibility(View.GONE);

            view.startTimeout(SECS_TIMEOUT * 1000);
            // Turns on the shared gesture tracking setting, only in the code modes.
            GestureTracker.settings.enabled = true;
            break;
        case signin:
            view.passwordInput.setHint(2131690519);
            view.phoneContainer.setVisibility(View.GONE);
            view.setTitle(2131690514);
            view.continueButton.setText(2131690514);
            break;
        default:
            break;
        }

        // The first entry of UserSettings.countries is the default, so the list must not be empty.
        // A calling code of 86 is shown as "+86", which getCountryCode parses back to 86.
        final int defaultCode = UserSettings.countries.get(0).callingCode;
        view.countryCodeInput.setText("+" + defaultCode);
        // A View keeps one click listener, so the signup and signin_or_signup branches below
        // replace this one.
        view.countryCodeInput.setOnClickListener(new PhoneNumberClickListener(view));

        // When set, the debug key overrides the default country code text.
        if (WelcomeAct.debugLastFlowKey != null) {
            view.countryCodeInput.setText(WelcomeAct.debugLastFlowKey);
        }

        // Each change of the phone text reaches onPhoneTextChanged, which keeps mobileNumber and
        // the button state current.
        Observable.create(new EditTextChangeOnSubscribe(view.phoneInput, false))
                .subscribe(new PhoneNumberTextConsumer(view));

        ViewUtils.bindClick(view.continueButton, view.continueClickListener);
        view.phoneInput.setOnEditorActionListener(new PhoneInputEditorActionListener(view));

        // Prefills the debug number in every mode but change_phone. The posted runnable then moves
        // focus to the password or the cursor to the end, after setup has finished.
        if (WelcomeAct.debugNextFlowKey != null && view.reason != CodeAction.change_phone) {
            view.phoneInput.setText(WelcomeAct.debugNextFlowKey);
            if (view.passwordInput.getVisibility() == View.VISIBLE) {
                UiHandler.post(new PhoneInputRefreshRunnable(view));
            } else {
                UiHandler.post(new PhoneInputRunnable(view));
            }
        }

        // The password listeners are attached only when the field is still visible, that is in
        // signin and the modes the switch leaves unchanged.
        if (view.passwordInput.getVisibility() == View.VISIBLE) {
            Observable.create(new EditTextChangeOnSubscribe(view.passwordInput, false))
                    .subscribe(new PhoneInputTextAction(view));
            view.passwordInput.setOnEditorActionListener(new PhoneInputDoneEditorListener(view));
        }

        // The divider starts hidden. onKeyboardVisibilityChanged shows it again whenever the
        // keyboard closes.
        view.orDivider.setVisibility(View.GONE);

        if (view.reason == CodeAction.signin) {
            if (AbTestFlags.isSigninAntiSpamControl()) {
                PutongApp.eventTracker.logEvent("signin_anti_spam_a.password_login_page.shown");
            }

            PutongApp.eventTracker.logEvent("landingpage.signin.password.shown");
            view.forgotPasswordView.setVisibility(View.VISIBLE);
            view.forgotPasswordView.setText(2131691122);

            // Makes part of the forgot-password text a link whose action leads to
            // startForgotPassword.
            ErrorLogger2.setLinkText(view.forgotPasswordView, view.activity.getString(2131691123),
                    new PhoneInputVoidAction(view));

        } else if (view.reason == CodeAction.signup) {
            PutongApp.eventTracker.logEvent("landingpage.phone_login.shown");
            // Replaces the earlier listener. In signup and signin_or_signup, the country code tap
            // opens the picker through a different listener class.
            view.countryCodeInput.setOnClickListener(new PhoneInputNextClickListener(view));
            view.forgotPasswordView.setVisibility(View.GONE);
        } else if (view.reason == CodeAction.signin_or_signup) {
            view.countryCodeInput.setOnClickListener(new PhoneInputSubmitClickListener(view));
            view.forgotPasswordView.setVisibility(View.GONE);
        }

        // Runs after every visibility change above, so the first button state matches the fields
        // that actually show.
        view.updateContinueButton();

        view.observeKeyboard(view.rootView, new PhoneInputBooleanAction(view));
    }

    /**
     * Runs when the code request succeeds. In signup it logs one event from failedAttempts and the
     * auto-read outcome. For example, auto-read failed with failedAttempts 2 logs
     * "continue_failed_then_valid", while auto-read succeeded with failedAttempts 1 logs neither
     * of the autofilled events. Every mode then opens the code screen and hides the loading view.
     */
    public static void onVerifySucceeded(PhoneNumberInputAct view, ErrorMessage result) {
        if (view.reason == CodeAction.signup) {
            if (view.autoReadSucceeded) {
                if (!view.isPhoneNumberEdited() && view.failedAttempts == 0) {
                    PutongApp.eventTracker.trackEvent(true,
                            "v2_phoneNumberPage_autofilled_continue_valid_unedited", true, new Object[0]);
                } else if (view.isPhoneNumberEdited() && view.failedAttempts == 0) {
                    PutongApp.eventTracker.trackEvent(true,
                            "v2_phoneNumberPage_autofilled_continue_valid_edited", true, new Object[0]);
                }
            } else {
                if (view.failedAttempts == 0) {
                    PutongApp.eventTracker.trackEvent(true, "v2_phoneNumberPage_autofill_failed_continue_valid", true,
                            new Object[0]);
                } else {
                    PutongApp.eventTracker.trackEvent(true,
                            "v2_phoneNumberPage_autofill_failed_continue_failed_then_valid", true, new Object[0]);
                }
            }

            PutongApp.eventTracker.trackEvent(true, "landingpage.phone.verify.succeed", false, new Object[0]);
            PutongApp.eventTracker.trackEvent(true, "v2_phoneNumberPage_continue_with_valid_number_signup", true,
                    new Object[0]);
        }

        view.startActivity(VerifyCodeInputAct.createIntent(view.activity, view.reason, view.getCountryCode(),
                view.mobileNumber));

        view.hideLoading();
    }

    public static void onVerifyFailed(PhoneNumberInputAct view, Throwable err) {

        if (view.reason == CodeAction.signup) {
            PutongApp.eventTracker.trackEvent(true, "landingpage.phone.verify.failed", false, new Object[0]);
        }

        // Stays true unless the server reports a number that is already registered. That case is
        // not counted against the user.
        boolean countFailure = true;

        try {
            // An error that is not an ApiErrorException, or a null one, throws here. The catch
            // logs it and leaves countFailure true.
            final int errorCode = ((ApiErrorException) err).code;

            // The number is already registered
            if (errorCode == 40011) {
                PutongApp.eventTracker.trackEvent(true, "landingpage.phone.verify.exist", false, new Object[0]);

                // The registered-number case hands over to the auto-read helper through a new
                // factory for this activity.
                view.autoReadHelper.runAction(new PhoneNumberInputFactory(view));

                if (view.reason == CodeAction.signup) {

                    if (view.autoReadSucceeded) {
                        if (!view.isPhoneNumberEdited() && view.failedAttempts == 0) {
                            PutongApp.eventTracker.trackEvent(true,
                                    "v2_phoneNumberPage_autofilled_continue_valid_unedited", true, new Object[0]);
                        } else if (view.isPhoneNumberEdited() && view.failedAttempts == 0) {
                            PutongApp.eventTracker.trackEvent(true,
                                    "v2_phoneNumberPage_autofilled_continue_valid_edited", true, new Object[0]);
                        }

                    } else {
                        if (view.failedAttempts == 0) {
                            PutongApp.eventTracker.trackEvent(true, "v2_phoneNumberPage_autofill_failed_continue_valid",
                                    true, new Object[0]);
                        } else {
                            PutongApp.eventTracker.trackEvent(true,
                                    "v2_phoneNumberPage_autofill_failed_continue_failed_then_valid", true,
                                    new Object[0]);
                        }
                    }

                    // These two events are logged in signup for every registered-number reply,
                    // after the edited/unedited split above.
                    PutongApp.eventTracker.trackEvent(true, "v2_phoneNumberPage_continue_with_valid_number", true,
                            new Object[0]);
                    PutongApp.eventTracker.trackEvent(true, "v2_phoneNumberPage_continue_with_valid_number_signin",
                            true, new Object[0]);
                }

                countFailure = false;

            } else {
                ErrorLogger2.logError(err);
            }

        } catch (Exception uhoh) {
            ErrorLogger2.logError(err);
        }

        if (countFailure) {

            if (view.reason == CodeAction.signup) {
                if (view.autoReadSucceeded) {
                    if (view.isPhoneNumberEdited()) {
                        PutongApp.eventTracker.trackEvent(true,
                                "newsignup_v2_phone_number_page_autoReadSucceed_edited_verify_failed", true,
                                new Object[0]);
                    }
                } else {
                    PutongApp.eventTracker.trackEvent(true, "v2_phoneNumberPage_autofill_failed_continue_failed", true,
                            new Object[0]);
                }
            }

            // Counts the same way as a local validation failure in onContinueClicked, so a later
            // success logs the "failed_then_valid" variant.
            view.failedAttempts++;
        }

        // Runs on every path, including a caught exception, so the loading view from
        // onContinueClicked never stays up.
        view.hideLoading();
    }

    /**
     * Builds the credential for the chosen verify method. PASSWORD joins the digits of both fields
     * with a space: "+86" and "138 0013 8000" give the username "86 13800138000". VERIFYCODE and
     * ACCOUNTKIT use the parsed code and mobileNumber instead. Any other method returns null.
     */
    public static Credential createLoginStrategy(PhoneNumberInputAct view, VerifyFlowBase.VerifyMethod method) {
        Credential strategy = null;

        switch (method) {
        case PASSWORD:
            final TokenRequest request = new TokenRequest();
            final String countyCode = CollectionUtils.stripNonDigits(view.countryCodeInput.getText().toString());
            final String phone = CollectionUtils.stripNonDigits(view.phoneInput.getText().toString());
            request.username = countyCode + " " + phone;
            strategy = new SessionHolder(request);
            break;
        case VERIFYCODE:
            final int code = view.getCountryCode();
            final String number = view.mobileNumber;
            strategy = new LoginParams(code, number);
            break;
        case ACCOUNTKIT:
            final SignInCredential signInStrategy = new SignInCredential(view.getCountryCode(), view.mobileNumber);
            strategy = signInStrategy;
            break;
        default:
            break;
        }

        return strategy;
    }

    public static void onLoginStateChanged(PhoneNumberInputAct view, EventType2 newState) {
        // STATE_VALID refreshes the button, STATE_ERROR marks the country code and phone fields,
        // and STATE_KILLED releases the event bus subscription. Other states are ignored.
        if (newState == EventType2.STATE_VALID) {
            view.updateContinueButton();

        } else if (newState == EventType2.STATE_ERROR) {
            ErrorLogger2.showCountryCodeError(view.countryCodeInput, view.phoneInput);

        } else if (newState == EventType2.STATE_KILLED) {
            if (view.subscription != null) {
                view.subscription.unsubscribe();
            }

            // Logs a kill only if no user session exists yet, that is when the screen closes
            // without a login.
            if (PutongApp.userSession == null) {
                PutongApp.eventTracker.trackEvent(true, "newsignin_v2_signin_page_killed_without_login", true,
                        new Object[0]);
            }
        }
    }

    public static void focusPhoneInput(PhoneNumberInputAct view) {
        view.phoneInput.requestFocus();
    }

    public static void onForgotPassword(PhoneNumberInputAct view, View v) {
        UiHandler.post(new PhoneInputStartRunnable(view));
    }

    /**
     * Logs the first non-empty input once in signup, stores the number read from the field, and
     * refreshes the button. Under +86, a valid 11-digit entry such as "13800138000" moves focus to
     * the password field. For other codes, or ten digits, focus stays.
     */
    public static void onPhoneTextChanged(PhoneNumberInputAct view, CharSequence s) {
        if (view.firstInputPending && s.length() > 0) {
            view.firstInputPending = false;
            PutongApp.eventTracker.trackEvent(true, "phone_number_input.activated", false, new Object[0]);
        }

        view.mobileNumber = ErrorLogger2.getPhoneText(view.phoneInput);
        if (view.mobileNumber == null) {
            PutongApp.errorReporter.report(new Exception("mobileNumber == null in PhoneNumberInputAct on line 368"));
        }
        view.updateContinueButton();

        if (view.isChinaCountryCode() && view.mobileNumber.length() == 11
                && view.isValidPhoneNumber(view.mobileNumber)) {

            view.passwordInput.requestFocus();

        }
    }

    public static void focusPasswordInput(PhoneNumberInputAct view) {
        view.passwordInput.requestFocus();
    }

    public static void moveCursorToEnd(PhoneNumberInputAct view) {
        // Puts the cursor after the last character, for example index 11 for an 11-digit prefill.
        view.phoneInput.setSelection(view.phoneInput.getText().length());
    }

    public static void onPasswordTextChanged(PhoneNumberInputAct view, CharSequence s) {
        view.password = s.toString();
        view.updateContinueButton();
    }

    /**
     * Opens the code screen in forgot_password mode with the current country code and number, so
     * the user does not type them again.
     */
    public static void startForgotPassword(PhoneNumberInputAct view) {
        PutongApp.eventTracker.trackEvent(true, "newsignin_v2_password_page_forgot_password_clicked", true,
                new Object[0]);
        PutongApp.eventTracker.trackEvent(true, "presignin_forgot_password.click", false, new Object[0]);
        view.startActivity(VerifyCodeInputAct.createIntent(view, CodeAction.forgot_password, view.getCountryCode(),
                view.mobileNumber));
    }

    public static void onPasswordLoginClicked(PhoneNumberInputAct view, View textView) {
        PopupDialogs.showCloseablePopup(view, Act.defaultAction);
    }

    public static void showCountryCodePicker(PhoneNumberInputAct view, View v) {
        PutongApp.eventTracker.trackEvent(true, "newsignup_v2_phone_number_page_country_code_clicked", true,
                new Object[0]);

        // The + "" turns the field's text into a String. It is captured before the picker opens so
        // the pick can be compared with it.
        final String current = view.countryCodeInput.getText() + "";
        final TrackingEvent db = PopupDialogs.newSelectionPayload("p_country_code_selection_view",
                Dialog.class.getName());
        PopupDialogs.showTagSelector(view, new PhoneInputCountryAction(view, current), db);
    }

    public static void onKeyboardVisibilityChanged(PhoneNumberInputAct view, Boolean opened) {
        // On open, each view's bounds are measured against the root. If the gap between the
        // divider's top and the bottom of the lowest visible item, the forgot link or else the
        // password field, is under 10dp, the divider hides. At density 2 the limit is 20px: a
        // divider at y=500 with the link at y=470 and h=25 leaves a 5px gap, so it hides.
        if (opened) {
            final ViewUtils.ViewBounds passwordBounds = ViewUtils.getBounds(view.passwordInput, view.rootView);
            final ViewUtils.ViewBounds dvrBounds = ViewUtils.getBounds(view.orDivider, view.rootView);
            final ViewUtils.ViewBounds forgotBounds = ViewUtils.getBounds(view.forgotPasswordView, view.rootView);

            if (view.forgotPasswordView.getVisibility() == View.VISIBLE) {
                if (dvrBounds.y - (forgotBounds.y + forgotBounds.h) < DisplayUtils.dpToPx(10.0F)) {
                    view.orDivider.setVisibility(View.GONE);
                }
            } else {
                if (dvrBounds.y - (passwordBounds.y + passwordBounds.h) < DisplayUtils.dpToPx(10.0F)) {
                    view.orDivider.setVisibility(View.GONE);
                }
            }
        } else {
            // Closing the keyboard always shows the divider again, even if an earlier open hid it.
            view.orDivider.setVisibility(View.VISIBLE);
        }
    }

    public static void setCountryCode(PhoneNumberInputAct view, String code) {
        view.countryCodeInput.setText(code);
        view.updateContinueButton();
    }

    /**
     * The text and the button are refreshed even if the same code is picked. Only an actual change
     * from current logs the change event.
     */
    public static void onCountryCodeChanged(PhoneNumberInputAct view, String current, String code) {
        view.countryCodeInput.setText(code);
        view.updateContinueButton();

        if (!code.equals(current)) {
            PutongApp.eventTracker.trackEvent(true, "newsignup_v2_phone_number_page_country_code_changed", true,
                    new Object[0]);
        }
    }

    public static void onAutoReadReady(PhoneNumberInputAct view) {
        // Shows the popup only while the screen is in STATE_VALID.
        if (view.getCurrentState() == EventType2.STATE_VALID) {
            PopupDialogs.showCloseablePopup(view, Act.defaultAction);
        }
    }

    public static void setCountryCodeText(PhoneNumberInputAct view, String text) {
        view.countryCodeInput.setText(text);
    }

    public static void trackSigninSucceeded() {
        if (AbTestFlags.isSigninAntiSpamControl()) {
            PutongApp.eventTracker.trackEvent(true, "signin_anti_spam_a.signin_password.succeed", false, new Object[0]);
        }

        PutongApp.eventTracker.trackEvent(true, "phonePassword_signin_succeed", true, new Object[0]);
        PutongApp.eventTracker.trackEvent(true, "landingpage.password.signin.succeed", false, new Object[0]);
    }

    public static void trackSigninFailed(String errorMessage) {
        PutongApp.eventTracker.trackEvent(true, "landingpage.password.signin.failed", false, new Object[0]);
    }

    public static boolean handlePhoneEditorAction(PhoneNumberInputAct view, TextView v, int actionId,
            KeyEvent event) {
        return view.onPhoneEditorAction(v, actionId, event);
    }

    public static boolean handlePasswordEditorAction(PhoneNumberInputAct view, TextView v, int actionId,
            KeyEvent event) {
        return view.onPasswordEditorAction(v, actionId, event);
    }

    /**
     * Account-login callbacks that reach the activity only through a weak reference. Each UI step
     * is skipped if the activity has been collected. Analytics events and toasts in onLoginError
     * still fire without it.
     */
    static final class WeakAccountKitListener implements ActivityResultHelper.Callbacks {

        private WeakReference<PhoneNumberInputAct> actRef;

        public WeakAccountKitListener(PhoneNumberInputAct act) {
            actRef = new WeakReference<PhoneNumberInputAct>(act);
        }

        @Override
        public final void onLoginStarted() {
            final PhoneNumberInputAct act = actRef.get();

            if (act == null) {
                return;
            }

            // Shows the same loading text as the signup code request.
            act.showLoading(act.getString(2131690204));
        }

        @Override
        public final void onCancel() {
            final Act act = actRef.get();

            if (act != null) {
                act.hideLoading();
            }
        }

        @Override
        public final void onLoginError(AccountKitLoginHelper.LoginException err) {
            PutongApp.eventTracker.trackEvent(true, "global_noPassWLoginTest_expC_FBAK_failed", true, new Object[0]);

            ToastUtil.showToastRes(2131689474);

            final Act act = actRef.get();

            if (act != null) {
                act.hideLoading();
            }
        }

        @Override
        public final void onLoginSuccess(PhoneNumber phoneNumber, AccessToken accessToken) {

            PutongApp.eventTracker.trackEvent(true, "global_noPassWLoginTest_expC_FBAK_veriSucceed", true,
                    new Object[0]);

            final PhoneNumberInputAct act = actRef.get();

            if (act == null) {
                return;
            }

            // The verified number must match what was typed. The calling code is compared as a
            // decimal string, so 86 matches "86", and the number must match exactly. Any
            // difference hides the loading view, shows a toast and stops before sign-in.
            if (!TextUtils.equals(String.valueOf(actRef.get().getCountryCode()), phoneNumber.countryCode)
                    || !TextUtils.equals(actRef.get().mobileNumber, phoneNumber.phoneNumber)) {

                PutongApp.eventTracker.trackEvent(true, "global_noPassWLoginTest_expC_FBAK_2Num", true, new Object[0]);

                final Act autoReadAct = actRef.get();
                if (autoReadAct != null) {
                    autoReadAct.hideLoading();
                }

                ToastUtil.showToast(PutongApp.context.getResources().getString(2131689475));
                return;
            }

            // Builds a token request with the same "code number" username format as the PASSWORD
            // credential, plus the account-login grant and the access token's values.
            final TokenRequest request = new TokenRequest();
            final String countyCode = CollectionUtils.stripNonDigits(phoneNumber.countryCode);
            final String phone = CollectionUtils.stripNonDigits(phoneNumber.phoneNumber);
            request.username = countyCode + " " + phone;
            request.grantType = GrantType.accountkit;
            request.thirdpartyAccessToken = accessToken.token;
            request.thirdpartyId = accessToken.gl;
            act.signIn(request, PasswordLoginSuccessLogger.INSTANCE, LandingPasswordFailureLogger.INSTANCE);
        }
    }

    // The callback classes call the helpers above under these names.

    /** The country code field's listener while signing up. */
    public static void onNextClick(PhoneNumberInputAct view, View v) {
        showCountryCodePicker(view, v);
    }

    /** The forgot-password link's action. */
    public static void onRetry(PhoneNumberInputAct view) {
        startForgotPassword(view);
    }


    /** The country code picker hands its pick back under this name. */
    public static void showErrorText(PhoneNumberInputAct view, String code) {
        setCountryCode(view, code);
    }

    /**
     * Forwards the picker's result; current is the text from before the picker opened.
     */
    public static void onCountrySelected(PhoneNumberInputAct view, String current, String code) {
        onCountryCodeChanged(view, current, code);
    }

    /** The setup callback registered in bindListeners gets the saved state under this name. */
    public static void restoreState(PhoneNumberInputAct view, Bundle savedInstanceState) {
        setupPage(view, savedInstanceState);
    }

    /**
     * Forwards lifecycle states to onLoginStateChanged, which handles only valid, error and
     * killed.
     */
    public static void onPhoneInputEvent(PhoneNumberInputAct view, EventType2 newState) {
        onLoginStateChanged(view, newState);
    }

    public static void handleActivityResult(Act.ActivityRecord currentRecord) {
        // Forwards to onHomePressed, which logs only when there is no current record.
        onHomePressed(currentRecord);
    }

    /**
     * Forwards the keyboard flag. A null Boolean would throw when onKeyboardVisibilityChanged
     * unboxes it.
     */
    public static void onLoadingChanged(PhoneNumberInputAct view, Boolean opened) {
        onKeyboardVisibilityChanged(view, opened);
    }

    /** The continue button's listener. */
    public static void onCountryClick(PhoneNumberInputAct view, View v) {
        onContinueClicked(view, v);
    }

    /** The country code field's listener for signin_or_signup. */
    public static void onSubmitClick(PhoneNumberInputAct view, View v) {
        showCountryCodePicker(view, v);
    }

    /**
     * Phone field route: the send/done/enter test, then the continue logic; returns false.
     */
    public static boolean handleEditorAction(PhoneNumberInputAct view, TextView v, int actionId, KeyEvent event) {
        return handlePhoneEditorAction(view, v, actionId, event);
    }

    /**
     * Password field route: same test and false return as the phone route.
     */
    public static boolean onDoneEditorAction(PhoneNumberInputAct view, TextView v, int actionId, KeyEvent event) {
        return handlePasswordEditorAction(view, v, actionId, event);
    }

    /**
     * Forwards each phone text change, keeping mobileNumber and the continue button in step.
     */
    public static void onPhoneChanged(PhoneNumberInputAct view, CharSequence s) {
        onPhoneTextChanged(view, s);
    }

    /** Posted after a prefilled number when the password field shows. */
    public static void refreshPhone(PhoneNumberInputAct view) {
        focusPasswordInput(view);
    }

    /** Posted after a prefilled number when only the phone field shows. */
    public static void refreshCountry(PhoneNumberInputAct view) {
        moveCursorToEnd(view);
    }

    /** Posted when signing up starts. */
    public static void refreshPhoneInput(PhoneNumberInputAct view) {
        focusPhoneInput(view);
    }

    /** Posted by the forgot-password link. */
    public static void startLoading(PhoneNumberInputAct view) {
        startForgotPassword(view);
    }

    /** The code request's answer. */
    public static void showError(PhoneNumberInputAct view, ErrorMessage result) {
        onVerifySucceeded(view, result);
    }

    /** The code request's failure. */
    public static void handleError(PhoneNumberInputAct view, Throwable err) {
        onVerifyFailed(view, err);
    }

    /** The password sign-in's success callback. */
    public static void resetState() {
        trackSigninSucceeded();
    }

    /** The password sign-in's failure callback, with the error text. */
    public static void onTextReceived(String errorMessage) {
        trackSigninFailed(errorMessage);
    }

    /**
     * Sets the country code text only. Unlike setCountryCode, it does not refresh the continue
     * button.
     */
    public static void onPhoneNumberLoaded(PhoneNumberInputAct view, String text) {
        setCountryCodeText(view, text);
    }

    /**
     * Forwards to createLoginStrategy, so it returns null for a method none of its cases covers.
     */
    public static Credential createCredential(PhoneNumberInputAct view, VerifyFlowBase.VerifyMethod method) {
        return createLoginStrategy(view, method);
    }
}
