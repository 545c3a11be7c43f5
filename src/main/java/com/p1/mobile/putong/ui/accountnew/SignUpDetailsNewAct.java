package com.p1.mobile.putong.ui.accountnew;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;

import java.util.Calendar;
import java.util.Date;

import app.model.AbTestFlags;
import app.model.Action1;
import app.model.ApiErrorException;
import app.model.BindingManager;
import app.model.CodeAction;
import app.model.Dialog2;
import app.model.DateConfirmRunnable;
import app.model.DatePickerHelper;
import app.model.DeviceInfo2;
import app.model.DateUtils2;
import app.model.DayWheelRefreshListener;
import app.model.EditTextChangeOnSubscribe;
import app.model.EmoticonTextView;
import app.model.EventType2;
import app.model.AbTestUtils;
import app.model.FloatingLabelEditText;
import app.model.Gender;
import app.model.GestureTracker;
import app.model.NotificationStyle;
import app.model.Pair3;
import app.model.PhoneVerificationRequest;
import app.model.PutongApp;
import app.model.RegionFlags;
import app.model.ResultCallable4;
import app.model.ScalableView;
import app.model.SessionHolder2;
import app.model.ShadowButton;
import app.model.SignUpDetailsBooleanCallback;
import app.model.SignUpDetailsBundleConsumer;
import app.model.SignUpDetailsCheckedListener;
import app.model.SignUpDetailsClickListener;
import app.model.SignUpDetailsDataConsumer;
import app.model.SignUpDetailsDelayedTask;
import app.model.SignUpDetailsEditorActionListener;
import app.model.SignUpDetailsErrorHandler;
import app.model.SignUpDetailsFieldConsumer;
import app.model.SignUpDetailsFocusListener;
import app.model.SignUpDetailsFocusListener2;
import app.model.SignUpDetailsMapper;
import app.model.SignUpDetailsNextClickListener;
import app.model.SignUpDetailsNumberCallback;
import app.model.SignUpDetailsPostRunnable;
import app.model.SignUpDetailsRefreshTask;
import app.model.SignUpDetailsResetRunnable;
import app.model.SignUpDetailsResultConsumer;
import app.model.SignUpDetailsResultHandler;
import app.model.SignUpDetailsResultMapper;
import app.model.SignUpDetailsRunnable;
import app.model.SignUpDetailsRunnableClickListener;
import app.model.SignUpDetailsRunnableFocusListener;
import app.model.SignUpDetailsStartTask;
import app.model.SignUpDetailsStateConsumer;
import app.model.SignUpDetailsSubmitClickListener;
import app.model.SignUpDetailsSuccessHandler;
import app.model.SignUpDetailsSupplier;
import app.model.SignUpDetailsTextCallback;
import app.model.SignUpDetailsTextConsumer;
import app.model.ErrorLogger2;
import app.model.DefaultHolder;
import app.model.SignUpTokenHelper;
import app.model.SmsPreference;
import app.model.TextFormatter;
import app.model.ToastUtil;
import app.model.TouchInterceptLayout;
import app.model.UiExperiment;
import app.model.ViewUtils;
import app.model.WheelRange;
import app.model.WheelView;
import app.model.YearChangeListener;
import rx.Observable;
import rx.internal.operators.OnSubscribeFilter;

public class SignUpDetailsNewAct extends PutongAct {
    /**
     * Created on the first birthday click and reused afterwards, so the date dialog and its wheels
     * are built only once per screen instance.
     */
    private DatePickerHelper datePicker;
    private boolean allowEdit = true;
    /**
     * Single holder of form state: every handler reads or writes it without a null check, and
     * onSaveInstanceState stores it under "signup_data", the same key the intent extra uses.
     */
    private SessionHolder2.SignUpInfo signUpData;
    public LinearLayout formLayout;
    public GestureTracker maleOption;
    public GestureTracker femaleOption;
    public EmoticonTextView genderError;
    public FloatingLabelEditText nameInput;
    public FloatingLabelEditText birthdayText;
    public TouchInterceptLayout birthdayPicker;
    public FloatingLabelEditText passwordInput;
    public ScalableView smsConsentCheckBox;
    public EmoticonTextView hintView;
    public ShadowButton continueButton;
    public EmoticonTextView headerView;
    public static boolean sFlag;
    /**
     * Stays null unless setupPage's region check passes; onContinueClicked copies it into
     * signUpData unchanged, so outside those regions the copied consent is null.
     */
    private SmsPreference smsConsent;
    /**
     * Set by onSignUpError for code 40011 while the lifecycle is not READY; cleared again whenever
     * the verify-code screen is actually started.
     */
    private boolean pendingVerifyCode = false;
    
    /**
     * Used only on the isFakerPictureAny path of onContinueClicked, after a fixed avatar URL has
     * been put into signUpData.
     */
    Action1<SessionHolder2.SignUpInfo> submitCallback = new SignUpDetailsStateConsumer(this);
    boolean isAltFlow = false;
    /**
     * Shared by the button and onEditorAction, so a keyboard submit goes through exactly the same
     * validation as a tap.
     */
    View.OnClickListener continueClickListener = new SignUpDetailsClickListener(this);
    /**
     * Set by onSignUpResult when navigation must wait for READY; openProfileImage clears it after
     * starting the image screen.
     */
    private boolean pendingProfile = false;
    /**
     * Set only when the screen is built from a PhoneVerificationRequest; on the "signup_data" and
     * saved-state paths it and isAltFlow keep their default false.
     */
    boolean fromLogin;
    /**
     * Assigned in the constructor; resetResultCallback always passes false to it, whatever result
     * it receives.
     */
    Action1<Boolean> resultCallback;

    public SignUpDetailsNewAct() {
        // Both lifecycle subscriptions exist only when isFakerPictureAny holds; the first also
        // needs NotificationStyle.isEnabled, the same check onSignUpResult makes before it defers
        // through pendingProfile.
        if (AbTestUtils.isFakerPictureAny()) {
            if (NotificationStyle.isEnabled()) {
                rx.Observable events = this.lifecycleSubject;
                OnSubscribeFilter observable = new OnSubscribeFilter<>(events, new SignUpDetailsResultMapper(this));
                Observable.unsafeCreate(observable).subscribe(new SignUpDetailsResultConsumer(this));
            }
            rx.Observable serverErrorHolder = this.lifecycleSubject;
            OnSubscribeFilter observable = new OnSubscribeFilter<>(serverErrorHolder, new SignUpDetailsMapper(this));
            Observable.unsafeCreate(observable).subscribe(new SignUpDetailsDataConsumer(this));
        }
        this.resultCallback = SignUpDetailsSuccessHandler.INSTANCE;
    }

    /**
     * Pairs with the fallback branch of onActCreate, which reads "data", "b1" and "b2" back, with
     * false as the default for both booleans.
     */
    public static Intent buildIntent(Act act, PhoneVerificationRequest data, boolean fromLogin, boolean isAltFlow) {
        Intent intent = new Intent(act, SignUpDetailsNewAct.class);
        intent.putExtra("data", data);
        intent.putExtra("b1", fromLogin);
        intent.putExtra("b2", isAltFlow);
        return intent;
    }

    /**
     * onActCreate takes this SignUpInfo as it is, so fromLogin and isAltFlow are not set on this
     * entry path.
     */
    public static Intent buildIntentFromInfo(Act act, SessionHolder2.SignUpInfo data) {
        Intent intent = new Intent(act, SignUpDetailsNewAct.class);
        intent.putExtra("signup_data", data);
        return intent;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is written when signUpData is null, and onActCreate then falls back to the
        // intent extras.
        if (signUpData != null) {
            outState.putSerializable("signup_data", signUpData);
        }
    }

    @Override
    public final void onActCreate(Bundle savedInstanceState) {
        // Precedence is saved state first, then a ready "signup_data" extra, then a new SignUpInfo
        // built from the "data" request; one of the two extras must be present on a fresh start.
        if (savedInstanceState == null || savedInstanceState.getSerializable("signup_data") == null) {
            if (getIntent().getSerializableExtra("signup_data") != null) {
                signUpData = (SessionHolder2.SignUpInfo) getIntent().getSerializableExtra("signup_data");
            } else {
                PhoneVerificationRequest data = (PhoneVerificationRequest) getIntent().getSerializableExtra("data");
                fromLogin = getIntent().getBooleanExtra("b1", false);
                isAltFlow = getIntent().getBooleanExtra("b2", false);
                signUpData = new SessionHolder2.SignUpInfo();
                signUpData.phone = data.mobileNumber;
                signUpData.countryCode = data.countryCode;
                // String.valueOf turns the request's code into the string form SignUpInfo stores.
                signUpData.code = String.valueOf(data.code);
                // The action is copied only for signin_or_signup; for any other action
                // signUpData.action stays unset.
                if (data.action == CodeAction.signin_or_signup) {
                    signUpData.action = data.action.toString();
                }
                // The MERGE channel later makes setupPage disable the password input; PHONE leaves
                // it enabled.
                if (AbTestFlags.isMergeNoPasswordSignupA()) {
                    signUpData.channel = SessionHolder2.SignUpChannel.MERGE;
                } else {
                    signUpData.channel = SessionHolder2.SignUpChannel.PHONE;
                }
            }
        } else {
            signUpData = (SessionHolder2.SignUpInfo) savedInstanceState.getSerializable("signup_data");
        }
        // signUpData must be filled before this call, because the handlers and setupPage
        // dereference it without null checks.
        super.onActCreate(savedInstanceState);
    }

    @Override
    public final void registerListeners() {
        super.registerListeners();
        this.bindCallback((new SignUpDetailsBundleConsumer(this)), Act.createStage);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Submits on IME SEND or DONE, or on an Enter key-down event; a null event with any other
        // action id is ignored.
        if (actionId != EditorInfo.IME_ACTION_SEND && actionId != EditorInfo.IME_ACTION_DONE && (event == null || KeyEvent.KEYCODE_ENTER != event.getKeyCode() || event.getAction() != KeyEvent.ACTION_DOWN)) {
            return false;
        } else {
            this.continueClickListener.onClick(this.continueButton);
            // Returns false in both branches, so the key event is never reported as consumed and
            // the default editor handling still runs.
            return false;
        }
    }

    // The continue button is marked "activated" while the form is still incomplete.
    private void updateContinueButton() {
        // Password terms count only when passwordInput is VISIBLE (0); a null password makes the
        // first term false, so length() is never reached on null. Example: name "Ann", birthday
        // set, gender set, visible password "abc" gives false, so the button becomes activated.
        boolean actived = !TextUtils.isEmpty(signUpData.name) && nameInput.getError() == null
                  && signUpData.birthday != null
                  && (passwordInput.getVisibility() != 0 || signUpData.password != null)
                  && (passwordInput.getVisibility() != 0 || signUpData.password.length() >= 6)
                  && signUpData.gender != null;
        continueButton.setActivated(!actived);
    }

    /**
     * Called after every gender or birthday change so the two radio options, the date text and the
     * button state stay in step with signUpData.
     */
    final void refreshGenderAndBirthday() {
        ErrorLogger2.setChecked(maleOption, signUpData.gender == Gender.male);
        ErrorLogger2.setChecked(femaleOption, signUpData.gender == Gender.female);
        // With a null birthday the text field is left as it is, not cleared.
        if (signUpData.birthday != null) {
            birthdayText.setText(DateUtils2.birthdayFormat.format(signUpData.birthday));
        }
        updateContinueButton();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so a back press only records this event and the screen stays open.
        PutongApp.EventTracker.track(true, "newsignup_v2_detail_page_back_entity_clicked", true, new Object[0]);
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup parent) {
        View view1 = inflater.inflate(R.layout.act_signup_details_new_impl, parent, false);
        ViewGroup container = (ViewGroup) view1;
        // Views are found by position: container child 0 holds a group whose children 1 to 6 are
        // the form fields, with the header at child 1 and the button at child 2. Reordering the
        // layout breaks these casts with a ClassCastException.
        nameInput = (FloatingLabelEditText) (((ViewGroup) ((ViewGroup) container.getChildAt(0)).getChildAt(0)).getChildAt(1));
        birthdayPicker = (TouchInterceptLayout) (((ViewGroup) ((ViewGroup) container.getChildAt(0)).getChildAt(0)).getChildAt(2));
        birthdayText = (FloatingLabelEditText) ((ViewGroup) ((ViewGroup) ((ViewGroup) container.getChildAt(0)).getChildAt(0)).getChildAt(2)).getChildAt(0);
        formLayout = (LinearLayout) (((ViewGroup) ((ViewGroup) container.getChildAt(0)).getChildAt(0)).getChildAt(3));
        maleOption = (GestureTracker) ((ViewGroup) ((ViewGroup) ((ViewGroup) container.getChildAt(0)).getChildAt(0)).getChildAt(3)).getChildAt(1);
        femaleOption = (GestureTracker) ((ViewGroup) ((ViewGroup) ((ViewGroup) container.getChildAt(0)).getChildAt(0)).getChildAt(3)).getChildAt(2);
        genderError = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) container.getChildAt(0)).getChildAt(0)).getChildAt(3)).getChildAt(3);
        passwordInput = (FloatingLabelEditText) (((ViewGroup) ((ViewGroup) container.getChildAt(0)).getChildAt(0)).getChildAt(4));
        hintView = (EmoticonTextView) (((ViewGroup) ((ViewGroup) container.getChildAt(0)).getChildAt(0)).getChildAt(5));
        smsConsentCheckBox = (ScalableView) (((ViewGroup) ((ViewGroup) container.getChildAt(0)).getChildAt(0)).getChildAt(6));
        headerView = (EmoticonTextView) container.getChildAt(1);
        continueButton = (ShadowButton) container.getChildAt(2);
        return view1;
    }

    public static void loadAvatar(SignUpDetailsNewAct act, SessionHolder2.SignUpInfo userInfo) {
        // The download callback receives both the activity and the same SignUpInfo, so the result
        // can be written back to that object.
        PutongApp.imageService.downloadToFile(userInfo.avatarUrl, new SignUpDetailsFieldConsumer(act, userInfo));
    }

    /**
     * The button is not activated only when updateContinueButton judged the form complete, so that
     * state selects the valid branch.
     */
    public static void onContinueClicked(SignUpDetailsNewAct act, View view) {
        PutongApp.EventTracker.track(true, "signup.profile.continue.clicked", false, new Object[0]);
        // The consent event is tracked only when a consent object exists and the user has not
        // refused SMS.
        if (act.smsConsent != null && !act.smsConsent.refuseSMS) {
            PutongApp.EventTracker.track(true, "signup_sms_consent_checkbox.clicked", false, new Object[0]);
        }

        if (!act.continueButton.isActivated()) {
            act.showMessage(R.string.ui_signup_loading_message);
            act.signUpData.fromLoginFlag = act.fromLogin;
            act.signUpData.isAltFlowFlag = act.isAltFlow;
            act.signUpData.nameValid = act.nameInput.getError() == null;
            // A hidden password counts as valid, matching how updateContinueButton ignores it.
            boolean passwordValid = act.passwordInput.getVisibility() != 0 || act.passwordInput.getError() == null;
            act.signUpData.passwordValid = passwordValid;
            act.signUpData.deviceId = DeviceInfo2.getDeviceId();
            // Both halves of the snapshot are cast to Boolean, so the pair must hold Boolean
            // values.
            Pair3 pair = GestureTracker.stateSource.snapshot();
            act.signUpData.primaryFlag = (Boolean) pair.first;
            act.signUpData.secondaryFlag = (Boolean) pair.second;
            SignUpTokenHelper.getInstance();
            act.signUpData.token = SignUpTokenHelper.buildToken(act);
            act.signUpData.smsConsent = act.smsConsent;
            if (act.signUpData.channel == SessionHolder2.SignUpChannel.PHONE) {
                PutongApp.EventTracker.track(true, "phone_signup_inforPage_succeed", true, new Object[0]);
            }
            PutongApp.EventTracker.track(true, "signup.profile.continue.clicked.valid", false, new Object[0]);
            if (act.signUpData.channel == SessionHolder2.SignUpChannel.WECHAT) {
                PutongApp.EventTracker.track(true, "wechatlogin.profile_page_continue_button.click", false, new Object[0]);
            }

            // On this path any gender other than male, including female, gets the second fixed
            // URL, and submitCallback takes over instead of starting the image screen here.
            if (AbTestUtils.isFakerPictureAny()) {
                act.signUpData.avatarUrl = act.signUpData.gender == Gender.male ? "https://cdn.example/v1/images/eyJpZCI6Ik83UkdCUzdMU1dRVVlRRUc2V1hFT1NVTzZOVkJVTCIsInciOjk2MCwiaCI6OTYwLCJkIjowLCJtdCI6ImltYWdlL2pwZWciLCJkaCI6MzkzMDEyMTIzNDMyNDk1NzU0MCwiYWIiOjB9" : "https://cdn.example/v1/images/eyJpZCI6IjdMWDJKSUk2QVNUTjZDSFA3VVlISFFFTlJDRE5LUSIsInciOjMyMCwiaCI6MzIwLCJkIjowLCJtdCI6ImltYWdlL2pwZWciLCJkaCI6MTAxNTAxMTY2NDgwMTQxNjI2NDAsImFiIjowfQ";
                act.submitCallback.call(act.signUpData);
            } else {
                act.startActivity(SignUpProfileImageAct.createIntent(act, act.signUpData));
            }
        } else {
            // Invalid branch: each empty field gets its own error, and all checks run, so several
            // errors can show at once.
            if (act.passwordInput.getVisibility() == 0) {
                act.hideKeyboard(act.passwordInput);
            }

            if (act.signUpData.gender == null) {
                act.genderError.setVisibility(0);
            }

            if (act.signUpData.birthday == null) {
                act.birthdayText.setError(act.getString(R.string.ui_profile_signup_error_message_birthday_empty));
            }

            if (TextUtils.isEmpty(act.signUpData.name)) {
                act.nameInput.setError(act.getString(R.string.ui_profile_signup_error_message_name_empty));
            }

            // The empty check comes first, so the length test is reached only with a non-empty
            // password; "abc" gets the invalid-form error.
            if (act.passwordInput.getVisibility() == 0 && TextUtils.isEmpty(act.signUpData.password)) {
                act.passwordInput.setError(act.getString(R.string.ui_profile_signup_error_message_password_empty));
            } else if (act.passwordInput.getVisibility() == 0 && act.signUpData.password.length() < 6) {
                act.passwordInput.setError(TextFormatter.format(act.getString(R.string.app_account_error_message_password_invalid_form)));
            }

            PutongApp.EventTracker.track(true, "signup.profile.continue.clicked.invalid", false, new Object[0]);
            ToastUtil.showErrorToast(R.string.ui_profile_signup_error_message_data_invalid);
        }
    }

    /**
     * True only when a profile navigation is parked and the event is READY.
     */
    public static Boolean isPendingProfile(SignUpDetailsNewAct act, EventType2 it) {
        return act.pendingProfile && it == EventType2.READY;
    }

    /**
     * Starts the image screen with the current signUpData and clears the flag, so a later READY
     * does not open it twice.
     */
    public static void openProfileImage(SignUpDetailsNewAct act, EventType2 it) {
        act.startActivity(SignUpProfileImageAct.createIntent(act, act.signUpData));
        act.pendingProfile = false;
    }

    /**
     * Same check as isPendingProfile, for the verify-code flag.
     */
    public static Boolean isPendingVerify(SignUpDetailsNewAct act, EventType2 it) {
        return act.pendingVerifyCode && it == EventType2.READY;
    }

    /**
     * Opens code entry with CodeAction.signin for the stored country code and phone, then clears
     * the flag.
     */
    public static void openVerifyCode(SignUpDetailsNewAct act, EventType2 it) {
        act.startActivity(VerifyCodeInputAct.createIntent(act, CodeAction.signin, act.signUpData.countryCode, act.signUpData.phone));
        act.pendingVerifyCode = false;
    }

    public static void trackBirthdateSelected(Boolean valid) {
        PutongApp.EventTracker.track(true, "newsignup_v2_detail_page_birthdate_selected", true, "valid", valid);
    }

    /**
     * The loading dialog is dismissed before deciding whether to navigate now or later.
     */
    public static void onSignUpResult(SignUpDetailsNewAct act, DefaultHolder result) {
        act.dismissLoading();
        // Deferral happens only with NotificationStyle enabled; otherwise the image screen starts
        // at once, whatever the lifecycle state.
        if (NotificationStyle.isEnabled() && act.currentEvent() != EventType2.READY) {
            act.pendingProfile = true;
        } else {
            act.startActivity(SignUpProfileImageAct.createIntent(act, act.signUpData));
        }

    }

    public static void onSignUpError(SignUpDetailsNewAct act, Throwable t) {
        // Only an ApiErrorException with code 40011 leads to the verify-code screen; any other
        // failure is just logged after the loading dialog closes.
        if (t instanceof ApiErrorException && ((ApiErrorException) t).code == 40011) {
            act.dismissLoading();
            if (act.currentEvent() == EventType2.READY) {
                act.startActivity(VerifyCodeInputAct.createIntent(act, CodeAction.signin, act.signUpData.countryCode, act.signUpData.phone));
                act.pendingVerifyCode = false;
            } else {
                act.pendingVerifyCode = true;
            }
        } else {
            act.dismissLoading();
            ErrorLogger2.logError(t);
        }
    }

    /**
     * runTask, runIfChecked and runOnClick adapt a plain Runnable to task, checked-change and
     * click callbacks; runIfChecked skips unchecking.
     */
    public static void runTask(Runnable task) {
        task.run();
    }

    /**
     * Runs the per-channel tracking first, then binds views to signUpData and prefills them, and
     * ends with one updateContinueButton so the first state matches restored data.
     */
    public static void setupPage(SignUpDetailsNewAct act, Bundle savedInstanceState) {
        if (act.signUpData.channel != SessionHolder2.SignUpChannel.WECHAT) {
            if (AbTestFlags.isDisabledFlagTwo()) {
                PutongApp.EventTracker.track(true, "OneClickLoginV2A.signup_phone_profile.shown", false, new Object[0]);
            } else if (AbTestFlags.isDisabledFlagThree() && act.signUpData.channel != SessionHolder2.SignUpChannel.ONE_CLICK) {
                PutongApp.EventTracker.track(true, "OneClickLoginV2B.signup_phone_profile.shown", false, new Object[0]);
            }

            if (AbTestFlags.isSigninAntiSpamControl()) {
                PutongApp.EventTracker.track(true, "signin_anti_spam_a.signup_info_page.shown", false, new Object[0]);
            } else if (AbTestFlags.isSigninAntiSpamB()) {
                PutongApp.EventTracker.track(true, "signin_anti_spam_b.signup_info_page.shown", false, new Object[0]);
            } else if (AbTestFlags.isSigninAntiSpamC()) {
                PutongApp.EventTracker.track(true, "signin_anti_spam_c.signup_info_page.shown", false, new Object[0]);
            }
        } else if (AbTestFlags.isDisabledFlagNine() || AbTestFlags.isDisabledFlagEight() || UiExperiment.isAnyNewUi() || UiExperiment.isUiCompareControl()) {
            BindingManager.getInstance().strategyFetched = false;
            BindingManager.getInstance().init(true);
        }
        PutongApp.EventTracker.track(true, "landingpage.signup.profile.shown", false, new Object[0]);
        if (act.signUpData.channel == SessionHolder2.SignUpChannel.WECHAT) {
            PutongApp.EventTracker.track(true, "wechatlogin.profile_page.shown", false, new Object[0]);
        }

        // setLoading(false) passes false to setBackEnabled; combined with onBackPressed this keeps
        // the user on this screen.
        act.setLoading(false);
        act.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        act.continueButton.setText(R.string.act_profile_title_section_information);
        act.hintView.setVisibility(8);
        act.maleOption.setOnClickListener(new SignUpDetailsNextClickListener(act));
        act.femaleOption.setOnClickListener(new SignUpDetailsSubmitClickListener(act));
        FloatingLabelEditText nameEdit = act.nameInput;
        Observable.create(new EditTextChangeOnSubscribe(nameEdit, false)).subscribe(new SignUpDetailsTextCallback(act));
        act.nameInput.setOnFocusChangeListener(new SignUpDetailsFocusListener(act));
        // One runnable serves both focus and click on the birthday area, so either gesture opens
        // the same picker.
        SignUpDetailsRunnable runnable = new SignUpDetailsRunnable(act);
        act.birthdayPicker.setOnFocusChangeListener(new SignUpDetailsRunnableFocusListener(runnable));
        act.birthdayPicker.setOnClickListener(new SignUpDetailsRunnableClickListener(runnable));
        if (act.signUpData.channel == SessionHolder2.SignUpChannel.MERGE) {
            ViewUtils.setEnabledFlag(act.passwordInput, false);
        }

        // Visibility is checked once here: password watchers are attached only if the field is
        // VISIBLE now, and a field hidden later keeps any listeners it already has.
        if (act.passwordInput.getVisibility() == 0) {
            FloatingLabelEditText passwordEdit = act.passwordInput;
            Observable.create(new EditTextChangeOnSubscribe(passwordEdit, false)).subscribe(new SignUpDetailsTextConsumer(act));
            act.passwordInput.setOnFocusChangeListener(new SignUpDetailsFocusListener2(act));
            act.passwordInput.setOnEditorActionListener(new SignUpDetailsEditorActionListener(act));
        }

        // Consent is shown for a matched region or a European calling code; an existing consent
        // object is kept, but refuseSMS is reset to true each time, so the box starts unchecked in
        // effect.
        if (RegionFlags.isRegionMatched() || RegionFlags.isEuropeCallingCode(act.signUpData.countryCode)) {
            PutongApp.EventTracker.track(true, "signup_sms_consent_checkbox.show", false, new Object[0]);
            if (act.smsConsent == null) {
                act.smsConsent = SmsPreference.createDefault();
            }

            act.smsConsent.refuseSMS = true;
            ViewUtils.setEnabledFlag(act.smsConsentCheckBox, true);
            act.smsConsentCheckBox.setOnCheckedChangeListener(new SignUpDetailsCheckedListener(act));
        }

        act.continueButton.setOnClickListener(act.continueClickListener);
        // Prefills restored values; a null name or a hidden password field leaves the inputs
        // empty.
        if (act.signUpData.name != null) {
            act.nameInput.setText(act.signUpData.name);
        }

        if (act.signUpData.password != null && act.passwordInput.getVisibility() == 0) {
            act.passwordInput.setText(act.signUpData.password);
        }

        act.refreshGenderAndBirthday();
        // For WeChat a preset gender triggers the confirm dialog, and the password is set
        // INVISIBLE (4), which is enough for the "!= 0" checks to drop it from validation.
        if (act.signUpData.channel == SessionHolder2.SignUpChannel.WECHAT) {
            if (act.signUpData.gender != null) {
                SignUpDetailsResetRunnable resetGender = SignUpDetailsResetRunnable.INSTANCE;
                Dialog2.Builder builder = new Dialog2.Builder(act);
                builder.lifecycleCallback = act;
                builder.setMessageRes(R.string.ui_signup_login_change_gender_dialog_message)
                          .setPositiveButton(R.string.general_ok_action, new SignUpDetailsPostRunnable(resetGender)).buildAndShow();
            }
            act.passwordInput.setVisibility(4);
        }

        act.updateContinueButton();
    }

    /**
     * Falls back to the current clock time in milliseconds when no birthday is stored, so the
     * picker always gets a starting value.
     */
    public static Double birthdayOrNow(SignUpDetailsNewAct act) {
        return act.signUpData.birthday == null ? Double.valueOf(PutongApp.clock.currentTimeMillis()) : act.signUpData.birthday;
    }

    /**
     * Clearing the birthday error before refreshGenderAndBirthday lets the new date text and
     * button state show without the stale message.
     */
    public static void onBirthdaySelected(SignUpDetailsNewAct act, Double date) {
        PutongApp.EventTracker.track(true, "signup.profile_birthday_finish.click", false, new Object[0]);
        act.signUpData.birthday = date;
        act.birthdayText.setError(null);
        act.refreshGenderAndBirthday();
    }

    public static void resetResultCallback(SignUpDetailsNewAct act, Boolean result) {
        act.resultCallback.call(false);
    }

    /**
     * The tracking event fires when the dialog is shown, not when the user confirms; the chosen
     * task runs only through the positive button.
     */
    public static void onPickGender(SignUpDetailsNewAct act, View v) {
        SignUpDetailsStartTask resetGender = new SignUpDetailsStartTask(act);
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        builder.setMessageRes(R.string.ui_signup_login_change_gender_dialog_message)
                  .setPositiveButton(R.string.general_ok_action, new SignUpDetailsPostRunnable(resetGender)).buildAndShow();
        PutongApp.EventTracker.track(true, "newsignup_v2_detail_page_gender_selected", true, new Object[0]);
    }

    /**
     * Same as onPickGender, but the confirm button runs a SignUpDetailsRefreshTask instead.
     */
    public static void onPickGenderAlt(SignUpDetailsNewAct act, View v) {
        SignUpDetailsRefreshTask resetGender = new SignUpDetailsRefreshTask(act);
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        builder.setMessageRes(R.string.ui_signup_login_change_gender_dialog_message)
                  .setPositiveButton(R.string.general_ok_action, new SignUpDetailsPostRunnable(resetGender)).buildAndShow();
        PutongApp.EventTracker.track(true, "newsignup_v2_detail_page_gender_selected", true, new Object[0]);
    }

    public static void onNameChanged(SignUpDetailsNewAct act, CharSequence name) {
        act.signUpData.name = name.toString();
        // The error must be set before updateContinueButton, which requires nameInput.getError()
        // to be null; getNameError returning null means the name is accepted.
        act.nameInput.setError(ErrorLogger2.getNameError(act.signUpData.name));
        act.updateContinueButton();
    }

    public static void onNameFocusChange(SignUpDetailsNewAct act, View view, boolean hasFocus) {
        // Tracks only on focus loss with non-empty text, reporting whether the current name error
        // is absent.
        if (!hasFocus && !TextUtils.isEmpty(act.nameInput.getText())) {
            PutongApp.EventTracker.track(true, "newsignup_v2_detail_page_name_edited", true, "valid", act.nameInput.getError() == null);
        }

    }

    public static void onBirthdayClicked(SignUpDetailsNewAct act) {
        PutongApp.EventTracker.track(true, "newsignup_v2_detail_page_birthdate_clicked", true, new Object[0]);
        PutongApp.EventTracker.track(true, "signup.profile_birthday.show", false, new Object[0]);
        // The helper keeps its calendars and dialog between clicks, so later opens reuse the first
        // dialog.
        if (act.datePicker == null) {
            act.datePicker = new DatePickerHelper(act);
        }
        DatePickerHelper picker = act.datePicker;
        ResultCallable4 supplier = new SignUpDetailsSupplier(act);
        SignUpDetailsNumberCallback callback = new SignUpDetailsNumberCallback(act);
        SignUpDetailsBooleanCallback afterSubmit = new SignUpDetailsBooleanCallback(act);
        // The supplier's value is treated as epoch milliseconds in a Double and truncated to long.
        Date date = new Date((long) ((Double) supplier.call()).doubleValue());
        picker.currentCalendar = Calendar.getInstance();
        picker.currentCalendar.setTime(date);
        picker.minDateCalendar.setTimeInMillis(ErrorLogger2.minDate().getTime());
        picker.nowCalendar.setTimeInMillis(ErrorLogger2.now().getTime());
        picker.maxDateCalendar.setTimeInMillis(ErrorLogger2.maxDate().getTime());
        // A null dialog means the first opening: build the dialog and wheels. Later openings only
        // re-position the wheels and show the dialog again.
        if (picker.dateFormatter == null) {
            View dailogView = LayoutInflater.from(picker.activity).inflate(R.layout.view_date_picker_dialog_impl, (ViewGroup) null);
            Dialog2.Builder builder = new Dialog2.Builder(picker.activity);
            builder.lifecycleCallback = picker.activity;
            picker.dateFormatter = builder.setCustomView(dailogView, false).useRevealLayout().setPositiveButton(R.string.general_ok, new DateConfirmRunnable(picker, afterSubmit, callback)).setNegativeTextRes(R.string.general_cancel).buildAndShow();
            // Calendar fields 1, 2 and 5 are YEAR, zero-based MONTH and DAY_OF_MONTH; adding 1
            // makes the month one-based, so March gives 2 + 1 = 3.
            picker.selectedYear = picker.nowCalendar.get(1);
            picker.selectedMonth = picker.nowCalendar.get(2) + 1;
            picker.selectedDay = picker.nowCalendar.get(5);
            // currentCalendar is reset to the clock here, so on the first opening the wheels start
            // from the current time, not from the date set above.
            picker.currentCalendar.setTime(new java.sql.Date(PutongApp.clock.currentTimeMillis()));
            if (picker.yearWheel == null) {
                picker.yearWheel = (WheelView) dailogView.findViewById(R.id.date_picker_year);
                WheelView yearWheel = picker.yearWheel;
                YearChangeListener yearChangeListener = new YearChangeListener(picker);
                yearWheel.scrollListeners.add(yearChangeListener);
                yearWheel = picker.yearWheel;
                DayWheelRefreshListener dayWheelRefreshListener = new DayWheelRefreshListener(picker, dailogView);
                yearWheel.changeListeners.add(dayWheelRefreshListener);
            }

            picker.maxYear = picker.maxDateCalendar.get(1);
            picker.minYear = picker.nowCalendar.get(1);
            // Years are stored as offsets from 1900: with a maxDateCalendar year of 1950 and a
            // nowCalendar year of 2005 the range is built from 50 and 2005 - 1950 + 1 = 56.
            picker.yearWheel.setEnableRange(new WheelRange(picker.maxYear - 1900, picker.minYear - picker.maxYear + 1));
            picker.configureWheel(picker.yearWheel, 1900, picker.currentCalendar.get(1), picker.minYear - 1900, false, false);
            picker.setupMonthWheel(dailogView);
            // setupDayWheel takes a one-based month, so the zero-based calendar month is raised by
            // 1 here.
            picker.setupDayWheel(dailogView, picker.selectedYear, 1 + picker.currentCalendar.get(2));
        } else if (!picker.dateFormatter.isShowing()) {
            // The remembered date is clamped to lie between maxDateCalendar and nowCalendar; the
            // bound objects themselves are assigned, so currentCalendar then shares state with
            // them.
            if (picker.currentCalendar.getTime().compareTo(new Date(picker.nowCalendar.getTimeInMillis())) > 0) {
                picker.currentCalendar = picker.nowCalendar;
            } else if (picker.currentCalendar.getTime().compareTo(new Date(picker.maxDateCalendar.getTimeInMillis())) < 0) {
                picker.currentCalendar = picker.maxDateCalendar;
            }

            picker.selectedYear = picker.currentCalendar.get(1);
            if (picker.yearWheel != null) {
                // Wheel indexes are year - 1900, the zero-based month, and day - 1: 15 June 1995
                // gives 95, 5 and 14.
                picker.yearWheel.setCurrentItem(picker.selectedYear - 1900);
            }

            if (picker.monthWheel != null) {
                picker.monthWheel.setCurrentItem(picker.currentCalendar.get(2));
            }

            if (picker.dayWheel != null) {
                picker.dayWheel.setCurrentItem(picker.currentCalendar.get(5) - 1);
            }

            picker.dateFormatter.show();
        }

        // Runs on every birthday click, setting the result code to 2 through setStep.
        act.setStep(2);
    }

    public static void runIfChecked(Runnable task, View view, boolean isChecked) {
        if (isChecked) {
            task.run();
        }

    }

    public static void runOnClick(Runnable task, View view) {
        task.run();
    }

    public static void onPasswordChanged(SignUpDetailsNewAct act, CharSequence value) {
        act.signUpData.password = value.toString();
        // A password of 6 or more characters clears the error, but a shorter one never sets it
        // here; that happens only in onContinueClicked.
        if (act.signUpData.password.length() >= 6) {
            act.passwordInput.setError(null);
        }

        act.updateContinueButton();
    }

    /**
     * Tracks on focus loss with non-empty text whether the password currently has no error.
     */
    public static void onPasswordFocusChange(SignUpDetailsNewAct act, View view, boolean hasFocus) {
        if (!hasFocus && !TextUtils.isEmpty(act.passwordInput.getText())) {
            PutongApp.EventTracker.track(true, "newsignup_v2_detail_page_password_entered", true, "valid", act.passwordInput.getError() == null);
        }

    }

    public static void onConsentChanged(SignUpDetailsNewAct act, CompoundButton buttonView, boolean isChecked) {
        // Requires smsConsent to be non-null; setupPage attaches this listener only after creating
        // it. A checked box means SMS is not refused.
        act.smsConsent.refuseSMS = !isChecked;
    }

    /**
     * Moving focus to formLayout and hiding the keyboard takes the name field out of editing
     * before the radio states are refreshed.
     */
    public static void selectFemale(SignUpDetailsNewAct act) {
        act.signUpData.gender = Gender.female;
        act.formLayout.requestFocus();
        act.genderError.setVisibility(8);
        act.hideKeyboard(act.nameInput);
        act.refreshGenderAndBirthday();
    }

    /**
     * Mirror of selectFemale for Gender.male.
     */
    public static void selectMale(SignUpDetailsNewAct act) {
        act.signUpData.gender = Gender.male;
        act.formLayout.requestFocus();
        act.genderError.setVisibility(8);
        act.hideKeyboard(act.nameInput);
        act.refreshGenderAndBirthday();
    }

    public static void uploadAvatar(SignUpDetailsNewAct act, SessionHolder2.SignUpInfo userInfo, String imageJson) {
        // An empty string shows an error toast and uploads nothing.
        if (TextUtils.isEmpty(imageJson)) {
            ToastUtil.showErrorToast(R.string.app_account_error_message_choose_image_invalid, true);
        } else {
            // The given string becomes avatarUrl with a fixed JPEG mime type before the upload;
            // the result and error handlers both receive this activity.
            userInfo.avatarUrl = imageJson;
            userInfo.mimeType = "image/jpeg";
            PutongApp.uploadSignUpInfo(userInfo, new SignUpDetailsDelayedTask(act)).subscribe(new SignUpDetailsResultHandler(act), new SignUpDetailsErrorHandler(act));
        }
    }

    public static void noop() {
    }

    /**
     * Static bridge so outside listener classes can reach the private onEditorAction.
     */
    public static boolean onEditorActionStatic(SignUpDetailsNewAct act, TextView v, int actionId, KeyEvent event) {
        return act.onEditorAction(v, actionId, event);
    }

    /** The lifecycle state the screen is in now. */
    final EventType2 currentEvent() {
        return getLifecycleState();
    }

    /**
     * Named wrapper around showLoading, used for the loading message on a valid continue.
     */
    final void showMessage(int messageRes) {
        showLoading(messageRes);
    }

    /** With false, back and up navigation are blocked, as on the other closing screens. */
    final void setLoading(boolean backEnabled) {
        setBackEnabled(backEnabled);
    }

    /**
     * Forwards to setResultCode; onBirthdayClicked passes 2.
     */
    final void setStep(int resultCode) {
        setResultCode(resultCode);
    }

    /** The delayed task calls setStep under this name. */
    public final void showStep(int resultCode) {
        setStep(resultCode);
    }
}
