/*
 * Collects a sign-up profile (name, birthdate, gender and, when the password field is visible, a
 * password) into one SignUpModel.Data and then opens the next sign-up screen. Launch flags come
 * from createIntent's extras and are read in onCreateAct, where the data object is restored from
 * saved state or seeded from the intent's SignUpInfo. The create listener wires text observers,
 * focus and click handlers and a date picker; each one writes into signUpData and then calls
 * updateSubmitState. updateSubmitState records whether the form is valid in the submit button's
 * activated state, and onContinueClicked reads that state back to either pass the data on or show
 * per-field errors.
 */
package com.p1.mobile.putong.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.accountnew.SignUpProfileImageAct;

import java.text.ParseException;

import app.model.AnalyticsHelper;
import app.model.BirthdateFlag;
import app.model.DateFormats;
import app.model.DateInputView;
import app.model.DatePickerHelper;
import app.model.Dialog2;
import app.model.ErrorLogger2;
import app.model.AbTestUtils;
import app.model.GestureTracker;
import app.model.Gender;
import app.model.InputField;
import app.model.ListUtils;
import app.model.LocationHelper;
import app.model.LoginButtonHelper;
import app.model.SignUpInfo;
import app.model.SignUpModel;
import app.model.CodeAction;
import app.model.SpanHelper;
import app.model.StringUtils;
import app.model.SubmitButton;
import app.model.EditTextChangeOnSubscribe;
import app.model.TextLabel;
import app.model.ToastHelper;
import app.model.Pair3;
import app.model.ViewUtils;
import rx.Observable;

public class SignUpInfoExperimentAct extends PutongAct {

    /**
     * Held in a field so that onEditorAction can fire the same continue handler as a tap on the
     * submit button.
     */
    View.OnClickListener submitClickListener = view -> onContinueClicked(this, view);

    public InputField birthdateText;
    public DateInputView birthdateInput;
    public InputField nameInput;
    public LinearLayout genderContainer;
    public GestureTracker maleButton;
    public GestureTracker femaleButton;
    public TextLabel genderError;
    public InputField passwordInput;
    public TextLabel topBanner;
    public TextLabel loginButton;
    public SubmitButton submitButton;
    private boolean showBackButton;
    /**
     * The single record that all inputs write into; it is saved across recreation and handed whole
     * to the next screen.
     */
    private SignUpModel.Data signUpData;
    private boolean flagOne;
    private boolean flagTwo = false;
    private boolean verifyMode;
    private boolean showLoginOption;

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
        // Views are found by child index rather than by id. Root child 0, then its child 0, is the
        // form container: index 1 is name, 2 is the birthdate row (its child 0 is the text field),
        // 3 is the gender row (1 male, 2 female, 3 error label), 4 is password, 5 is the banner
        // and 6 is the login link. Root child 1 is the submit button. Reordering the layout makes
        // these casts throw ClassCastException or pick the wrong view.
        View view = inflater.inflate(2130968651, container, false);
        this.nameInput =
                (InputField) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(0)).getChildAt(1);
        this.birthdateInput = (DateInputView) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(0))
                .getChildAt(2);
        this.birthdateText =
                (InputField) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(0))
                        .getChildAt(2)).getChildAt(0);
        this.genderContainer =
                (LinearLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(0)).getChildAt(3);
        this.maleButton =
                (GestureTracker) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(0))
                        .getChildAt(3)).getChildAt(1);
        this.femaleButton =
                (GestureTracker) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(0))
                        .getChildAt(3)).getChildAt(2);
        this.genderError =
                (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(0))
                        .getChildAt(3)).getChildAt(3);
        this.passwordInput =
                (InputField) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(0)).getChildAt(4);
        this.topBanner =
                (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(0)).getChildAt(5);
        this.loginButton =
                (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(0)).getChildAt(6);
        this.submitButton = (SubmitButton) ((ViewGroup) view).getChildAt(1);
        return view;
    }

    /**
     * The extra keys used here must match the ones read in onCreateAct. Of the SignUpInfo,
     * onCreateAct copies only region, countryCode and code.
     */
    public static Intent createIntent(Act context,
                                      SignUpInfo signUpCountry,
                                      boolean flagOne,
                                      boolean flagTwo,
                                      boolean verifyMode,
                                      boolean showBackButton,
                                      boolean showLoginOption) {
        Intent intent = new Intent(context, SignUpInfoExperimentAct.class);
        intent.putExtra("data", signUpCountry);
        intent.putExtra("b1", flagOne);
        intent.putExtra("b2", flagTwo);
        intent.putExtra("verify", verifyMode);
        intent.putExtra("back", showBackButton);
        intent.putExtra("show_login", showLoginOption);
        return intent;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving signUpData lets a recreated activity keep the typed name, password, birthdate and
        // gender instead of starting over from the intent.
        if (signUpData != null) {
            outState.putSerializable("signup_data", signUpData);
        }
    }

    @Override
    public final void onCreateAct(Bundle savedInstanceState) {
        flagOne = getIntent().getBooleanExtra("b1", false);
        flagTwo = getIntent().getBooleanExtra("b2", false);
        verifyMode = getIntent().getBooleanExtra("verify", false);
        showBackButton = getIntent().getBooleanExtra("back", false);
        showLoginOption = getIntent().getBooleanExtra("show_login", false);
        // Saved state takes priority over the intent. Only a fresh start builds a new Data and
        // copies the country fields into it. A null SignUpInfo leaves those fields unset.
        if (savedInstanceState != null && savedInstanceState.getSerializable("signup_data") != null) {
            this.signUpData = (SignUpModel.Data) savedInstanceState.getSerializable("signup_data");
        } else {
            SignUpInfo signUpCountry = (SignUpInfo) getIntent().getSerializableExtra("data");
            this.signUpData = new SignUpModel.Data();
            if (signUpCountry != null) {
                this.signUpData.region = signUpCountry.region;
                this.signUpData.countryCode = signUpCountry.countryCode;
                this.signUpData.code = signUpCountry.code;
            }
        }
        // Flags and signUpData are assigned before the superclass create step runs.
        super.onCreateAct(savedInstanceState);
    }

    {
        addOnCreateListener(savedInstanceState -> {
            AnalyticsHelper.eventTracker.track(true, "landingpage.signup.profile.shown", false);
            AnalyticsHelper.pageTracker.track("pre_signin.signup.profile_form.show", "pre_signin" ,null, "impression", null);
            AbTestUtils.logExperiment("scp_apk_landingpage.signup.profile.shown","__control_scp_apklandingpage.signup.profile.shown");
            actionBar().setDisplayHomeAsUpEnabled(showBackButton);
            setBackEnabled(showBackButton);
            // The banner is always hidden on this screen.
            topBanner.setVisibility(View.GONE);


            maleButton.setOnClickListener(view -> onMaleClicked(this, view));
            femaleButton.setOnClickListener(view -> onFemaleClicked(this, view));
            // On every edit, the name is stored, its error is recomputed by ViewUtils.nameError
            // and submit validity is re-evaluated. updateSubmitState treats any error still set on
            // the field as invalid.
            Observable.create(new EditTextChangeOnSubscribe(nameInput, false)).subscribe(charSequence -> {
                signUpData.name = charSequence.toString();
                nameInput.setError(ViewUtils.nameError(signUpData.name));
                updateSubmitState();
            });
            nameInput.setOnFocusChangeListener((view, hasFocus) -> onNameFocusChanged(this, view, hasFocus));

            // The static method reference implements BirthdateFlag, so each birthdateFlag.set(x)
            // call logs a birthdate-selected event with x as its "valid" value: true when a date
            // is picked, false when the picker is cancelled.
            BirthdateFlag birthdateFlag = SignUpInfoExperimentAct::trackBirthdateSelected;
            Runnable purposeBirthdateClick = () -> {
                AnalyticsHelper.eventTracker.track(true, "newsignup_v2_detail_page_birthdate_clicked", true);

                // The picker opens on the current birthdate, or on a default date if none is set
                // yet. A picked date clears the field error and refreshes the display and submit
                // state.
                DatePickerHelper.show(activity, () -> getDefaultBirthdate(), birthdate -> {
                    birthdateFlag.set(true);
                    signUpData.birthdate = birthdate;
                    birthdateText.setError(null);
                    refreshGenderAndBirthdate();
                }, cancel -> birthdateFlag.set(false));
            };
            // The picker opens both when the field gains focus and when it is clicked. Losing
            // focus does nothing.
            birthdateInput.setOnFocusChangeListener((view, hasFocus) -> runOnFocus(purposeBirthdateClick, view, hasFocus));
            birthdateInput.setOnClickListener(view -> runOnClick(purposeBirthdateClick, view));

            // Password wiring is added only when the field is visible while this listener runs.
            // The validity checks elsewhere also test visibility, so a hidden password field never
            // blocks submission.
            if (passwordInput.getVisibility() == View.VISIBLE) {
                Observable.create(new EditTextChangeOnSubscribe(passwordInput, false)).subscribe(charSequence -> {
                    signUpData.password = charSequence.toString();
                    // The error is only cleared here, once the length reaches 6. The errors for an
                    // empty or short password are set by onContinueClicked.
                    if (signUpData.password.length() >= 6) {
                        passwordInput.setError(null);
                    }
                    updateSubmitState();
                });
                passwordInput.setOnFocusChangeListener((view, hasFocus) -> onPasswordFocusChanged(this, view, hasFocus));
                passwordInput.setOnEditorActionListener((view, actionId, event) -> onEditorAction(this, view, actionId, event));
            }
            submitButton.setOnClickListener(submitClickListener);

            // Refills fields from restored data, so after recreation the name and password show
            // what the user had typed.
            if (signUpData.name != null) {
                nameInput.setText(signUpData.name);
            }
            if (signUpData.password != null && passwordInput.getVisibility() == View.VISIBLE) {
                passwordInput.setText(signUpData.password);
            }
            // Redraws the gender selection and birthdate text from signUpData, then computes the
            // first submit state.
            refreshGenderAndBirthdate();
            updateSubmitState();
            LoginButtonHelper.setup(loginButton, showLoginOption);
            loginButton.setText(DateFormats.buildSpannedText("已有账号去登录", ListUtils.listOf(new String[]{"去登录"}),
                    getResources().getColor(2131624283), SpanHelper.createSpan(3)));
            // Tapping the "去登录" span logs click events only in experiment B, then opens the phone
            // number screen for sign-up without the profile data.
            ViewUtils.setClickableText(loginButton, "去登录", () -> {
                if (AbTestUtils.isExperimentB()) {
                    AnalyticsHelper.eventTracker.track(true, "ProfilePageExp_b.profile_existingnumber_login.click", false);
                    AnalyticsHelper.pageTracker.track("ProfilePageExp_b.profile_existingnumber_login.click",null,null,"click",null);
                }
                startActivity(PhoneNumberInputExperimentAct.createIntent(this, CodeAction.signup, null, null, false));
            });
            // The button label depends only on showLoginOption.
            if (showLoginOption) {
                submitButton.setText(getString(2131296373));
            } else {
                submitButton.setText(getString(2131296348));
            }
        });
    }

    private void showConfirmDialog(Runnable onOK) {
        // Each call builds a new builder and keeps it in dialogBuilder. onOK runs only from the
        // positive button.
        dialogBuilder = new Dialog2.Builder(this);
        dialogBuilder.setTitle(2131297689).setPositiveButton(2131297166, onOK).show();
    }

    private Double getDefaultBirthdate() {
        // The default dates are parsed as milliseconds and returned as a double; which date is
        // used depends on AbTestUtils.isLegacyDefault. If parsing throws, the current clock time
        // is used instead, so the picker still gets a value.
        if (signUpData.birthdate == null) {
            try {
                if (AbTestUtils.isLegacyDefault()) {
                    return (double) DateFormats.isoParser.parse("1993/1/1").getTime();
                } else {
                    return (double) DateFormats.isoParser.parse("2000/1/1").getTime();
                }
            } catch (ParseException e) {
                ErrorLogger2 reporter = ErrorLogger2.instance;
                return (double) AnalyticsHelper.clock.currentTimeMillis();
            }
        } else {
            return signUpData.birthdate;
        }
    }

    private void updateSubmitState() {
        // The form is valid only when the name is non-empty with no error, a birthdate is set,
        // gender is chosen and, if the password is visible, the password is non-null and at least
        // 6 characters long. The null clause comes first, so length() is never called on null.
        // Example: a visible password "abc" has length 3, so valid is false and the button becomes
        // activated.
        boolean valid = !TextUtils.isEmpty(signUpData.name) &&
                nameInput.getError() == null &&
                signUpData.birthdate != null &&
                (passwordInput.getVisibility() != View.VISIBLE || signUpData.password != null) &&
                (passwordInput.getVisibility() != View.VISIBLE || signUpData.password.length() >= 6) &&
                signUpData.gender != null;
        // Activated means invalid. onContinueClicked relies on this inverted meaning, so both
        // places must change together.
        submitButton.setActivated(!valid);
    }

    private void refreshGenderAndBirthdate() {
        // Both buttons are updated on each call, so at most one shows as selected. While gender is
        // null, neither is selected.
        ViewUtils.setSelected(maleButton, signUpData.gender == Gender.male);
        ViewUtils.setSelected(femaleButton, signUpData.gender == Gender.female);
        if (signUpData.birthdate != null) {
            birthdateText.setText(DateFormats.displayFormatter.format(signUpData.birthdate));
        }
        updateSubmitState();
    }

    @Override
    public void onBackPressed() {
        // The back event is logged on every press, but navigation happens only when showBackButton
        // is set; otherwise back is ignored. Experiment events are checked in the order B, C, D,
        // and only the first match is logged.
        AnalyticsHelper.eventTracker.track(true, "newsignup_v2_detail_page_back_entity_clicked", true);
        if (showBackButton) {
            super.onBackPressed();
            if (AbTestUtils.isExperimentB()) {
                AnalyticsHelper.eventTracker.track(true, "ProfilePageExp_b.profile_page.back", false);
                AnalyticsHelper.pageTracker.track("ProfilePageExp_b.profile_page.back",null,null,"cancel",null);
            } else if(AbTestUtils.isExperimentC()) {
                AnalyticsHelper.eventTracker.track(true, "ProfilePageExp_c.profile_page.back", false);
                AnalyticsHelper.pageTracker.track("ProfilePageExp_c.profile_page.back",null,null,"cancel",null);
            } else if (AbTestUtils.isExperimentD()) {
                AnalyticsHelper.eventTracker.track(true, "ProfilePageExp_d.profile_page.back", false);
                AnalyticsHelper.pageTracker.track("ProfilePageExp_d.profile_page.back",null,null,"cancel",null);
            }
        }
    }

    public static void onContinueClicked(SignUpInfoExperimentAct act, View view) {
        AnalyticsHelper.eventTracker.track(true, "signup.profile.continue.clicked", false);
        // Logs the name, formatted birthdate and gender on every tap, valid or not. A missing
        // birthdate or gender is sent as an empty string.
        AnalyticsHelper.pageTracker.trackWithParams("pre_signin.signup.profile_form.continue.click","pre_signin",null,"click",null,ListUtils.listOf(new Pair3[]{
            ListUtils.pairOf("name",act.signUpData.name),
                ListUtils.pairOf("birthdate",act.signUpData.birthdate == null ? "" : DateFormats.valueFormatter.format(act.signUpData.birthdate)),
                ListUtils.pairOf("gender",act.signUpData.gender == null ? "" : act.signUpData.gender.toString())
        }));
        // Reads back the inverted flag set by updateSubmitState, so this branch follows the same
        // rules without re-checking them.
        boolean invalid = act.submitButton.isActivated();
        if (!invalid) {
            act.signUpData.flagOne = act.flagOne;
            act.signUpData.flagTwo = act.flagTwo;
            act.signUpData.nameValid = act.nameInput.valid;
            // A hidden password field counts as valid here, matching updateSubmitState.
            act.signUpData.passwordValid = act.passwordInput.getVisibility() != View.VISIBLE || act
                    .passwordInput.valid;
            act.signUpData.clientInfo = Act.getClientInfo();
            // The pair's first and second values are cast to Boolean and stored as the male and
            // female selection flags.
            Pair3 genderSelection = GestureTracker.shared.getSelection();
            act.signUpData.maleSelected = (Boolean) genderSelection.first;
            act.signUpData.femaleSelected = (Boolean) genderSelection.second;
            // prepare is called before getLocation so that a location is available to attach to
            // the data.
            LocationHelper.prepare();
            act.signUpData.location = LocationHelper.getLocation(act);
            AnalyticsHelper.eventTracker.track(true, "signup.profile.continue.clicked.valid", false);
            // In verify mode the profile image screen gets the data and this screen finishes.
            // Otherwise the phone number screen gets the data and this screen stays on the back
            // stack.
            if (act.verifyMode) {
                act.startActivity(SignUpProfileImageAct.createIntent(act, act.signUpData));
                act.finish();
            } else {
                act.startActivity(
                        PhoneNumberInputExperimentAct.createIntent(act, CodeAction.signup, null, act.signUpData, true));
            }
        } else {
            // Hides the keyboard from the password field before the errors and toast are shown.
            if (act.passwordInput.getVisibility() == View.VISIBLE) {
                View passwordView = act.passwordInput;
                act.getWindow().setSoftInputMode(2);
                ((InputMethodManager) act.getSystemService("input_method"))
                        .hideSoftInputFromWindow(passwordView.getWindowToken(), 0);
            }
            // Each missing field gets its own error, so several can appear together. Clearing any
            // of them happens in that field's own handler.
            if (act.signUpData.gender == null) {
                act.genderError.setVisibility(View.VISIBLE);
            }
            if (act.signUpData.birthdate == null) {
                act.birthdateText.setError(act.getString(2131297679));
            }
            if (TextUtils.isEmpty(act.signUpData.name)) {
                act.nameInput.setError(act.getString(2131297680));
            }
            // An empty password gets the missing-password message. A non-empty one shorter than 6
            // gets the length message. Both cases apply only while the field is visible.
            if (act.passwordInput.getVisibility() == View.VISIBLE && TextUtils.isEmpty(act.signUpData.password)) {
                act.passwordInput.setError(act.getString(2131297681));
            } else if (act.passwordInput.getVisibility() == View.VISIBLE && act.signUpData.password.length() < 6) {
                act.passwordInput.setError(StringUtils.formatError(act.getString(2131296993)));
            }
            AnalyticsHelper.eventTracker.track(true, "signup.profile.continue.clicked.invalid", false);
            ToastHelper.showToast(2131297684);
        }
    }

    public static void onMaleClicked(SignUpInfoExperimentAct act, View view) {
        // Gender is set only when the dialog is confirmed. Confirming moves focus to the gender
        // row, hides the error and the keyboard, and redraws the selection.
        act.showConfirmDialog(() -> {
            act.signUpData.gender = Gender.male;
            act.genderContainer.requestFocus();
            act.genderError.setVisibility(View.GONE);
            View nameView = act.nameInput;
            act.getWindow().setSoftInputMode(2);
            ((InputMethodManager) act.getSystemService("input_method")).hideSoftInputFromWindow(nameView.getWindowToken(), 0);
            act.refreshGenderAndBirthdate();
        });
        // This event is logged as soon as the dialog is shown, before and regardless of
        // confirmation.
        AnalyticsHelper.eventTracker.track(true, "newsignup_v2_detail_page_gender_selected", true);
    }

    public static void onFemaleClicked(SignUpInfoExperimentAct act, View view) {
        // Same flow as onMaleClicked, but it sets female.
        act.showConfirmDialog(() -> {
            act.signUpData.gender = Gender.female;
            act.genderContainer.requestFocus();
            act.genderError.setVisibility(View.GONE);
            View nameView = act.nameInput;
            act.getWindow().setSoftInputMode(2);
            ((InputMethodManager) act.getSystemService("input_method")).hideSoftInputFromWindow(nameView.getWindowToken(), 0);
            act.refreshGenderAndBirthdate();
        });
        AnalyticsHelper.eventTracker.track(true, "newsignup_v2_detail_page_gender_selected", true);
    }

    public static void onNameFocusChanged(SignUpInfoExperimentAct act, View view, boolean hasFocus) {
        // Logs an edit event only when focus leaves a non-empty name field. The logged validity is
        // whether the field has no error.
        if ((hasFocus) == false && !TextUtils.isEmpty(act.nameInput.getText())) {
            AnalyticsHelper.eventTracker.track(true, "newsignup_v2_detail_page_name_edited", true, "valid", act.nameInput.getError() == null);
        }
    }

    public static void trackBirthdateSelected(Boolean flag) {
        AnalyticsHelper.eventTracker.track(true, "newsignup_v2_detail_page_birthdate_selected", true, "valid", flag);
    }

    public static void runOnFocus(Runnable runnable, View view, boolean hasFocus) {
        if ((hasFocus) != false) {
            runnable.run();
        }
    }

    public static void runOnClick(Runnable runnable, View view) {
        runnable.run();
    }

    public static void onPasswordFocusChanged(SignUpInfoExperimentAct act, View view, boolean hasFocus) {
        // Logs only when focus leaves a non-empty password field. The logged validity is whether
        // the field's error is clear, which depends on the length rule applied so far.
        if ((hasFocus) == false && !TextUtils.isEmpty(act.passwordInput.getText())) {
            AnalyticsHelper.eventTracker.track(true, "newsignup_v2_detail_page_password_entered", true, "valid", act.passwordInput.getError() == null);
        }
    }

    public static boolean onEditorAction(SignUpInfoExperimentAct act, TextView view, int actionId, KeyEvent event) {
        // 4 = IME_ACTION_SEND, 6 = IME_ACTION_DONE, 66 = KEYCODE_ENTER, 0 = ACTION_DOWN
        if (actionId == 4 || actionId == 6 || (event != null && 66 == event.getKeyCode() && 0 == event.getAction())) {
            act.submitClickListener.onClick(act.submitButton);
        }
        // Returns false even after submitting, so the event is not reported as consumed.
        return false;
    }

    /** The builder of the dialog shown last. */
    Dialog2.Builder dialogBuilder;


    /**
     * A short accessor used by the create listener to set the up button from showBackButton.
     */
    final android.support.v7.app.ActionBar actionBar() {
        return getSupportActionBar();
    }
}
