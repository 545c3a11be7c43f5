/*
 * Runs a phone-number verification screen for sign-up, sign-in, binding a number, password
 * recovery and changing the number, picked by the CodeAction in the intent. Static factories pack
 * the reason and flags into extras, readIntentExtras unpacks them, createView picks the views by
 * child position, and initPage changes titles, visible fields and listeners to suit the reason.
 * Sending a code builds a request with the language and, on success, starts a 60-second countdown
 * cached per screen class. Submitting builds a request with the typed code, and a successful
 * verify drops that cache and moves on according to the reason. The many public static methods are
 * entry points for separate callback classes, which pass the screen in explicitly.
 */
package com.p1.mobile.putong.ui.account;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.accountnew.SignUpDetailsNewAct;
import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.welcome.WelcomeAct;

import java.util.ArrayList;
import java.util.List;

import app.model.Analytics;
import app.model.PutongApp;
import app.model.SchemeRouter;
import app.model.TokenRequest;
import app.model.GrantType;
import app.model.CodeAction;
import app.model.PhoneVerificationRequest;
import app.model.DateUtils2;
import app.model.ErrorLogger2;
import app.model.PhoneVerificationBundleConsumer;
import app.model.PhoneVerificationTextConsumerA;
import app.model.PhoneVerificationTextConsumerB;
import app.model.PhoneVerificationTextConsumerC;
import app.model.PhoneVerificationResultConsumer;
import app.model.PhoneVerificationClick;
import app.model.PhoneVerificationTextHandler;
import app.model.PhoneVerificationBoolHandler;
import app.model.PhoneVerificationClickHandler;
import app.model.CharSequenceEqualsFunc;
import app.model.PhoneVerificationErrorHandler;
import app.model.PhoneVerificationTokenErrorHandler;
import app.model.PhoneVerificationResultHandler;
import app.model.PhoneVerificationDataHandler;
import app.model.PhoneVerificationFailureHandler;
import app.model.PhoneVerificationStringHandler;
import app.model.PhoneVerificationStartHandler;
import app.model.PhoneVerificationResponseHandler;
import app.model.PhoneVerificationErrorLogger;
import app.model.PhoneVerificationLongHandler;
import app.model.PhoneVerificationTapHandler;
import app.model.PhoneVerificationInitAction;
import app.model.PhoneVerificationStringHandler2;
import app.model.BindingManager;
import app.model.PopupDialogs;
import app.model.ValueFormatter;
import app.model.EditTextChangeOnSubscribe;
import app.model.ShadowButton;
import app.model.SecondaryShadowButton;
import app.model.PaddedTextField;
import app.model.FloatingLabelEditText;
import app.model.GestureTracker;
import app.model.EmoticonTextView;
import app.model.DisplayUtils;
import app.model.ViewUtils;
import app.model.ReflectionLoader2;
import app.model.UiHandler;
import app.model.DataCallable;
import app.model.EventType2;
import app.model.CollectionUtils;
import app.model.UserSettings;
import app.model.DefaultHolder;
import app.model.Pair3;
import app.model.ToastUtil;
import app.model.AbTestFlags;
import app.model.UiExperiment;
import app.model.SessionHolder2;
import app.model.SignUpStart;
import app.model.VerifyRequestSupplier;
import app.model.ApiErrorException;
import rx.Observable;
import rx.Subscription;

public class PhoneVerificationAct extends SignInBaseAct {

	/**
	 * Read from the "reason" extra. Nearly every method branches on it, so it must be set before
	 * initPage or any handler runs.
	 */
	private CodeAction verifyReason;
	/**
	 * Sign-in credentials. buildVerifyRequest, finish and onVerifySuccess read them only when the
	 * reason is signin.
	 */
	private TokenRequest signInData;
	/**
	 * Sign-up info. onVerifySuccess attaches the verified request to it in the
	 * bind_mobile_precheck case before passing it to the next screen.
	 */
	private SessionHolder2.SignUpInfo signUpData;
	public TextView hintText;
	public EmoticonTextView usernameHint;
	public PaddedTextField countryCodeInput;
	public FloatingLabelEditText phoneInput;
	public FloatingLabelEditText codeInput;
	public SecondaryShadowButton sendCodeToggle;
	public EmoticonTextView sendCodeButton;
	public ShadowButton submitButton;
	/**
	 * Counts failed verify attempts on this instance, so that a later success can log the "failed
	 * then valid" event instead of the plain valid one.
	 */
	private int failedAttempts = 0;
	private boolean hasBackButton;
	private boolean fromDialog;
	private boolean fromOneClick;
	private boolean showAward;
	/**
	 * One-shot flags, so each of the bind-flow "entered" events is logged at most once per screen
	 * instance, however often the field changes.
	 */
	private boolean phoneEnteredTracked = false;
	private boolean codeEnteredTracked = false;
	/**
	 * Static, so the count outlives this screen and is shared by every instance in the process.
	 * onGetCodeSuccess uses it to tell a first send from a resend.
	 */
	private static int getCodeClicks;
	/**
	 * Filled in only in the signup case of initPage, and only when the reflective lookup succeeds.
	 * Otherwise it keeps its default of 0.
	 */
	private int signupMode;
	/** Set when the screen asks for a sign-in code. */
	boolean hasSignInFlow;
	/** How long, in ms, a signup request may wait. */
	private int requestTimeout;

	/**
	 * Builds an intent with no sign-in or sign-up data, so buildIntent leaves those two extras out
	 * and readIntentExtras reads them back as null.
	 */
	public static Intent getIntent2(Act act, CodeAction reason, boolean hasBackButton, boolean fromDialog,
			boolean fromOneClick, boolean showAward) {
		return buildIntent(act, reason, (TokenRequest) null, (SessionHolder2.SignUpInfo) null, hasBackButton,
				fromDialog, fromOneClick, showAward);
	}

	/**
	 * Same as getIntent2, but fixed to show a back button and with the dialog, one-click and award
	 * flags all false.
	 */
	public static Intent getSignInIntent(Act act, CodeAction reason) {
		return buildIntent(act, reason, (TokenRequest) null, (SessionHolder2.SignUpInfo) null, true, false, false, false);
	}

	private static Intent buildIntent(Act act, CodeAction reason, TokenRequest signInData,
			SessionHolder2.SignUpInfo signUpData, boolean hasBackButton, boolean fromDialog, boolean fromOneClick,
			boolean showAward) {
		Intent intent;
		(intent = new Intent(act, PhoneVerificationAct.class)).putExtra("reason", reason);
		intent.putExtra("hasbackbtn", hasBackButton);
		intent.putExtra("frome_dlg", fromDialog);
		intent.putExtra("from_oneclick", fromOneClick);
		intent.putExtra("show_award", showAward);
		if (signInData != null) {
			intent.putExtra("signindata", signInData);
		}

		if (signUpData != null) {
			intent.putExtra("signupdata", signUpData);
		}

		return intent;
	}

	@Override
	public final List<Object> getTrackingParams() {
		// Tracking parameters are a flat list: the key "reason", the reason's name, then the
		// formatter used for the value.
		return CollectionUtils.arrayListOf(new Object[] { "reason", this.verifyReason.toString(),
				ValueFormatter.DEFAULT_FORMATTER });
	}

	@Override
	public final String getPageName() {
		return "p_edit_new_phone_number_view";
	}

	@Override
	public final void readIntentExtras(Bundle bundle) {
		// The extras are read before super.readIntentExtras, so the fields are already set when
		// the base class runs.
		this.verifyReason = (CodeAction) this.getIntent().getSerializableExtra("reason");
		this.signInData = (TokenRequest) this.getIntent().getSerializableExtra("signindata");
		this.signUpData = (SessionHolder2.SignUpInfo) this.getIntent().getSerializableExtra("signupdata");
		// A missing extra means a back button, which matches the getSignInIntent default. The
		// other flags default to false.
		this.hasBackButton = this.getIntent().getBooleanExtra("hasbackbtn", true);
		this.fromDialog = this.getIntent().getBooleanExtra("frome_dlg", false);
		this.fromOneClick = this.getIntent().getBooleanExtra("from_oneclick", false);
		this.showAward = this.getIntent().getBooleanExtra("show_award", false);
		super.readIntentExtras(bundle);
	}

	public static void setPhonePrefix(TextView view, Act act) {
		// Shows the calling code of the first entry in UserSettings.countries with a plus sign, so
		// a calling code of 86 shows as "+86".
		view.setText("+" + UserSettings.countries.get(0).callingCode);
	}

	/**
	 * With forSendCode true the request carries the UI language and no code. With false it carries
	 * the typed code parsed as an int, so the code field must hold only digits.
	 */
	private PhoneVerificationRequest buildVerifyRequest(@Deprecated boolean forSendCode) {
		PhoneVerificationRequest request = new PhoneVerificationRequest();
		if (forSendCode) {
			request.language = DateUtils2.getLanguage();
		} else {
			request.code = Integer.parseInt(ErrorLogger2.readText(this.codeInput));
		}

		request.action = this.verifyReason;
		// The request always asks for a code length of 6, while isInputValid lets submit through
		// from 4 characters on.
		request.codeLength = 6;
		if (this.verifyReason == CodeAction.signin) {
			// For sign-in the number comes from the stored username, not the input fields. The
			// username is expected as country code, a space, then the number: "86 5550100" gives
			// countryCode 86 and mobileNumber "5550100".
			String[] parts = this.signInData.username.split(" ");
			request.countryCode = Integer.parseInt(parts[0]);
			request.mobileNumber = parts[1];
		} else {
			request.countryCode = Integer.parseInt(ErrorLogger2.readCountryCode(this.countryCodeInput));
			request.mobileNumber = ErrorLogger2.readPhoneText(this.phoneInput);
		}

		return request;
	}

	@Override
	public void onBackPressed() {
		// With no back button the back press is swallowed, so the only way out is the skip item
		// from onCreateOptionsMenu.
		if (!this.hasBackButton) {
			return;
		}

		if (this.verifyReason == CodeAction.signup) {
			PutongApp.eventTracker.track(true, "signup phone verification page/back/clicked", true, new Object[0]);
		}

		// Result code 2 is also set by onBackClick and by the award path in onVerifySuccess, so
		// the caller gets the same code from each of these exits.
		this.setResultCode(2);
		super.onBackPressed();
	}

	private void startCountdown() {
		// For sign-in the toggle is hidden, so only the other flows lock it in its checked,
		// unclickable state while the countdown runs.
		if (this.verifyReason != CodeAction.signin) {
			this.sendCodeToggle.setChecked(true);
			this.sendCodeToggle.setClickable(false);
			this.sendCodeToggle.setText(2131691127);
		}

		// 60 second resend countdown, kept per screen
		Observable<Long> ticks = UiHandler.getOrCreateCache(this.getLocalClassName(), 60);
		// The handlers are passed in next, error and completion order, so the countdown updates
		// the label on each tick and its end is handled by the third one.
		this.bindCountdown(new DataCallable(ticks), true).subscribe(new PhoneVerificationLongHandler(this),
				PhoneVerificationErrorLogger.INSTANCE, new PhoneVerificationStartHandler(this));
	}

	private void updateGetCodeButtonState() {
		// While the toggle is checked (a send in progress or a countdown running) it is left
		// alone. Otherwise it is enabled exactly when the phone field has text.
		if (!this.sendCodeToggle.isChecked()) {
			if (this.phoneInput.getText().toString().isEmpty()) {
				ViewUtils.setViewEnabled(this.sendCodeToggle, false);
			} else {
				ViewUtils.setViewEnabled(this.sendCodeToggle, true);
			}
		}

	}

	@Override
	public void finish() {
		super.finish();
		// The sign-in end is logged on every close of a sign-in screen, whether by success, back
		// or skip.
		if (this.verifyReason == CodeAction.signin) {
			ErrorLogger2.logSignInEnd(this.signInData);
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		if (!this.hasBackButton) {
			// The skip item only appears when there is no back button, and 2 is
			// MenuItem.SHOW_AS_ACTION_ALWAYS, so it always sits in the action bar.
			menu.add(0, 2131298727, 0, "跳过").setShowAsAction(2);
			return true;
		} else {
			return super.onCreateOptionsMenu(menu);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == 2131298727) {
			// The skip item just closes the screen, and the event still goes on to the base class.
			this.finish();
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public final View createView(LayoutInflater inflater, ViewGroup container) {
		View view;
		ViewGroup root = (ViewGroup) (view = inflater.inflate(2131427371, container, false));
		// The views are found by child index, not by id, so reordering the layout file breaks
		// these casts with a ClassCastException.
		ViewGroup form = (ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0);
		this.hintText = (TextView) form.getChildAt(0);
		this.countryCodeInput = (PaddedTextField) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0))
				.getChildAt(0)).getChildAt(1)).getChildAt(0);
		this.phoneInput = (FloatingLabelEditText) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0))
				.getChildAt(0)).getChildAt(1)).getChildAt(1);
		this.codeInput = (FloatingLabelEditText) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0))
				.getChildAt(0)).getChildAt(2)).getChildAt(0);
		this.sendCodeToggle = (SecondaryShadowButton) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0))
				.getChildAt(0)).getChildAt(2)).getChildAt(1);
		this.sendCodeButton = (EmoticonTextView) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0))
				.getChildAt(3);
		this.usernameHint = (EmoticonTextView) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0))
				.getChildAt(4);
		// The submit button is the second child of the root, outside the form container that holds
		// the other views.
		this.submitButton = (ShadowButton) root.getChildAt(1);
		return view;
	}

	@Override
	public final void onLoad() {
		super.onLoad();

		// Page set-up waits for the view-created event, because initPage uses the fields that
		// createView assigns.
		this.subscribe(new PhoneVerificationBundleConsumer(this), Act.ON_VIEW_CREATED);
		this.lifecycleEvents.subscribe(new PhoneVerificationResponseHandler(this));
	}

	public static void initPage(PhoneVerificationAct act, Bundle bundle) {
		// Prefills the default calling code. A non-null WelcomeAct.debugLastFlowKey then replaces
		// it.
		setPhonePrefix(act.countryCodeInput, act);
		if (WelcomeAct.debugLastFlowKey != null) {
			act.countryCodeInput.setText(WelcomeAct.debugLastFlowKey);
		}

		// A non-null WelcomeAct.debugNextFlowKey prefills the phone field and moves focus to the
		// code, except when changing the number.
		if (WelcomeAct.debugNextFlowKey != null && act.verifyReason != CodeAction.change_phone) {
			act.phoneInput.setText(WelcomeAct.debugNextFlowKey);
			act.codeInput.requestFocus();
		}

		// The countdown cache is keyed by this screen's class name. If one is still running from
		// an earlier instance, it is resumed here instead of letting the user send again.
		if (!UiHandler.hasCache(act.getLocalClassName())) {
			boolean hasPhone = act.phoneInput.getText().length() > 0;
			ViewUtils.setViewEnabled(act.sendCodeToggle, hasPhone);
		} else {
			act.startCountdown();
		}

		Drawable upIndicator = act.getResources().getDrawable(2131230727);
		if (UiExperiment.isNewUiEnabled()) {
			int color = act.getResources().getColor(2131100006);
			// A LightingColorFilter with multiply 0 drops the icon's own colours and adds the
			// given colour, so the up arrow turns solid in that colour while keeping its alpha.
			upIndicator.setColorFilter(new LightingColorFilter(0, color));
		}

		act.getSupportActionBar().setHomeAsUpIndicator(upIndicator);

		switch (act.verifyReason) {
		case signup:
			act.setTitle(2131691119);
			act.setRequestTimeout(30000);
			GestureTracker.sharedInstance.enabled = true;

			try {
				SchemeRouter router = Analytics.schemeRouter;
				Application app = PutongApp.app;
				int mode;
				// The signup mode is read through a reflective call
				try {
					Object[] args = { app };
					mode = (Integer) ((Class) ReflectionLoader2.load('\u3822', 4, 0))
							.getMethod("\u02bb\u02bb", Context.class).invoke(null, args);
				} catch (Throwable error) {
					Throwable cause = error.getCause();
					if (cause != null) {
						throw cause;
					}
					throw error;
				}
				act.signupMode = mode;
			} catch (Throwable ignored) {
				;
			}
			break;
		case signin:
			act.hasSignInFlow = true;
			act.setTitle(2131691340);
			act.getSupportActionBar().setHomeAsUpIndicator(2131231800);
			// Sign-in hides the country code, phone field and toggle (8 is View.GONE), since the
			// number comes from signInData.
			act.countryCodeInput.setVisibility(8);
			act.phoneInput.setVisibility(8);
			act.submitButton.setText(2131690514);
			act.sendCodeToggle.setVisibility(8);
			ViewGroup parent = (ViewGroup) act.sendCodeButton.getParent();
			int index = ViewUtils.indexInParent(act.sendCodeButton);
			// Removing the button and adding it back at index + 1 moves it one slot later. For
			// children [a, button, b], the removal leaves [a, b] and the add gives [a, b, button].
			parent.removeViewAt(index);
			parent.addView(act.sendCodeButton, index + 1);
			// Gravity value 1 is CENTER_HORIZONTAL.
			act.sendCodeButton.setGravity(1);
			ViewUtils.setTopMargin(act.sendCodeButton, DisplayUtils.dpToPx(24.0F));
			act.usernameHint.setText(act.getString(2131691337, ErrorLogger2.formatForDisplay(act.signInData.username)));
			break;
		case bind_mobile_precheck:
		case bind_mobile:
			if (!act.hasBackButton) {
				act.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
				act.setHomeButtonVisible(false);
			}

			// Arriving from a dialog but not from the one-click path, a local-number sign-up is
			// started here through BindingManager.
			if (act.fromDialog && !act.fromOneClick) {
				BindingManager.getInstance().signupWithLocalNumber(act,
						new PhoneVerificationStringHandler2(act)::call, true, false);
			}

			// The award texts are used only when showAward is set and the E or F binding variant
			// is on. The same test in onVerifySuccess picks the award path, so the two must stay
			// in sync.
			if (act.showAward && (AbTestFlags.isBindingUidExpandE() || AbTestFlags.isBindingUidF())) {
				act.setTitle("领取奖励");
				act.submitButton.setText("领取 3个超级喜欢");
				act.hintText.setText("完成手机绑定，即领取成功！");
			} else {
				act.setTitle(act.getString(2131691508));
				act.submitButton.setText(2131689487);
				act.hintText.setText(act.getString(2131691509));
			}

			ViewUtils.setVisible(act.hintText, true);
			// The page-show event is picked by the first binding variant that is on, and only when
			// arriving from a dialog. In any other case the generic binding event is logged.
			if (AbTestFlags.isBindingUidB() && act.fromDialog) {
				PutongApp.eventTracker.trackPage("binding_uid_b.normal_phone_number_page.show");
			} else if (AbTestFlags.isBindingUidC() && act.fromDialog) {
				PutongApp.eventTracker.trackPage("binding_uid_c.normal_phone_number_page.show");
			} else if (AbTestFlags.isBindingUidD() && act.fromDialog) {
				PutongApp.eventTracker.trackPage("binding_uid_d.normal_phone_number_page.show");
			} else if (AbTestFlags.isBindingUidExpandE() && act.fromDialog) {
				PutongApp.eventTracker.trackPage("binding_uid_e.normal_phone_number_page.show");
			} else if (AbTestFlags.isBindingUidF() && act.fromDialog) {
				PutongApp.eventTracker.trackPage("binding_uid_f.normal_phone_number_page.show");
			} else {
				PutongApp.eventTracker.trackPage("binding_phone_num.phone_number_page.show");
			}

			FloatingLabelEditText field = act.phoneInput;
			// Extra subscribers only for the bind flows, which log the one-time "entered" events.
			Observable.create(new EditTextChangeOnSubscribe(field, true))
					.subscribe(new PhoneVerificationTextConsumerB(act));

			field = act.codeInput;
			Observable.create(new EditTextChangeOnSubscribe(field, true))
					.subscribe(new PhoneVerificationTextConsumerC(act));
			break;
		case forgot_password:
			act.setTitle(2131690909);
			break;
		case change_phone:
			PutongApp.eventTracker.trackPage("settings.change_phone.page.show");
			act.setTitle(2131689972);
			act.submitButton.setText(2131689509);
			break;
		default:
			break;
		}

		act.countryCodeInput.setOnClickListener(new PhoneVerificationClick(act));
		FloatingLabelEditText input = act.phoneInput;
		Observable.create(new EditTextChangeOnSubscribe(input, true))
				.subscribe(new PhoneVerificationTextConsumerA(act));
		act.sendCodeToggle.setOnClickListener(new PhoneVerificationClickHandler(act));
		// In sign-in the phone field is hidden, so with no countdown running the toggle is enabled
		// right away instead of waiting for typed text.
		if (!UiHandler.hasCache(act.getLocalClassName()) && act.verifyReason == CodeAction.signin) {
			ViewUtils.enableToggle(act.sendCodeToggle);
		}

		input = act.phoneInput;
		Observable phoneChanges = Observable.create(new EditTextChangeOnSubscribe(input, true));
		input = act.codeInput;
		// combineLatest waits until each field's stream has emitted, then re-checks both on every
		// change and sends the result on to the submit button.
		Observable.combineLatest(phoneChanges, Observable.create(new EditTextChangeOnSubscribe(input, true)),
				CharSequenceEqualsFunc.INSTANCE).subscribe(new PhoneVerificationBoolHandler(act));
		input = act.codeInput;
		Observable.create(new EditTextChangeOnSubscribe(input, true))
				.subscribe(new PhoneVerificationTextHandler(act));
		act.submitButton.setOnClickListener(new PhoneVerificationTapHandler(act));
	}

	public static void onAuthFailure(PhoneVerificationAct act, DefaultHolder result) {
		// The session is cleared and then saved again for the current user before the success
		// dialog appears.
		PutongApp.core.sessionManager.clearSession();
		PutongApp.core.sessionManager.saveSession(PutongApp.accountManager.getCurrentUser(), false);
		PopupDialogs.showBindingSuccessDialog(act, new PhoneVerificationInitAction(act));
	}

	public static void onErrorFinish(PhoneVerificationAct act, Throwable error) {
		act.finish();
	}

	public static void updateCountdown(PhoneVerificationAct act, Long elapsed) {
		// Remaining seconds count down from 60. An elapsed value of 0 shows 60, and 59 shows 1,
		// which switches to the other string resource because remaining is no longer above 1.
		int remaining = (int) (60L - elapsed.longValue());
		// During the countdown the text below the fields is only a label, so its click listener is
		// removed.
		act.sendCodeButton.setOnClickListener(null);
		EmoticonTextView button = act.sendCodeButton;
		String text = act.getString(remaining > 1 ? 2131691097 : 2131691096, new Object[] { Integer.valueOf(remaining) });
		button.setText(text);
		act.sendCodeButton.setTextColor(-7500403);
	}

	public static void resetSendCodeState(PhoneVerificationAct act) {
		act.sendCodeToggle.setClickable(true);
		act.sendCodeToggle.setChecked(false);
		act.sendCodeToggle.setText(2131691111);
		// Once the countdown ends, sign-in turns the text into a clickable prompt that calls
		// enableSendCodeToggle. The other flows clear both its text and listener.
		if (act.verifyReason == CodeAction.signin) {
			act.sendCodeButton.setText(2131691338);
			act.sendCodeButton.setOnClickListener(v -> enableSendCodeToggle(act, v));
			act.sendCodeButton.setTextColor(-12537276);
		} else {
			act.sendCodeButton.setOnClickListener(null);
			act.sendCodeButton.setText("");
		}

		// Re-checks the toggle against the phone field, since it was just unchecked.
		act.updateGetCodeButtonState();
	}

	public static void onStateChanged(PhoneVerificationAct act, EventType2 event) {
		if (event == EventType2.RESET) {
			// A RESET lifecycle event clears the country code and phone fields.
			ErrorLogger2.clearFields(act.countryCodeInput, act.phoneInput);
		}

	}

	public static void enableSendCodeToggle(PhoneVerificationAct act, View view) {
		ViewUtils.enableToggle(act.sendCodeToggle);
	}

	public static void closeAct(PhoneVerificationAct act) {
		act.finish();
	}

	public static void setPhoneNumber(PhoneVerificationAct act, String phone) {
		act.phoneInput.setText(phone);
	}

	public static void trackPhoneEntered(PhoneVerificationAct act, CharSequence text) {
		// Logs the event only on the first non-empty text. Clearing the field and typing again
		// logs nothing more.
		if (text.length() > 0 && !act.phoneEnteredTracked) {
			act.phoneEnteredTracked = true;
			PutongApp.eventTracker.track(true, "binding_phone_num.phone_number.enter", false, new Object[0]);
		}

	}

	public static void trackCodeEntered(PhoneVerificationAct act, CharSequence text) {
		if (text.length() > 0 && !act.codeEnteredTracked) {
			act.codeEnteredTracked = true;
			PutongApp.eventTracker.track(true, "binding_phone_num.verification_code.enter", false, new Object[0]);
		}

	}

	public static void onBackClick(PhoneVerificationAct act, View view) {
		// Sets the back result before the popup, so the result is already set however the popup is
		// closed.
		act.setResultCode(2);
		PopupDialogs.showCloseablePopup(act, new PhoneVerificationInitAction(act));
	}

	public static void onPhoneTextChanged(PhoneVerificationAct act, CharSequence text) {
		act.updateGetCodeButtonState();
		// The change-number events are logged only when the field is non-empty, and only in the B
		// or C account-retrieval variant.
		if (text.length() > 0 && act.verifyReason == CodeAction.change_phone) {
			if (AbTestFlags.isRetrieveAccountB()) {
				PutongApp.eventTracker.track(true, "retrieveaccountb.edit_phone_number_page_phone_number_box.click",
						false, new Object[0]);
			} else if (AbTestFlags.isRetrieveAccountC()) {
				PutongApp.eventTracker.track(true, "retrieveaccountc.edit_phone_number_page_phone_number_box.click",
						false, new Object[0]);
			}
		}

	}

	public static void onSendCodeClick(PhoneVerificationAct act, View view) {
		PhoneVerificationRequest request = act.buildVerifyRequest(true);
		// The toggle is disabled, checked and shows "..." until the request ends. onGetCodeFailure
		// undoes this, and a successful send moves straight into the countdown.
		ViewUtils.setViewEnabled(act.sendCodeToggle, false);
		act.sendCodeToggle.setChecked(true);
		act.sendCodeToggle.setText("...");
		if (act.verifyReason == CodeAction.signup) {
			PutongApp.eventTracker.track(true, "signup phone verification page/get code/clicked", true, new Object[0]);
		} else if (act.verifyReason == CodeAction.bind_mobile) {
			if (AbTestFlags.isBindingUidB() && act.fromDialog) {
				PutongApp.eventTracker.track(true, "binding_uid_b.normal_get_verification_code.click", false,
						new Object[0]);
			} else if (AbTestFlags.isBindingUidC() && act.fromDialog) {
				PutongApp.eventTracker.track(true, "binding_uid_c.normal_get_verification_code.click", false,
						new Object[0]);
			} else if (AbTestFlags.isBindingUidD() && act.fromDialog) {
				PutongApp.eventTracker.track(true, "binding_uid_d.normal_get_verification_code.click", false,
						new Object[0]);
			} else if (AbTestFlags.isBindingUidExpandE() && act.fromDialog) {
				PutongApp.eventTracker.track(true, "binding_uid_e.normal_get_verification_code.click", false,
						new Object[0]);
			} else if (AbTestFlags.isBindingUidF() && act.fromDialog) {
				PutongApp.eventTracker.track(true, "binding_uid_f.normal_get_verification_code.click", false,
						new Object[0]);
			} else {
				PutongApp.eventTracker.track(true, "binding_phone_num.phone_number_page_sent_code_button.click", false,
						new Object[0]);
			}
		}

		// The error handler gets the request as well, because onGetCodeFailure puts the country
		// code and number in its event.
		PutongApp.accountManager.requestCode(request).subscribe(new PhoneVerificationDataHandler(act),
				new PhoneVerificationTokenErrorHandler(act, request));
	}

	public static Boolean isInputValid(CharSequence phone, CharSequence code) {
		// The phone must be non-empty and the code at least 4 characters long: "5550100" with
		// "123" gives false, and with "1234" gives true.
		return !phone.toString().isEmpty() && code.length() >= 4;
	}

	public static void setSubmitEnabled(PhoneVerificationAct act, Boolean enabled) {
		ViewUtils.setViewEnabled(act.submitButton, enabled.booleanValue());
	}

	public static void onCodeTextChanged(PhoneVerificationAct act, CharSequence text) {
		if (text.length() > 0) {
			// This event is logged on every non-empty change, not once per screen.
			PutongApp.eventTracker.track(true, "v0_signUpPhoneNumberPage_veri_code_entered", true, new Object[0]);
			if (act.verifyReason == CodeAction.change_phone) {
				if (AbTestFlags.isRetrieveAccountB()) {
					PutongApp.eventTracker.track(true,
							"retrieveaccountb.edit_phone_number_page_verify_number_box.click", false, new Object[0]);
				} else if (AbTestFlags.isRetrieveAccountC()) {
					PutongApp.eventTracker.track(true,
							"retrieveaccountc.edit_phone_number_page_verify_number_box.click", false, new Object[0]);
				}
			}
		}

	}

	public static void onSubmitClick(PhoneVerificationAct act, View view) {
		if (act.verifyReason == CodeAction.change_phone) {
			if (AbTestFlags.isRetrieveAccountB()) {
				PutongApp.eventTracker.track(true, "retrieveaccountb.edit_phone_number_page_save_button.click", false,
						new Object[0]);
			} else if (AbTestFlags.isRetrieveAccountC()) {
				PutongApp.eventTracker.track(true, "retrieveaccountc.edit_phone_number_page_save_button.click", false,
						new Object[0]);
			}
		}

		if (act.verifyReason == CodeAction.signup) {
			PutongApp.eventTracker.track(true, "signup phone verification page/continue/clicked", true, new Object[0]);
		} else if (act.verifyReason == CodeAction.bind_mobile) {
			if (AbTestFlags.isBindingUidB() && act.fromDialog) {
				PutongApp.eventTracker.track(true, "binding_uid_b.normal_phone_number_page_binding_button.click", false,
						new Object[0]);
			} else if (AbTestFlags.isBindingUidC() && act.fromDialog) {
				PutongApp.eventTracker.track(true, "binding_uid_c.normal_phone_number_page_binding_button.click", false,
						new Object[0]);
			} else if (AbTestFlags.isBindingUidD() && act.fromDialog) {
				PutongApp.eventTracker.track(true, "binding_uid_d.normal_phone_number_page_binding_button.click", false,
						new Object[0]);
			} else if (AbTestFlags.isBindingUidExpandE() && act.fromDialog) {
				PutongApp.eventTracker.track(true, "binding_uid_e.normal_phone_number_page_binding_button.click", false,
						new Object[0]);
			} else if (AbTestFlags.isBindingUidF() && act.fromDialog) {
				PutongApp.eventTracker.track(true, "binding_uid_f.normal_phone_number_page_binding_button.click", false,
						new Object[0]);
			} else {
				PutongApp.eventTracker.track(true, "binding_phone_num.phone_number_page_continue_button.click", false,
						new Object[0]);
			}
		}

		// The loading indicator is cleared by resetLoadingState in onVerifyFailure.
		act.showLoadingText(2131690204);
		// The reason is set again here. Outside sign-in, the country code and phone that
		// buildVerifyRequest filled in are overwritten with the current input fields.
		PhoneVerificationRequest request = act.buildVerifyRequest(false);
		request.action = act.verifyReason;
		if (act.verifyReason != CodeAction.signin) {
			request.countryCode = Integer.parseInt(ErrorLogger2.readCountryCode(act.countryCodeInput));
			request.mobileNumber = ErrorLogger2.readPhoneText(act.phoneInput);
		}
		PutongApp.accountManager.verifyCode(new VerifyRequestSupplier(request), request)
				.subscribe(new PhoneVerificationResultHandler(act, request), new PhoneVerificationFailureHandler(act));
	}

	public static void onVerifySuccess(PhoneVerificationAct act, PhoneVerificationRequest request,
			DefaultHolder result) {
		// Dropping the countdown cache lets the next visit to this screen start fresh instead of
		// resuming the timer.
		UiHandler.removeCache(act.getLocalClassName());
		if (act.verifyReason == CodeAction.signup) {
			if (act.failedAttempts == 0) {
				PutongApp.eventTracker.track(true, "v0_signUpPhoneNumberPage_continue_clicked_valid", true,
						new Object[0]);
			} else {
				PutongApp.eventTracker.track(true, "v0_signUpPhoneNumberPage_continue_clicked_failed_then_valid", true,
						new Object[0]);
			}
		} else if (act.verifyReason == CodeAction.bind_mobile) {
			if (AbTestFlags.isBindingUidB() && act.fromDialog) {
				PutongApp.eventTracker.track(true, "binding_uid_b.normal_phone_number_binding.success", false,
						new Object[0]);
			} else if (AbTestFlags.isBindingUidC() && act.fromDialog) {
				PutongApp.eventTracker.track(true, "binding_uid_c.normal_phone_number_binding.success", false,
						new Object[0]);
			} else if (AbTestFlags.isBindingUidD() && act.fromDialog) {
				PutongApp.eventTracker.track(true, "binding_uid_d.normal_phone_number_binding.success", false,
						new Object[0]);
			} else if (AbTestFlags.isBindingUidExpandE() && act.fromDialog) {
				PutongApp.eventTracker.track(true, "binding_uid_e.normal_phone_number_binding.success", false,
						new Object[0]);
			} else if (AbTestFlags.isBindingUidF() && act.fromDialog) {
				PutongApp.eventTracker.track(true, "binding_uid_f.normal_phone_number_binding.success", false,
						new Object[0]);
			} else {
				PutongApp.eventTracker.track(true, "binding_phone_num.binding.success", false, new Object[0]);
			}
		}

		if (act.verifyReason == CodeAction.signin) {
			// Sign-in reuses the stored credentials with the verified code and the
			// confirmation_code grant type, and does not finish here.
			act.signInData.code = request.code;
			act.signInData.grantType = GrantType.confirmation_code;
			act.signIn(act.signInData, null, null);
		} else {
			switch (act.verifyReason) {
			default:
				break;
			case signup:
				// The verified number goes on to the sign-up form.
				SignUpStart start = new SignUpStart();
				start.countryCode = request.countryCode;
				start.phoneNumber = request.mobileNumber;
				start.verificationKey = String.valueOf(request.code);
				// The code is passed on as its decimal string as the verification key.
				act.startActivity(SignUpDetailsAct.createIntent((Act) act, start, false, false));
				break;
			case bind_mobile_precheck:
				act.signUpData.request = request;
				act.startActivity(SignUpDetailsNewAct.buildIntentFromInfo((Act) act, act.signUpData));
				break;
			case change_phone:
				PutongApp.eventTracker.track(true, "settings.change_phone.successed", false, new Object[0]);
				// Clears the flag that MainAct keeps for number changes once the change succeeds.
				MainAct.changePhoneKey.set("");
				if (AbTestFlags.isRetrieveAccountB()) {
					PutongApp.eventTracker.track(true, "retrieveaccountb.set_success_popup.show", false, new Object[0]);
				} else if (AbTestFlags.isRetrieveAccountC()) {
					PutongApp.eventTracker.track(true, "retrieveaccountc.set_success_popup.show", false, new Object[0]);
				}

				ToastUtil.showToast(2131689986, false);
				break;
			case forgot_password:
				act.startActivity(PasswordResetAct.createIntent((Act) act, request));
				break;
			case bind_mobile:
				// The award path sets the result, asks for a quota of 3 "superlike", and returns
				// before finish, so the handlers of that request close the screen.
				if (act.showAward && (AbTestFlags.isBindingUidExpandE() || AbTestFlags.isBindingUidF())) {
					act.setResultCode(2);
					PutongApp.superLikeManager.fetchQuota("superlike", 3)
							.subscribe(new PhoneVerificationResultConsumer(act), new PhoneVerificationErrorHandler(act));
					return;
				}

				// The plain bind path saves the session for the current user and shows a toast,
				// and the screen then closes at finish below.
				PutongApp.core.sessionManager.saveSession(PutongApp.accountManager.getCurrentUser(), false);
				ToastUtil.showToastMessage(act.getString(2131691510));
			}

			// Reached by every non-sign-in reason except the award case, including reasons the
			// switch does not list.
			act.finish();
		}

	}

	public static void onVerifyFailure(PhoneVerificationAct act, Throwable error) {
		++act.failedAttempts;
		if (act.verifyReason == CodeAction.signup) {
			PutongApp.eventTracker.track(true, "v0_signUpPhoneNumberPage_continue_clicked_failed", true, new Object[0]);
		}

		// Hides the loading indicator so the user can correct the code and submit again.
		act.resetLoadingState();
		ErrorLogger2.logError(error);
	}

	public static void onGetCodeSuccess(PhoneVerificationAct act, PhoneVerificationRequest request) {
		if (act.verifyReason == CodeAction.signup) {
			// Only sign-up counts sends. The first success in the process logs "get code" and
			// every later one logs "resend".
			if (PhoneVerificationAct.getCodeClicks == 0) {
				PutongApp.eventTracker.track(true, "v0_signUpPhoneNumberPage_get_code_clicked_with_valid_number", true,
						new Object[0]);
			} else {
				PutongApp.eventTracker.track(true, "v0_signUpPhoneNumberPage_resend_code_clicked_with_valid_number", true,
						new Object[0]);
			}

			++PhoneVerificationAct.getCodeClicks;
		}

		// After a successful send, focus moves to the code field and the countdown starts, which
		// locks the toggle outside sign-in.
		act.codeInput.requestFocus();
		act.startCountdown();
	}

	public static void onGetCodeFailure(PhoneVerificationAct act, PhoneVerificationRequest request, Throwable error) {
		if (act.verifyReason == CodeAction.bind_mobile
				&& error instanceof ApiErrorException) {
			int code = ((ApiErrorException) error).code;
			// 40060: the phone number is already registered
			if (code == 40060) {
				if (AbTestFlags.isBindingUidB() && act.fromDialog) {
					PutongApp.eventTracker.trackWithParam(
							"binding_uid_b.normal_phone_number_already_registered_prompt.show", "error_phone",
							request.countryCode + " " + request.mobileNumber);
				} else if (AbTestFlags.isBindingUidC() && act.fromDialog) {
					PutongApp.eventTracker.trackWithParam(
							"binding_uid_c.normal_phone_number_already_registered_prompt.show", "error_phone",
							request.countryCode + " " + request.mobileNumber);
				} else if (AbTestFlags.isBindingUidD() && act.fromDialog) {
					PutongApp.eventTracker.trackWithParam(
							"binding_uid_d.normal_phone_number_already_registered_prompt.show", "error_phone",
							request.countryCode + " " + request.mobileNumber);
				} else if (AbTestFlags.isBindingUidExpandE() && act.fromDialog) {
					PutongApp.eventTracker.trackWithParam(
							"binding_uid_e.normal_phone_number_already_registered_prompt.show", "error_phone",
							request.countryCode + " " + request.mobileNumber);
				} else if (AbTestFlags.isBindingUidF() && act.fromDialog) {
					PutongApp.eventTracker.trackWithParam(
							"binding_uid_f.normal_phone_number_already_registered_prompt.show", "error_phone",
							request.countryCode + " " + request.mobileNumber);
				} else {
					PutongApp.eventTracker.trackWithParam(
							"binding_phone_num.the_phone_number_is_already_registered_prompt.show", "error_phone",
							request.countryCode + " " + request.mobileNumber);
				}
			}
		}

		// Undoes the busy state set by onSendCodeClick so the user can try again. The toggle is
		// then re-enabled only if the phone field still has text.
		act.sendCodeToggle.setClickable(true);
		act.sendCodeToggle.setChecked(false);
		act.sendCodeToggle.setText(2131691111);
		act.updateGetCodeButtonState();
		ErrorLogger2.logError(error);
	}

	public static void setCountryCodeText(PhoneVerificationAct act, String countryCode) {
		act.countryCodeInput.setText(countryCode);
	}

	/**
	 * Takes errors that need no action, and does nothing.
	 */
	public static void onIgnoredError(Throwable error) {
	}

	/** The factories the other screens call: a verification for the given action, with back. */
	public static Intent createIntent(Act act, CodeAction reason) {
		return getSignInIntent(act, reason);
	}

	public static Intent intent(Act act, CodeAction reason) {
		return getSignInIntent(act, reason);
	}

	public static void bindCountryCode(TextView view, Act act) {
		setPhonePrefix(view, act);
	}

	// The callback classes call the helpers above under these names.

	public static void onBundleReceived(PhoneVerificationAct act, Bundle bundle) {
		// The callback classes use the methods from here to the end, and each one forwards to a
		// helper above without changes.
		initPage(act, bundle);
	}

	public static void onEventReceived(PhoneVerificationAct act, EventType2 event) {
		onStateChanged(act, event);
	}

	public static void onCountdownTick(PhoneVerificationAct act, Long elapsed) {
		updateCountdown(act, elapsed);
	}

	public static void onVerificationStart(PhoneVerificationAct act) {
		resetSendCodeState(act);
	}

	public static void logError(Throwable error) {
		onIgnoredError(error);
	}

	public static void onPhoneChanged(PhoneVerificationAct act, CharSequence text) {
		onPhoneTextChanged(act, text);
	}

	/** Bound to the phone field while binding a phone number. */
	public static void onCodeChanged(PhoneVerificationAct act, CharSequence text) {
		trackPhoneEntered(act, text);
	}

	/** Bound to the code field while binding a phone number. */
	public static void onInputChanged(PhoneVerificationAct act, CharSequence text) {
		trackCodeEntered(act, text);
	}

	public static Boolean combineInputs(CharSequence phone, CharSequence code) {
		// Same check as isInputValid, used where combineLatest needs a combining function.
		return isInputValid(phone, code);
	}

	public static void onInputValidChanged(PhoneVerificationAct act, Boolean valid) {
		setSubmitEnabled(act, valid);
	}

	/** The country code picker hands its pick back under this name. */
	public static void onCodeReceived(PhoneVerificationAct act, String countryCode) {
		setCountryCodeText(act, countryCode);
	}

	public static void onRequestReady(PhoneVerificationAct act, PhoneVerificationRequest request) {
		// A successful send moves on to focusing the code field and starting the countdown.
		onGetCodeSuccess(act, request);
	}

	public static void onRequestError(PhoneVerificationAct act, PhoneVerificationRequest request, Throwable error) {
		onGetCodeFailure(act, request, error);
	}

	public static void onRequestResult(PhoneVerificationAct act, PhoneVerificationRequest request,
			DefaultHolder result) {
		// A successful verify moves on to the per-reason step in onVerifySuccess.
		onVerifySuccess(act, request, result);
	}

	public static void onSendCodeError(PhoneVerificationAct act, Throwable error) {
		// A failed verify counts as a failed attempt and hides the loading indicator.
		onVerifyFailure(act, error);
	}

	/** The award request's result: the session is saved and the success dialog shown. */
	public static void onVerifyResult(PhoneVerificationAct act, DefaultHolder result) {
		onAuthFailure(act, result);
	}

	public static void onVerifyError(PhoneVerificationAct act, Throwable error) {
		// Any error on this path just closes the screen.
		onErrorFinish(act, error);
	}

	/** The success dialog's action closes the screen. */
	public static void runInit(PhoneVerificationAct act) {
		closeAct(act);
	}

	final void setRequestTimeout(int timeoutMs) {
		// Only stores the value. Nothing in this class reads it back.
		this.requestTimeout = timeoutMs;
	}

	final void setHomeButtonVisible(boolean visible) {
		// Hides the home icon of the action bar. initPage calls it together with turning off the
		// up arrow.
		getSupportActionBar().setDisplayShowHomeEnabled(visible);
	}

	final void showLoadingText(int messageRes) {
		// Shows the base class's loading indicator with the given message resource.
		showLoading(messageRes);
	}

	final void resetLoadingState() {
		// Hides the indicator that showLoadingText showed.
		hideLoading();
	}
}
