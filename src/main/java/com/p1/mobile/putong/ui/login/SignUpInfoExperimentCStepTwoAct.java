/*
 * Runs the second sign-up step of variant C, which adds a name and, only when the password field
 * is visible, a password to the SignUpData received from step one or restored from the saved
 * bundle. Rx observers on each field copy the text into the data, set or clear field errors and
 * recompute the next button's activated flag, which marks the form as incomplete. handleNextClick
 * submits when that flag is clear, opening phone-number input with the data; otherwise it hides
 * the keyboard and shows field errors. The keyboard's send, done or enter key goes through the
 * same handler.
 */
package com.p1.mobile.putong.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;

import app.model.Analytics;
import app.model.GestureTracker;
import app.model.InputField;
import app.model.SignUpModel;
import app.model.CodeAction;
import app.model.StringUtils;
import app.model.SubmitButton;
import app.model.EditTextChangeOnSubscribe;
import app.model.ToastHelper;
import app.model.ViewUtils;
import app.model.LocationHelper;
import app.model.Pair3;
import rx.Observable;

public class SignUpInfoExperimentCStepTwoAct extends PutongAct {

	/**
	 * Comes from the "data" extra written by step one's createIntent, or from the bundle after
	 * recreation.
	 */
	private SignUpModel.SignUpData signUpData;
	public InputField nameField;
	public InputField passwordField;
	public SubmitButton nextButton;

	View.OnClickListener nextClickListener = view -> handleNextClick(this, view);

	public SignUpInfoExperimentCStepTwoAct() {
		doOnCreate((final Bundle savedInstanceState) -> {
			Analytics.tracker.track(true, "ProfilePageExp_c.profile_2.show", false);
			Analytics.eventLog.log("ProfilePageExp_c.profile_2.show", null, null, "show", null);

			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			nextButton.setText(R.string.ALL_DONE);
			setNavigationEnabled(true);

			// Every edit replaces the stored name and rechecks it with nameError. setError must
			// run before refreshButtonState, because the button check reads the field's error.
			Observable.create(new EditTextChangeOnSubscribe(nameField, false)).subscribe(cs -> {
				signUpData.name = cs.toString();
				nameField.setError(ViewUtils.nameError(signUpData.name));

				refreshButtonState();
			});

			// Visibility is checked once at setup to decide whether a password observer exists;
			// the same test gates every password check below.
			if (passwordField.getVisibility() == View.VISIBLE) {
				Observable.create(new EditTextChangeOnSubscribe(passwordField, false)).subscribe(cs -> {
					signUpData.password = cs.toString();
					// The error is only cleared here, once six characters are reached; a shorter
					// password keeps whatever error is showing until handleNextClick sets one.
					if (signUpData.password.length() >= 6) {
						passwordField.setError(null);
					}

					refreshButtonState();
				});

				passwordField.setOnEditorActionListener((view, actionId, event) -> onEditorAction(this, view, actionId, event));
			}

			nextButton.setOnClickListener(nextClickListener);

			if(signUpData.name != null) {
				nameField.setText(signUpData.name);
			}

			if(signUpData.password != null && passwordField.getVisibility() == View.VISIBLE) {
				passwordField.setText(signUpData.password);
			}

			refreshButtonState();
		});
	}

	@Override
	protected final View createContentView(LayoutInflater inflater, ViewGroup parent) {
		final View rootView = inflater.inflate(R.layout.act_signup_c_2, parent, false);

		// Views are bound by position: root child 0 wraps a container whose children 1 and 2 are
		// the name and password fields, and root child 1 is the next button.
		nameField = (InputField) ((ViewGroup)((ViewGroup)(((ViewGroup)(rootView)).getChildAt(0)))
				.getChildAt(0))
				.getChildAt(1);
		passwordField = (InputField) ((ViewGroup)((ViewGroup)(((ViewGroup)(rootView)).getChildAt(0)))
				.getChildAt(0))
				.getChildAt(2);

		nextButton = (SubmitButton) ((ViewGroup)(rootView)).getChildAt(1);

		return rootView;
	}

	public static Intent createIntent(Act act, SignUpModel.SignUpData signUpData) {
		final Intent intent = new Intent(act, SignUpInfoExperimentCStepTwoAct.class);
		intent.putExtra("data", signUpData);
		return intent;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (signUpData != null) {
			outState.putSerializable("signup_data", signUpData);
		}
	}

	@Override
	public final void onActCreate(Bundle savedInstanceState) {
		// The saved bundle wins, so edits made on this screen survive recreation instead of
		// reverting to what step one sent.
		if (savedInstanceState!=null && savedInstanceState.getSerializable("signup_data") != null) {
			signUpData = (SignUpModel.SignUpData) savedInstanceState.getSerializable("signup_data");
		} else {
			signUpData = (SignUpModel.SignUpData) getIntent().getSerializableExtra("data");
		}

		super.onActCreate(savedInstanceState);
	}

	// An activated button marks the form as still incomplete.
	private void refreshButtonState() {
		boolean shouldActivate = true;

		// Activation is cleared only for a non-empty, error-free name and, when the password field
		// is visible, a password of at least six characters. For example, name "ab" with password
		// "abc12" stays activated. The null test comes before length, so length is never read on
		// null.
		if (!TextUtils.isEmpty(signUpData.name)
				&& nameField.getError() == null
				&& (passwordField.getVisibility() != View.VISIBLE || signUpData.password != null)
				&& (passwordField.getVisibility() != View.VISIBLE || signUpData.password.length() >= 6)) {
			shouldActivate = false;
		}

		nextButton.setActivated(shouldActivate);
	}

	@Override
	public void onBackPressed() {
		// Logs the back event after the base class has handled the press.
		super.onBackPressed();

		Analytics.tracker.track(true, "ProfilePageExp_c.profile_2.back", false);
		Analytics.eventLog.log("ProfilePageExp_c.profile_2.back", null, null, "cancel", null);
	}

	public static void handleNextClick(SignUpInfoExperimentCStepTwoAct act, View ignored) {
		if (!act.nextButton.isActivated()) {

			Analytics.tracker.track(true, "ProfilePageExp_c.profile_2_continue.click", false);
			Analytics.eventLog.log("ProfilePageExp_c.profile_2_continue.click", null, null, "click", null);

			act.signUpData.nameEdited = act.nameField.edited;
			// A hidden password field counts as edited, so this flag is true whenever no password
			// is asked for.
			act.signUpData.passwordEdited = (act.passwordField.getVisibility() != View.VISIBLE) || act.passwordField.edited;
			act.signUpData.actState = act.currentState();

			final Pair3<Boolean, Boolean> resultPair = GestureTracker.shared.readFlags();
			act.signUpData.primaryFlag = resultPair.first;
			act.signUpData.secondaryFlag = resultPair.second;
			LocationHelper.init();
			act.signUpData.location = LocationHelper.locationOf(act);

			// Opens phone-number input in sign-up mode carrying the data, with true as the last
			// flag, whereas step one's login link passes null data and false.
			act.startActivity(PhoneNumberInputExperimentAct.createIntent(act, CodeAction.signup, null, act.signUpData, true));
		} else {
			if(act.passwordField.getVisibility() == View.VISIBLE) {
				View input = act.passwordField;
				// The keyboard is hidden through both the window's soft-input mode and the input
				// method manager.
				act.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
				InputMethodManager imm = (InputMethodManager) act.getSystemService(INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
			}

			if(TextUtils.isEmpty(act.signUpData.name)) {
				act.nameField.setError(act.getString(R.string.SIGNUP_BASIC_INFO_NAME_ERROR_TOAST));
			}
			// An empty password gets the missing-password message, and a non-empty one under six
			// characters gets the length message instead; a field never receives both.
			if(act.passwordField.getVisibility() == View.VISIBLE && TextUtils.isEmpty(act.signUpData.password)) {
				act.passwordField.setError(act.getString(R.string.SIGNUP_BASIC_INFO_PASSWORD_ERROR_TOAST));
			} else if (act.passwordField.getVisibility() == View.VISIBLE && act.signUpData.password.length() < 6) {
				act.passwordField.setError(StringUtils.formatError(act.getString(R.string.PROFILE_PASSWORD_LENGTH_ERROR_TOAST)));
			}

			ToastHelper.show(R.string.SIGNUP_BASIC_INFO_ERROR_TOAST);
		}
	}

	public static boolean onEditorAction(SignUpInfoExperimentCStepTwoAct act, TextView v, int actionId, KeyEvent event) {
		// Send, done, or an enter key-down runs the same click listener as the button. Returning
		// false leaves the event to default handling as well.
		if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
			act.nextClickListener.onClick(act.nextButton);
		}
		return false;
	}


	final void setNavigationEnabled(boolean enabled) {
		setBackEnabled(enabled);
	}
}
