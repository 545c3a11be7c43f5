/*
 * Runs the first sign-up step of variant D, which collects only a name into a SignUpData restored
 * from the saved bundle or created fresh; the two launch flags are read from the intent in either
 * case. An Rx observer copies each name edit into the data, applies nameError and recomputes the
 * next button's activated flag, which marks the form as incomplete. handleNextClick then either
 * stamps the flags, an edited marker, state, gesture flags and location and starts variant D's
 * step two with the data, or shows the name error and a toast. A footer link opens phone-number
 * input without any data.
 */
package com.p1.mobile.putong.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;

import app.model.Analytics;
import app.model.DateFormats;
import app.model.HintView;
import app.model.InputField;
import app.model.ListUtils;
import app.model.SignUpModel;
import app.model.CodeAction;
import app.model.SpanHelper;
import app.model.SubmitButton;
import app.model.EditTextChangeOnSubscribe;
import app.model.ToastHelper;
import app.model.ViewUtils;
import app.model.GestureTracker;
import app.model.LocationHelper;
import app.model.Pair3;
import rx.Observable;

public class SignUpInfoExperimentDStepOneAct extends PutongAct {

	public InputField nameField;
	public HintView promoView;
	public SubmitButton nextButton;
	public HintView existingLoginButton;

	private boolean signupFlagTwo = false;
	private boolean signupFlagOne;
	/**
	 * Restored from "signup_data" or newly created in onActCreate, then passed to step two by
	 * handleNextClick.
	 */
	private SignUpModel.SignUpData signUpData;

	View.OnClickListener nextClickListener = view -> handleNextClick(this, view);

	public SignUpInfoExperimentDStepOneAct() {
		doOnCreate((final Bundle savedInstanceState) -> {
			Analytics.tracker.track(true, "ProfilePageExp_d.profile_1.show", false);
			Analytics.eventLog.log("ProfilePageExp_d.profile_1.show", null, null, "show", null);

			nextButton.setText(R.string.NEXT_STEP);
			promoView.setVisibility(View.GONE);

			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			setNavigationEnabled(true);

			// setError runs before refreshButtonState because the button check reads the field's
			// error.
			Observable.create(new EditTextChangeOnSubscribe(nameField, false)).subscribe(cs -> {
				signUpData.name = cs.toString();
				nameField.setError(ViewUtils.nameError(signUpData.name));

				refreshButtonState();
			});

			nameField.setOnFocusChangeListener((view, hasFocus) -> onNameFocusChanged(this, view, hasFocus));
			nextButton.setOnClickListener(nextClickListener);

			if(signUpData.name != null) {
				nameField.setText(signUpData.name);
			}


			refreshButtonState();

			// Highlights the substring that the following setLinkClick call makes tappable.
			existingLoginButton.setText(
					DateFormats.highlight("已有账号去登录", ListUtils.listOf(new String[]{"去登录"}),
							getResources().getColor(R.color.p1_login_mode_button_highlight_text_color),
							SpanHelper.styleOf(3)));
			ViewUtils.setLinkClick(existingLoginButton, "去登录", () -> {
				Analytics.tracker.track(true, "ProfilePageExp_d.profile_1_existingnumber_login.click", false);
				Analytics.eventLog.log("ProfilePageExp_d.profile_1_existingnumber_login.click", null, null, "click", null);
				// Starts phone-number input in sign-up mode with null data, so a name typed here
				// is not carried over.
				startActivity(PhoneNumberInputExperimentAct.createIntent(this, CodeAction.signup, null, null, false));
			});
		});
	}

	@Override
	protected final View createContentView(LayoutInflater inflater, ViewGroup parent) {
		final View rootView = inflater.inflate(R.layout.act_signup_d_1, parent, false);

		// Views are bound by position: root child 0 wraps a column whose children 1 to 3 are the
		// name field, promo hint and login link, and root child 1 is the next button.
		nameField = (InputField) ((ViewGroup)((ViewGroup)(((ViewGroup)(rootView)).getChildAt(0)))
				.getChildAt(0))
				.getChildAt(1);

		promoView = (HintView) ((ViewGroup)(((ViewGroup)(((ViewGroup)(rootView)).getChildAt(0)))
				.getChildAt(0))).getChildAt(2);
		existingLoginButton = (HintView) ((ViewGroup)(((ViewGroup)(((ViewGroup)(rootView)).getChildAt(0)))
				.getChildAt(0))).getChildAt(3);

		nextButton = (SubmitButton) ((ViewGroup)(rootView)).getChildAt(1);
		return rootView;
	}

	/**
	 * The flags travel as "b1" and "b2" and default to false when absent.
	 */
	public static Intent createIntent(Act act, boolean flagOne, boolean flagTwo) {
		final Intent intent = new Intent(act, SignUpInfoExperimentDStepOneAct.class);
		intent.putExtra("b1", flagOne);
		intent.putExtra("b2", flagTwo);
		return intent;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (signUpData != null){
			outState.putSerializable("signup_data", signUpData);
		}
	}

	@Override
	public final void onActCreate(Bundle savedInstanceState) {
		// Both branches read the flags from the intent; they differ only in where the data comes
		// from, the bundle or a new object.
		if (savedInstanceState!=null && savedInstanceState.getSerializable("signup_data") != null) {
			signUpData = (SignUpModel.SignUpData) savedInstanceState.getSerializable("signup_data");
			signupFlagOne = getIntent().getBooleanExtra("b1", false);
			signupFlagTwo = getIntent().getBooleanExtra("b2", false);
		} else {
			signupFlagOne = getIntent().getBooleanExtra("b1", false);
			signupFlagTwo = getIntent().getBooleanExtra("b2", false);
			signUpData = new SignUpModel.SignUpData();
		}

		super.onActCreate(savedInstanceState);
	}

	// An activated button marks the form as still incomplete.
	private void refreshButtonState() {
		// A non-empty name with no field error clears activation; an empty name, or one that
		// nameError rejected, leaves it set.
		boolean shouldActivate = true;

		if (!TextUtils.isEmpty(signUpData.name)
				&& nameField.getError() == null) {
			shouldActivate = false;
		}
		nextButton.setActivated(shouldActivate);
	}

	public static void handleNextClick(SignUpInfoExperimentDStepOneAct act, View ignored) {
		if (!act.nextButton.isActivated()) {

			Analytics.tracker.track(true, "ProfilePageExp_d.profile_1_signup.click", false);
			Analytics.eventLog.log("ProfilePageExp_d.profile_1_signup.click", null, null, "click", null);

			act.signUpData.flagOne = act.signupFlagOne;
			act.signUpData.flagTwo = act.signupFlagTwo;
			// Records whether the name was edited, taken from the field's edited flag.
			act.signUpData.nameEdited = act.nameField.edited;

			act.signUpData.actState = act.currentState();

			final Pair3<Boolean, Boolean> resultPair = GestureTracker.shared.readFlags();
			act.signUpData.primaryFlag = resultPair.first;
			act.signUpData.secondaryFlag = resultPair.second;
			LocationHelper.init();
			act.signUpData.location = LocationHelper.locationOf(act);

			// Hands the filled-in data to variant D's step two.
			act.startActivity(SignUpInfoExperimentDStepTwoAct.createIntent(act, act.signUpData));
		} else {

			// Only the empty case sets a new message here; a name that nameError already rejected
			// keeps that error.
			if(TextUtils.isEmpty(act.signUpData.name)) {
				act.nameField.setError(act.getString(R.string.SIGNUP_BASIC_INFO_NAME_ERROR_TOAST));
			}

			ToastHelper.show(R.string.SIGNUP_BASIC_INFO_ERROR_TOAST);
		}
	}

	public static void onNameFocusChanged(SignUpInfoExperimentDStepOneAct act, View view, boolean hasFocus) {
		if (!hasFocus) {
			TextUtils.isEmpty(act.nameField.getText());
		}
	}


	final void setNavigationEnabled(boolean enabled) {
		setBackEnabled(enabled);
	}
}
