/*
 * Runs the first sign-up step of variant C, which collects gender and birthdate into a
 * serializable SignUpData. onActCreate fills that data from the saved bundle or creates it fresh,
 * and the doOnCreate block reads it. createContentView binds the views by child position, the
 * setup block wires the listeners, and every gender or birthdate change goes through
 * refreshGenderAndBirthdate, which repaints the selections and recomputes the next button's
 * activated flag. handleNextClick reads that flag: when it is clear it stamps the launch flags,
 * state, gesture flags and location onto the data and starts step two with it; when it is set it
 * marks the missing fields.
 */
package com.p1.mobile.putong.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;

import java.text.ParseException;

import app.model.Analytics;
import app.model.DatePickerHelper;
import app.model.DateFormats;
import app.model.DateInputView;
import app.model.Dialog2;
import app.model.ErrorLogger2;
import app.model.FeatureToggles;
import app.model.Gender;
import app.model.GestureTracker;
import app.model.HintView;
import app.model.InputField;
import app.model.ListUtils;
import app.model.LocationHelper;
import app.model.Pair3;
import app.model.SignUpModel;
import app.model.CodeAction;
import app.model.SpanHelper;
import app.model.SubmitButton;
import app.model.ToastHelper;
import app.model.ViewUtils;
public class SignUpInfoExperimentCStepOneAct extends PutongAct {

	public DateInputView birthdatePicker;
	public GestureTracker maleOption;
	public GestureTracker femaleOption;
	public SubmitButton nextButton;
	public LinearLayout formLayout;
	public HintView genderErrorView;
	public HintView promoView;
	public HintView existingLoginButton;
	public InputField birthdateInput;

	/**
	 * Read from the "b2" extra in onActCreate, and copied into signUpData only when next succeeds.
	 */
	private boolean signupFlagTwo = false;
	private boolean signupFlagOne;
	/**
	 * Holds the form's answers. It is saved under "signup_data" across recreation and handed whole
	 * to step two as an intent extra.
	 */
	private SignUpModel.SignUpData signUpData;

	/**
	 * Forwards to the static handleNextClick with this screen as the target.
	 */
	View.OnClickListener nextClickListener = view -> handleNextClick(this, view);

	public SignUpInfoExperimentCStepOneAct() {
		doOnCreate((final Bundle savedInstanceState) -> {
			// Each tracked event is recorded in both analytics sinks, the tracker and the event
			// log, a pattern repeated below.
			Analytics.tracker.track(true, "ProfilePageExp_c.profile_1.show", false);
			Analytics.eventLog.log("ProfilePageExp_c.profile_1.show", null, null, "show", null);

			nextButton.setText(R.string.NEXT_STEP);
			promoView.setVisibility(View.GONE);

			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			setNavigationEnabled(true);

			// Tapping an option does not set gender directly; it opens the confirm dialog, and
			// only its positive button applies the choice.
			maleOption.setOnClickListener(view -> onMaleClick(this, view));
			femaleOption.setOnClickListener(view -> onFemaleClick(this, view));

			// The focus listener and the click listener share this runnable, so the picker opens
			// on gaining focus and also when the field is tapped while it already has focus.
			final Runnable onDateFocusGained = () -> {
				// defaultBirthdate supplies the starting date, and the second callback stores the
				// picked value, clears the birthdate error and repaints. The last argument logs
				// the picker alert impression.
				DatePickerHelper.show(hostAct,
						this::defaultBirthdate,
						newBirthdate -> {
							signUpData.birthdate = newBirthdate;
							// Clears the error that handleNextClick sets when the birthdate was
							// missing.
							birthdateInput.setError(null);
							refreshGenderAndBirthdate();

							Analytics.tracker.track(true, "ProfilePageExp_c.profile_1_birthdate.finish", false);
							Analytics.eventLog.log("ProfilePageExp_c.profile_1_birthdate.finish", null, null, "change", null);
						},
						SignUpInfoExperimentCStepOneAct::logBirthdateAlertShown);
			};
			// runOnFocusGained ignores losing focus, so only gaining focus opens the picker.
			birthdatePicker.setOnFocusChangeListener((view, hasFocus) -> runOnFocusGained(onDateFocusGained, view, hasFocus));
			birthdatePicker.setOnClickListener(view -> runOnClick(onDateFocusGained, view));
			nextButton.setOnClickListener(nextClickListener);

			// Paints any state restored from a saved bundle, such as a gender chosen before
			// rotation, and sets the first button flag.
			refreshGenderAndBirthdate();

			// Highlights the same substring that setLinkClick below makes tappable, using the
			// highlight colour and SpanHelper.styleOf(3).
			existingLoginButton.setText(
					DateFormats.highlight("已有账号去登录", ListUtils.listOf(new String[]{"去登录"}),
							getResources().getColor(R.color.p1_login_mode_button_highlight_text_color),
							SpanHelper.styleOf(3)));
			ViewUtils.setLinkClick(existingLoginButton, "去登录", () -> {
				Analytics.tracker.track(true, "ProfilePageExp_c.profile_1_existingnumber_login.click", false);
				Analytics.eventLog.log("ProfilePageExp_c.profile_1_existingnumber_login.click", null, null, "click", null);
				// Opens phone-number input in sign-up mode with null data, so answers entered on
				// this screen are not passed along.
				startActivity(PhoneNumberInputExperimentAct.createIntent(this, CodeAction.signup, null, null, false));
			});
		});
	}

	@Override
	protected final View createContentView(LayoutInflater inflater, ViewGroup parent) {
		// attachToRoot is false, so the returned root is the inflated layout itself.
		final View rootView = inflater.inflate(R.layout.act_signup_c_1, parent, false);

		// Views are found by position, not by id. Root child 0 wraps a container whose child 0 is
		// the form column; that column's children 1 to 4 are the date view, gender row, promo hint
		// and login link, and root child 1 is the next button. Reordering the layout makes these
		// casts throw or bind the wrong view.
		birthdatePicker = (DateInputView)(((ViewGroup)(((ViewGroup)(((ViewGroup)(rootView)).getChildAt(0)))
				.getChildAt(0))))
				.getChildAt(1);
		// The input field is the date view's first child.
		birthdateInput = (InputField)(((ViewGroup)(((ViewGroup)(((ViewGroup)(((ViewGroup)(rootView)).getChildAt(0)))
				.getChildAt(0))))
				.getChildAt(1)))
				.getChildAt(0);

		formLayout = (LinearLayout) ((ViewGroup) (((ViewGroup) (((ViewGroup) (rootView)).getChildAt(0)))
				.getChildAt(0))).getChildAt(2);

		// Children 1 to 3 of the gender row are the male option, the female option and the gender
		// error hint; child 0 is not bound.
		maleOption = (GestureTracker) ((ViewGroup)((ViewGroup) (((ViewGroup) (((ViewGroup) (rootView)).getChildAt(0)))
				.getChildAt(0))).getChildAt(2))
				.getChildAt(1);
		femaleOption = (GestureTracker) ((ViewGroup)((ViewGroup) (((ViewGroup) (((ViewGroup) (rootView)).getChildAt(0)))
				.getChildAt(0))).getChildAt(2))
				.getChildAt(2);
		genderErrorView = (HintView) ((ViewGroup)((ViewGroup) (((ViewGroup) (((ViewGroup) (rootView)).getChildAt(0)))
				.getChildAt(0))).getChildAt(2))
				.getChildAt(3);

		promoView = (HintView) ((ViewGroup) (((ViewGroup) (((ViewGroup) (rootView)).getChildAt(0)))
				.getChildAt(0))).getChildAt(3);
		existingLoginButton = (HintView) ((ViewGroup)(((ViewGroup)(((ViewGroup)(rootView)).getChildAt(0)))
				.getChildAt(0))).getChildAt(4);

		nextButton = (SubmitButton) ((ViewGroup) (rootView)).getChildAt(1);
		return rootView;
	}

	/**
	 * Both flags travel as the "b1" and "b2" extras and are read back in onActCreate, defaulting
	 * to false.
	 */
	public static Intent createIntent(Act act, boolean flagOne, boolean flagTwo) {
		final Intent intent = new Intent(act, SignUpInfoExperimentCStepOneAct.class);
		intent.putExtra("b1", flagOne);
		intent.putExtra("b2", flagTwo);
		return intent;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Skips saving when onActCreate has not yet created the data.
		if (signUpData != null){
			outState.putSerializable("signup_data", signUpData);
		}
	}

	@Override
	public final void onActCreate(Bundle savedInstanceState) {
		// The flags are always re-read from the intent, because only signUpData goes into the
		// bundle.
		signupFlagOne = getIntent().getBooleanExtra("b1", false);
		signupFlagTwo = getIntent().getBooleanExtra("b2", false);
		// A saved bundle takes precedence over a fresh object, so answers survive recreation.
		if (savedInstanceState!=null && savedInstanceState.getSerializable("signup_data") != null) {
			signUpData = (SignUpModel.SignUpData) savedInstanceState.getSerializable("signup_data");
		} else {
			signUpData = new SignUpModel.SignUpData();
		}

		super.onActCreate(savedInstanceState);
	}

	/**
	 * The choice is applied only by the positive button's runnable, so closing the dialog any
	 * other way leaves gender unchanged. The builder is kept in dialogBuilder, replacing the
	 * previous one.
	 */
	private void showGenderAlert(Runnable onGenderSelected) {
		Analytics.tracker.track(true, "ProfilePageExp_c.profile_1_gender_alert.show", false);
		Analytics.eventLog.log("ProfilePageExp_c.profile_1_gender_alert.show", null, null, "impression", null);

		dialogBuilder = new Dialog2.Builder(this);
		dialogBuilder
				.message(R.string.SIGNUP_GENDER_LOCKED_ALERT)
				.positiveButton(R.string.SIGNUP_GENDER_CONFIRM, onGenderSelected)
				.show();
	}

	/**
	 * Returns the stored birthdate if there is one. Otherwise it parses one of two fixed
	 * slash-format dates, chosen by the feature toggle, into epoch milliseconds as a double, and
	 * falls back to the current clock time if parsing fails.
	 */
	private Double defaultBirthdate() {
		if (signUpData.birthdate == null) {
			try {
				if (FeatureToggles.isEnabled()) {
					return (double) DateFormats.slashDateFormat.parse("1993/1/1").getTime();
				} else {
					return (double) DateFormats.slashDateFormat.parse("2000/1/1").getTime();
				}
			} catch (ParseException e) {
				ErrorLogger2 reporter = ErrorLogger2.INSTANCE;
				return (double) Analytics.clock.now();
			}
		} else {
			return signUpData.birthdate;
		}
	}

	// An activated button marks the form as still incomplete.
	private void refreshButtonState() {
		// The button starts activated and is cleared only when both birthdate and gender are set.
		// For example, a gender with no birthdate leaves it activated.
		boolean shouldActivate = true;

		if (signUpData.birthdate != null
				&& signUpData.gender != null) {
			shouldActivate = false;
		}

		nextButton.setActivated(shouldActivate);
	}

	private void refreshGenderAndBirthdate() {
		// With a null gender, neither option is shown as selected.
		ViewUtils.setSelectedState(maleOption, signUpData.gender == Gender.male);
		ViewUtils.setSelectedState(femaleOption, signUpData.gender == Gender.female);

		// A null birthdate leaves the field text as it is rather than clearing it.
		if (signUpData.birthdate != null) {
			birthdateInput.setText(DateFormats.displayDateFormat.format(signUpData.birthdate));
		}

		SignUpInfoExperimentCStepOneAct.this.refreshButtonState();
	}

	/**
	 * Because activation means incomplete, the not-activated branch is the one that proceeds.
	 */
	public static void handleNextClick(SignUpInfoExperimentCStepOneAct act, View ignored) {
		if (!act.nextButton.isActivated()) {

			Analytics.tracker.track(true, "ProfilePageExp_c.profile_1_signup.click", false);
			Analytics.eventLog.log("ProfilePageExp_c.profile_1_signup.click", null, null, "click", null);

			// The launch flags, activity state, gesture flags and location are written only at
			// submit time, so they reflect the moment next was pressed.
			act.signUpData.flagOne = act.signupFlagOne;
			act.signUpData.flagTwo = act.signupFlagTwo;
			act.signUpData.actState = act.currentState();

			final Pair3<Boolean, Boolean> resultPair = GestureTracker.shared.readFlags();
			act.signUpData.primaryFlag = resultPair.first;
			act.signUpData.secondaryFlag = resultPair.second;
			// init runs before locationOf on every submit.
			LocationHelper.init();
			act.signUpData.location = LocationHelper.locationOf(act);

			act.startActivity(SignUpInfoExperimentCStepTwoAct.createIntent(act, act.signUpData));
		} else {
			// Each missing field gets its own marker, and the toast appears either way.
			if (act.signUpData.gender == null) {
				act.genderErrorView.setVisibility(View.VISIBLE);
			}

			if (act.signUpData.birthdate == null) {
				act.birthdateInput.setError(act.getString(2131297679));
			}

			ToastHelper.show(R.string.SIGNUP_BASIC_INFO_ERROR_TOAST);
		}

	}

	/**
	 * Ignores the view; it lets the click listener reuse the focus runnable.
	 */
	public static void runOnClick(Runnable runnable, View view) {
		runnable.run();
	}

	/**
	 * The two gender handlers differ only in the stored value; after confirmation each one moves
	 * focus to the gender row, hides the gender error and repaints.
	 */
	public static void onMaleClick(SignUpInfoExperimentCStepOneAct act, View view) {
		act.showGenderAlert(() -> {
			Analytics.tracker.track(true, "ProfilePageExp_c.profile_1_gender.finish", false);
			Analytics.eventLog.log("ProfilePageExp_c.profile_1_gender.finish", null, null, "change", null);

			act.signUpData.gender = Gender.male;
			act.formLayout.requestFocus();
			act.genderErrorView.setVisibility(View.GONE);
			act.refreshGenderAndBirthdate();
		});
	}

	public static void onFemaleClick(SignUpInfoExperimentCStepOneAct act, View view) {
		act.showGenderAlert(() -> {
			Analytics.tracker.track(true, "ProfilePageExp_c.profile_1_gender.finish", false);
			Analytics.eventLog.log("ProfilePageExp_c.profile_1_gender.finish", null, null, "change", null);

			act.signUpData.gender = Gender.female;
			act.formLayout.requestFocus();
			act.genderErrorView.setVisibility(View.GONE);
			act.refreshGenderAndBirthdate();
		});
	}

	public static void runOnFocusGained(Runnable runnable, View view, boolean hasFocus) {
		if (hasFocus) {
			runnable.run();
		}
	}

	/**
	 * Ignores its argument; every call logs one impression.
	 */
	public static void logBirthdateAlertShown(Boolean show) {
		Analytics.tracker.track(true, "ProfilePageExp_c.profile_1_birthdate_alert.show", false);
		Analytics.eventLog.log("ProfilePageExp_c.profile_1_birthdate_alert.show", null, null, "impression", null);
	}

    /** The builder of the dialog shown last. */
    Dialog2.Builder dialogBuilder;


	final void setNavigationEnabled(boolean enabled) {
		setBackEnabled(enabled);
	}


	/** This screen, as the date picker takes it. */
	final SignUpInfoExperimentCStepOneAct hostAct = this;
}
