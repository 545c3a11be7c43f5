/*
 * Collects birthdate, gender and, when the password field is visible, a password for the second
 * step of a sign-up form, then forwards the accumulated SignUpData to
 * PhoneNumberInputExperimentAct. The data arrives in the launch intent from createIntent or is
 * restored from saved state in onPreCreate. Every input handler writes into that one SignUpData
 * and then calls updateViews or updateSubmitState to refresh the button selection, the date text
 * and the submit button. The submit button's activated flag is the completeness signal that
 * onSubmitClick reads to choose between marking missing fields and continuing. Analytics events
 * are counted and tracked at the show, change, alert, back and continue steps.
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

import java.text.ParseException;

import app.model.Analytics;
import app.model.Dialog2;
import app.model.DateFormats;
import app.model.DateInputView;
import app.model.DatePickerHelper;
import app.model.ErrorLogger2;
import app.model.AbTestUtils;
import app.model.Gender;
import app.model.GestureTracker;
import app.model.HintView;
import app.model.InputField;
import app.model.LocationHelper;
import app.model.SignUpModel;
import app.model.CodeAction;
import app.model.StringUtils;
import app.model.SubmitButton;
import app.model.EditTextChangeOnSubscribe;
import app.model.ToastHelper;
import app.model.Pair3;
import app.model.ViewUtils;
import rx.Observable;

public class SignUpInfoExperimentDStepTwoAct extends PutongAct {
    /**
     * Copied into signUpData.firstFlag and secondFlag when a complete form is submitted;
     * secondFlag starts false.
     */
    boolean firstFlag;
    boolean secondFlag = false;
    public InputField birthdateField;
    public DateInputView birthdateInput;
    public LinearLayout genderLayout;
    public GestureTracker maleButton;
    public GestureTracker femaleButton;
    /**
     * Shared form state: assigned in onPreCreate, mutated by the date picker, the gender dialogs
     * and the password watcher, then passed on whole at submit.
     */
    private SignUpModel.SignUpData signUpData;
    public InputField passwordInput;
    public SubmitButton submitButton;
    public HintView genderHint;
    /**
     * Held as a field so onEditorAction can run the same submit path as a button tap.
     */
    View.OnClickListener submitClickListener = view -> onSubmitClick(this, view);

    public SignUpInfoExperimentDStepTwoAct() {
        // The callback uses the view fields bound in onCreateContentView and the signUpData set in
        // onPreCreate, so both must be in place before it runs.
        addOnCreateCallback(bundle -> {
            Analytics.counter.count(true, "ProfilePageExp_d.profile_2.show", false);
            Analytics.tracker.track("ProfilePageExp_d.profile_2.show", null, null, "show", null);
            requireActionBar().setDisplayHomeAsUpEnabled(true);
            submitButton.setText(2131296348);
            setToolbarEnabled(true);
            maleButton.setOnClickListener(view -> onMaleClick(this, view));
            femaleButton.setOnClickListener(view -> onFemaleClick(this, view));
            // One picker runnable serves both the focus and the click listener; its starting value
            // comes from getDefaultBirthdate, and picking a date stores it, clears the date error
            // and refreshes the views.
            final Runnable showDatePicker = () -> DatePickerHelper.showPicker(activity, () -> getDefaultBirthdate(), birthdate -> {
                signUpData.birthdate = birthdate;
                birthdateField.setError(null);
                updateViews();
                Analytics.counter.count(true, "ProfilePageExp_d.profile_2_birthdate.finish", false);
                Analytics.tracker.track("ProfilePageExp_d.profile_2_birthdate.finish", null, null, "change", null);
            }, SignUpInfoExperimentDStepTwoAct::trackBirthdateAlert);
            birthdateInput.setOnFocusChangeListener((view, hasFocus) -> onFocusChanged(showDatePicker, view, hasFocus));
            birthdateInput.setOnClickListener(view -> onRunnableClick(showDatePicker, view));
            // The password watcher and editor listener are attached only if the field is visible
            // at this point (0 is View.VISIBLE); a hidden field is also ignored by the
            // completeness checks.
            if (passwordInput.getVisibility() == 0) {
                Observable.create(new EditTextChangeOnSubscribe(passwordInput, false)).subscribe(charSequence -> {
                    signUpData.password = charSequence.toString();
                    // The error clears once the length reaches six, the same minimum that
                    // updateSubmitState uses; shorter text leaves any earlier error in place.
                    if (signUpData.password.length() >= 6) {
                        passwordInput.setError(null);
                    }
                    updateSubmitState();
                });
                passwordInput.setOnEditorActionListener((view, actionId, event) -> onEditorAction(this, view, actionId, event));
            }
            submitButton.setOnClickListener(submitClickListener);
            // Refills the field with a password already carried in signUpData, but only while the
            // field is visible.
            if (!(signUpData.password == null || passwordInput.getVisibility() != 0)) {
                passwordInput.setText(signUpData.password);
            }
            // Initial refresh so a restored gender, birthdate and button state show at once.
            updateViews();
            updateSubmitState();
        });
    }

    @Override
    protected final View onCreateContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(2130968655, viewGroup, false);
        // Views are found by fixed child indices in the inflated layout rather than by id, so
        // reordering that layout's children makes these casts fail or bind the wrong view.
        this.birthdateInput = (DateInputView) ((ViewGroup) ((ViewGroup) ((ViewGroup) inflate).getChildAt(0)).getChildAt(0)).getChildAt(1);
        this.birthdateField = (InputField) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) inflate).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(0);
        this.genderLayout = (LinearLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) inflate).getChildAt(0)).getChildAt(0)).getChildAt(2);
        this.maleButton = (GestureTracker) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) inflate).getChildAt(0)).getChildAt(0)).getChildAt(2)).getChildAt(1);
        this.femaleButton = (GestureTracker) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) inflate).getChildAt(0)).getChildAt(0)).getChildAt(2)).getChildAt(2);
        this.genderHint = (HintView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) inflate).getChildAt(0)).getChildAt(0)).getChildAt(2)).getChildAt(3);
        this.passwordInput = (InputField) ((ViewGroup) ((ViewGroup) ((ViewGroup) inflate).getChildAt(0)).getChildAt(0)).getChildAt(3);
        this.submitButton = (SubmitButton) ((ViewGroup) inflate).getChildAt(1);
        return inflate;
    }

    /**
     * SignUpData travels as a Serializable extra under the "data" key, which onPreCreate reads
     * back.
     */
    public static Intent createIntent(Act act, SignUpModel.SignUpData signUpData) {
        Intent intent = new Intent(act, SignUpInfoExperimentDStepTwoAct.class);
        intent.putExtra("data", signUpData);
        return intent;
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Stored under a different key from the intent extra, so the edited copy wins when the
        // activity is recreated.
        if (this.signUpData != null) {
            bundle.putSerializable("signup_data", this.signUpData);
        }
    }

    @Override
    public final void onPreCreate(Bundle bundle) {
        // Saved state takes precedence; the intent extra is used on first launch or when nothing
        // was saved. signUpData is assigned before super.onPreCreate is called.
        if (bundle == null || bundle.getSerializable("signup_data") == null) {
            this.signUpData = (SignUpModel.SignUpData) getIntent().getSerializableExtra("data");
        } else {
            this.signUpData = (SignUpModel.SignUpData) bundle.getSerializable("signup_data");
        }
        super.onPreCreate(bundle);
    }

    private void showGenderAlert(Runnable runnable) {
        Analytics.counter.count(true, "ProfilePageExp_d.profile_2_gender_alert.show", false);
        Analytics.tracker.track("ProfilePageExp_d.profile_2_gender_alert.show", null, null, "impression", null);
        // Each call replaces the previous builder, and the runnable runs only from the positive
        // button, so a gender is set only after the user confirms.
        dialogBuilder = new Dialog2.Builder(this);
        dialogBuilder.setMessage(2131297689).setPositiveButton(2131297166, runnable).show();
    }

    /**
     * Returns epoch milliseconds as a Double: the stored birthdate if there is one, otherwise one
     * of two fixed dates parsed with slashFormat and chosen by the A/B check, or the current clock
     * time if parsing fails.
     */
    private Double getDefaultBirthdate() {
        if (this.signUpData.birthdate == null) {
            try {
                if (AbTestUtils.useEarlierDefaultBirthdate()) {
                    return Double.valueOf((double) DateFormats.slashFormat.parse("1993/1/1").getTime());
                }
                return Double.valueOf((double) DateFormats.slashFormat.parse("2000/1/1").getTime());
            } catch (ParseException e) {
                ErrorLogger2 reporter = ErrorLogger2.instance;
                return Double.valueOf((double) Analytics.clock.currentTimeMillis());
            }
        }
        return this.signUpData.birthdate;
    }

    private void updateSubmitState() {
        // Complete means birthdate and gender are set and, when the password field is visible, the
        // password has at least six characters; for example, a visible field holding "abc" keeps
        // the form incomplete. The null test comes before the length test, so a missing password
        // does not throw.
        boolean complete = this.signUpData.birthdate != null
                && (this.passwordInput.getVisibility() != 0 || this.signUpData.password != null)
                && (this.passwordInput.getVisibility() != 0 || this.signUpData.password.length() >= 6)
                && this.signUpData.gender != null;
        // An activated button marks the form as still incomplete.
        this.submitButton.setActivated(!complete);
    }

    private void updateViews() {
        // Selection mirrors signUpData.gender, so with no gender neither button is selected.
        ViewUtils.setSelectedState(this.maleButton, this.signUpData.gender == Gender.male);
        ViewUtils.setSelectedState(this.femaleButton, this.signUpData.gender == Gender.female);
        // A null birthdate leaves the field's current text unchanged.
        if (this.signUpData.birthdate != null) {
            this.birthdateField.setText(DateFormats.displayFormat.format(this.signUpData.birthdate));
        }
        updateSubmitState();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Analytics.counter.count(true, "ProfilePageExp_d.profile_2.back", false);
        Analytics.tracker.track("ProfilePageExp_d.profile_2.back", null, null, "cancel", null);
    }

    public static void trackBirthdateAlert(Boolean bool) {
        Analytics.counter.count(true, "ProfilePageExp_d.profile_2_birthdate_alert.show", false);
        Analytics.tracker.track("ProfilePageExp_d.profile_2_birthdate_alert.show", null, null, "impression", null);
    }

    public static void onSubmitClick(SignUpInfoExperimentDStepTwoAct signUpInfoExperimentDStepTwoAct, View view) {
        // Activated means incomplete. The keyboard is hidden if the password field is visible
        // (soft input mode 2 is SOFT_INPUT_STATE_HIDDEN), each missing field gets its own hint or
        // error, a toast is shown, and the method returns without continuing.
        if (signUpInfoExperimentDStepTwoAct.submitButton.isActivated()) {
            if (signUpInfoExperimentDStepTwoAct.passwordInput.getVisibility() == 0) {
                View view2 = signUpInfoExperimentDStepTwoAct.passwordInput;
                signUpInfoExperimentDStepTwoAct.getWindow().setSoftInputMode(2);
                ((InputMethodManager) signUpInfoExperimentDStepTwoAct.getSystemService("input_method")).hideSoftInputFromWindow(view2.getWindowToken(), 0);
            }
            if (signUpInfoExperimentDStepTwoAct.signUpData.gender == null) {
                signUpInfoExperimentDStepTwoAct.genderHint.setVisibility(0);
            }
            if (signUpInfoExperimentDStepTwoAct.signUpData.birthdate == null) {
                signUpInfoExperimentDStepTwoAct.birthdateField.setError(signUpInfoExperimentDStepTwoAct.getString(2131297679));
            }
            // Only one password error is set: an empty or null password takes precedence, and
            // otherwise a visible password of, say, four characters gets the styled too-short
            // message.
            if (signUpInfoExperimentDStepTwoAct.passwordInput.getVisibility() == 0 && TextUtils.isEmpty(signUpInfoExperimentDStepTwoAct.signUpData.password)) {
                signUpInfoExperimentDStepTwoAct.passwordInput.setError(signUpInfoExperimentDStepTwoAct.getString(2131297681));
            } else if (signUpInfoExperimentDStepTwoAct.passwordInput.getVisibility() == 0 && signUpInfoExperimentDStepTwoAct.signUpData.password.length() < 6) {
                signUpInfoExperimentDStepTwoAct.passwordInput.setError(StringUtils.toStyledText(signUpInfoExperimentDStepTwoAct.getString(2131296993)));
            }
            ToastHelper.show(2131297684);
            return;
        }
        Analytics.counter.count(true, "ProfilePageExp_d.profile_2_continue.click", false);
        Analytics.tracker.track("ProfilePageExp_d.profile_2_continue.click", null, null, "click", null);
        signUpInfoExperimentDStepTwoAct.signUpData.firstFlag = signUpInfoExperimentDStepTwoAct.firstFlag;
        signUpInfoExperimentDStepTwoAct.signUpData.secondFlag = signUpInfoExperimentDStepTwoAct.secondFlag;
        // passwordReady is true when the field is hidden or its modified flag is set.
        signUpInfoExperimentDStepTwoAct.signUpData.passwordReady = signUpInfoExperimentDStepTwoAct.passwordInput.getVisibility() != 0 || signUpInfoExperimentDStepTwoAct.passwordInput.modified;
        signUpInfoExperimentDStepTwoAct.signUpData.actState = signUpInfoExperimentDStepTwoAct.currentState();
        Pair3 result = GestureTracker.flagSource.currentPair();
        signUpInfoExperimentDStepTwoAct.signUpData.primaryFlag = (Boolean) result.first;
        signUpInfoExperimentDStepTwoAct.signUpData.secondaryFlag = (Boolean) result.second;
        signUpInfoExperimentDStepTwoAct.signUpData.location = LocationHelper.getInstance().locate(signUpInfoExperimentDStepTwoAct);
        // The next screen receives this same SignUpData with the fields set above; this activity
        // does not call finish here.
        signUpInfoExperimentDStepTwoAct.startActivity(PhoneNumberInputExperimentAct.createIntent(signUpInfoExperimentDStepTwoAct, CodeAction.signup, null, signUpInfoExperimentDStepTwoAct.signUpData, true));
    }

    /**
     * The click itself changes nothing. The gender is set only when the dialog's positive button
     * runs the callback, which also hides the gender hint and moves focus to the gender layout.
     */
    public static void onMaleClick(final SignUpInfoExperimentDStepTwoAct signUpInfoExperimentDStepTwoAct, View view) {
        signUpInfoExperimentDStepTwoAct.showGenderAlert(() -> {
            Analytics.counter.count(true, "ProfilePageExp_d.profile_2_gender.finish", false);
            Analytics.tracker.track("ProfilePageExp_d.profile_2_gender.finish", null, null, "change", null);
            signUpInfoExperimentDStepTwoAct.signUpData.gender = Gender.male;
            signUpInfoExperimentDStepTwoAct.genderLayout.requestFocus();
            signUpInfoExperimentDStepTwoAct.genderHint.setVisibility(8);
            signUpInfoExperimentDStepTwoAct.updateViews();
        });
    }

    /**
     * Mirrors onMaleClick, with Gender.female.
     */
    public static void onFemaleClick(final SignUpInfoExperimentDStepTwoAct signUpInfoExperimentDStepTwoAct, View view) {
        signUpInfoExperimentDStepTwoAct.showGenderAlert(() -> {
            Analytics.counter.count(true, "ProfilePageExp_d.profile_2_gender.finish", false);
            Analytics.tracker.track("ProfilePageExp_d.profile_2_gender.finish", null, null, "change", null);
            signUpInfoExperimentDStepTwoAct.signUpData.gender = Gender.female;
            signUpInfoExperimentDStepTwoAct.genderLayout.requestFocus();
            signUpInfoExperimentDStepTwoAct.genderHint.setVisibility(8);
            signUpInfoExperimentDStepTwoAct.updateViews();
        });
    }

    /**
     * Opens the picker only when focus is gained, not when it is lost.
     */
    public static void onFocusChanged(Runnable runnable, View view, boolean z) {
        if (z) {
            runnable.run();
        }
    }

    public static void onRunnableClick(Runnable runnable, View view) {
        runnable.run();
    }

    public static boolean onEditorAction(SignUpInfoExperimentDStepTwoAct signUpInfoExperimentDStepTwoAct, TextView textView, int i, KeyEvent keyEvent) {
        // Actions 4 and 6 are IME_ACTION_SEND and IME_ACTION_DONE. A hardware Enter key (66)
        // submits only on ACTION_DOWN (0), so its key-up does not submit a second time. Returning
        // false leaves the event unconsumed.
        if (i == 4 || i == 6 || (keyEvent != null && 66 == keyEvent.getKeyCode() && 0 == keyEvent.getAction())) {
            signUpInfoExperimentDStepTwoAct.submitClickListener.onClick(signUpInfoExperimentDStepTwoAct.submitButton);
        }
        return false;
    }

    /** The builder of the dialog shown last. */
    Dialog2.Builder dialogBuilder;


    /**
     * Delegates to doOnCreate; the constructor uses it to queue setup for creation.
     */
    public final void addOnCreateCallback(rx.functions.Action1<? super Bundle> callback) {
        doOnCreate(callback);
    }

    /**
     * Thin wrapper over getSupportActionBar, used by the create callback to enable the up button.
     */
    final android.support.v7.app.ActionBar requireActionBar() {
        return getSupportActionBar();
    }
}
