/*
 * Runs a phone-number and password screen in one of two modes chosen by the "reason" extra. In
 * signup mode only the phone row is shown, and the number is checked with the account service. In
 * signin mode the phone row is hidden, and the stored phone is sent with a typed password. The
 * create listener switches on reason and reads signInInfo, so readExtras must have filled them
 * first; it also configures views that inflateContentView finds by child position. The submit
 * button, keyboard actions and Enter all reach onSubmitClicked, which validates, counts
 * failedAttempts, and then signs in, opens VerifyCodeInputExperimentAct or reopens this screen in
 * signin mode.
 */
package com.p1.mobile.putong.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.account.SignInBaseAct;
import com.p1.mobile.putong.ui.welcome.WelcomeAct;

import java.util.List;
import java.util.regex.Pattern;

import app.model.Analytics;
import app.model.BirthdateFlag;
import app.model.Callback;
import app.model.ClientInfo;
import app.model.CountryCodeView;
import app.model.CountryCodes;
import app.model.DatePickerHelper;
import app.model.DeviceInfo;
import app.model.Dialog2;
import app.model.ErrorLogger2;
import app.model.AbTestUtils;
import app.model.GestureTracker;
import app.model.HintTextView;
import app.model.InputField;
import app.model.Pair3;
import app.model.KeyboardVisibilityListener;
import app.model.ListUtils;
import app.model.LoginButtonHelper;
import app.model.MainThread;
import app.model.Network;
import app.model.PageTags;
import app.model.PhoneFormatter;
import app.model.SignInMethod;
import app.model.SignInRequest;
import app.model.SignUpInfo;
import app.model.SignUpModel;
import app.model.CodeAction;
import app.model.StringUtils;
import app.model.SubmitButton;
import app.model.EditTextChangeOnSubscribe;
import app.model.ViewUtils;
import rx.Observable;
import rx.Subscription;

/**
 * Static handlers further down take the activity as a parameter and reach its private fields
 * directly, so the activity's fields are shared state between the create listener, the editor
 * actions and the submit flow.
 */
public class PhoneNumberInputExperimentAct extends SignInBaseAct
{
  /**
   * Made visible only in signin mode, where it shows the formatted stored phone in place of the
   * hidden phone row.
   */
  public HintTextView signInHint;
  public HintTextView signUpHint;
  /**
   * Hidden at create; the keyboard listener shows it again when the keyboard closes.
   */
  public HintTextView bottomHint;
  /**
   * Root of the inflated layout, also used as the coordinate frame for LoginButtonHelper.boundsIn.
   */
  public GestureTracker rootView;
  /**
   * Holds countryCodeView and phoneInput; onSubmitClicked validates the phone only while this row
   * is visible (0 is View.VISIBLE).
   */
  public LinearLayout phoneContainer;
  public InputField phoneInput;
  public InputField passwordInput;
  /**
   * Mode of the screen; the create listener configures only signup and signin, and any other value
   * goes to the empty default branch.
   */
  private CodeAction reason;
  /**
   * In signin mode its phone must be non-null, because the create listener calls contains on it;
   * submit fills in password, method and clientInfo before passing it to signIn.
   */
  private SignInRequest signInInfo;
  /**
   * Latest password text, copied by the password subscription and moved into signInInfo.password
   * on submit.
   */
  private String password;
  /**
   * Passed unchanged to every screen this one starts.
   */
  private SignUpModel.SignUpData signUpData;
  /**
   * Home-key subscription from the constructor, released in onDestroy.
   */
  private Subscription subscription;
  public CountryCodeView countryCodeView;
  public SubmitButton submitButton;
  /**
   * Number read from the SIM and put in the phone field; compared with phoneNumber to tell whether
   * the user edited it afterwards.
   */
  private String autoReadNumber;
  /**
   * Set to true only when a SIM number passed isValidPhone and was filled in; nothing here sets it
   * back to false.
   */
  private boolean autoFilled;
  /**
   * Mirror of the phone field, set by autofill and by each text change; the submit flow sends this
   * value rather than rereading the field.
   */
  private String phoneNumber;
  /**
   * Decides whether a check result leads straight to the next step or first asks the user in a
   * confirm dialog.
   */
  private boolean isSignUp;
  /**
   * Grows by one for each submit that fails local validation or fails the server check with a code
   * other than 40011; it selects which analytics event is logged.
   */
  private int failedAttempts;
  /**
   * One listener shared by the button and both editor-action handlers, so every submit path runs
   * onSubmitClicked.
   */
  private android.view.View.OnClickListener submitClickListener = v -> onSubmitClicked(this, v);
  
  public PhoneNumberInputExperimentAct()
  {
    // All view setup is deferred to this create listener because the views only exist after
    // inflateContentView.
    addOnCreateListener(bundle -> {
      switch (reason)
      {
        case signup:
          actionBar().setDisplayHomeAsUpEnabled(true);
          enableBackButton(true);
          // Limits the password field to 20 characters through a standard LengthFilter.
          passwordInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(20) });
          setTitle(2131296341);
          submitButton.setText(2131296348);
          // 8 is View.GONE; with the password field gone, updateSubmitState and onSubmitClicked
          // skip the password checks.
          passwordInput.setVisibility(8);
          setIdleTimeout(30000);
          GestureTracker.settings.enabled = true;
          break;
        case signin:
          passwordInput.setHint(2131297109);
          // Hides the phone row, so the signin path never validates a typed phone and uses
          // signInInfo.phone instead.
          phoneContainer.setVisibility(8);
          setTitle(2131297101);
          // The stored phone is "<country code> <number>"
          if (signInInfo.phone.contains(" "))
          {
            // For "86 13812345678", parts[0] is "86" and parts[1] is "13812345678"; a non-numeric
            // first part makes Integer.valueOf throw NumberFormatException, and any part after the
            // second is ignored.
            String[] parts = signInInfo.phone.split(" ");
            int areaCode = Integer.valueOf(parts[0]);
            String number = parts[1];
            signInHint.setVisibility(0);
            signInHint.setText(PhoneFormatter.format(areaCode, number));
          }
          submitButton.setText(2131297104);
          break;
        default:
          break;
      }
      // The first entry of CountryCodes.countries is the default, so that list must not be empty;
      // the label is written as "+" plus the code because getCountryCode skips the first
      // character.
      int code = CountryCodes.countries.get(0).code;
      countryCodeView.setText("+" + code);
      // In signup mode this listener is replaced further down by onCountryCodeClicked.
      countryCodeView.setOnClickListener(v -> pickCountryCode(this, v));
      // "phone" is Context.TELEPHONY_SERVICE.
      TelephonyManager telephony = (TelephonyManager) getSystemService("phone");
      String line = "";
      try
      {
        // getLine1Number can throw, for example SecurityException without the phone permission;
        // the catch leaves line as "", and TextUtils.isEmpty below also covers a null return.
        line = telephony.getLine1Number();
      }
      catch (Exception e)
      {
        ErrorLogger2 reporter = ErrorLogger2.instance;
      }
      // Prefill the SIM's own number, without the default country prefix
      if (phoneInput != null && phoneContainer.getVisibility() == 0 && !TextUtils.isEmpty(line))
      {
        // With default code 86, "+8613812345678" starts with "+86", so substring(3) leaves
        // "13812345678"; a line without that prefix is kept as it is.
        String prefix = String.valueOf(CountryCodes.countries.get(0).code);
        if (line.startsWith("+" + prefix)) {
          line = line.substring(prefix.length() + 1);
        }
        // isValidPhone reads the label set just above, so the SIM number is checked against the
        // default code, before WelcomeAct.countryCode is applied.
        if (isValidPhone(line))
        {
          autoReadNumber = line;
          phoneInput.setText(autoReadNumber);
          autoFilled = true;
          phoneNumber = autoReadNumber;
          // Posted to the main thread so the cursor is moved after the current create work has
          // finished, placing it after the last digit.
          MainThread.post(() -> phoneInput.setSelection(phoneInput.getText().length()));
        }
      }
      // Any code written here must keep the "+digits" form, or getCountryCode's parse throws.
      if (WelcomeAct.countryCode != null) {
        countryCodeView.setText(WelcomeAct.countryCode);
      }
      // Each edit refreshes phoneNumber and the submit state. With code 86, typing the eleventh
      // digit of "13812345678" makes the number valid and moves focus to the password field.
      Observable.create(new EditTextChangeOnSubscribe(phoneInput, false)).subscribe(text -> {
        phoneNumber = ViewUtils.textOf(phoneInput);
        updateSubmitState();
        if (getCountryCode() == 86 && phoneNumber.length() == 11 && isValidPhone(phoneNumber)) {
          passwordInput.requestFocus();
        }
      });
      submitButton.setOnClickListener(submitClickListener);
      phoneInput.setOnEditorActionListener((view, id, event) -> onPhoneEditorAction(this, view, id, event));
      // Restores a number held in WelcomeAct for every reason except change_phone. Focus then goes
      // to the password if it is shown, or the cursor goes to the end of the number.
      if (WelcomeAct.phoneNumber != null && reason != CodeAction.change_phone)
      {
        phoneInput.setText(WelcomeAct.phoneNumber);
        if (passwordInput.getVisibility() == 0) {
          MainThread.post(() -> passwordInput.requestFocus());
        } else {
          MainThread.post(() -> phoneInput.setSelection(phoneInput.getText().length()));
        }
      }
      // Password listeners are attached only when the field is visible at create, so signup, where
      // it is GONE, never gets them.
      if (passwordInput.getVisibility() == 0)
      {
        Observable.create(new EditTextChangeOnSubscribe(passwordInput, false)).subscribe(text -> {
          password = text.toString();
          updateSubmitState();
        });
        passwordInput.setOnEditorActionListener((view, id, event) -> onPasswordEditorAction(this, view, id, event));
      }
      bottomHint.setVisibility(8);
      if (reason == CodeAction.signin)
      {
        Analytics.events.track(true, "landingpage.signin.password.shown", false);
        Analytics.tracker.log("pre_signin.signin.password.show", "pre_signin", null, "impression", null);
      }
      else if (reason == CodeAction.signup)
      {
        Analytics.events.track(true, "landingpage.phone_login.shown", false);
        Analytics.tracker.log("pre_signin.phone_login.show", "pre_signin", null, "impression", null);
        // Replaces the picker listener set above with one that also tracks the change and
        // refreshes the submit state.
        countryCodeView.setOnClickListener(v -> onCountryCodeClicked(this, v));
      }
      // Sets the initial button state from whatever autofill or the restored number left in the
      // fields.
      updateSubmitState();
      View root = rootView;
      // Hide the bottom hint while the keyboard leaves less than 10dp below the password field
      BirthdateFlag<Boolean> keyboardListener = shown -> {
        if (shown)
        {
          LoginButtonHelper.Bounds passwordBounds = LoginButtonHelper.boundsIn(passwordInput, rootView);
          // Worked case: density 3.0 gives a 30 px threshold; with the bottom hint's top at y=1000
          // and the password's bottom at 980, the gap of 20 is below 30, so the hint is hidden.
          if (LoginButtonHelper.boundsIn(bottomHint, rootView).y - (passwordBounds.y + passwordBounds.h)
              < (int) (ErrorLogger2.instance.getResources().getDisplayMetrics().density * 10.0F)) {
            bottomHint.setVisibility(8);
          }
        }
        else
        {
          bottomHint.setVisibility(0);
        }
      };
      // Registered on the root's tree observer and not removed here, so it runs on every global
      // layout pass while the view lives.
      root.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(this, root, keyboardListener));
    });
    // Kept in subscription so onDestroy can unsubscribe it.
    subscription = homeEvents().subscribe(PhoneNumberInputExperimentAct::onHomeKeyPressed);
  }
  
  @Override
  protected final View inflateContentView(LayoutInflater inflater, ViewGroup container)
  {
    // Views are found by position, not id. Under the root's first child's first child are the
    // phone row (country code at 0, phone at 1), signInHint and a container holding the password.
    // The root's children 1 to 3 are bottomHint, signUpHint and submitButton. Reordering the
    // layout breaks these casts.
    View localView = inflater.inflate(2130968650, container, false);
    rootView = ((GestureTracker)localView);
    phoneContainer = ((LinearLayout)((ViewGroup)((ViewGroup)((ViewGroup)localView).getChildAt(0)).getChildAt(0)).getChildAt(0));
    countryCodeView = ((CountryCodeView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)localView).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0));
    phoneInput = ((InputField)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)localView).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(1));
    signInHint = ((HintTextView)((ViewGroup)((ViewGroup)((ViewGroup)localView).getChildAt(0)).getChildAt(0)).getChildAt(1));
    passwordInput = ((InputField)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)localView).getChildAt(0)).getChildAt(0)).getChildAt(2)).getChildAt(0));
    bottomHint = ((HintTextView)((ViewGroup)localView).getChildAt(1));
    signUpHint = ((HintTextView)((ViewGroup)localView).getChildAt(2));
    submitButton = ((SubmitButton)((ViewGroup)localView).getChildAt(3));
    return localView;
  }
  
  /**
   * The extra keys must match those readExtras reads; signIn and signUp are stored as given, so
   * callers may pass null for the unused one.
   */
  public static Intent newIntent(Act act, CodeAction reason, SignInRequest signIn, SignUpModel.SignUpData signUp, boolean isSignUp)
  {
    Intent localIntent = new Intent(act, PhoneNumberInputExperimentAct.class);
    localIntent.putExtra("reason", reason);
    localIntent.putExtra("sign_in", signIn);
    localIntent.putExtra("sign_up", signUp);
    localIntent.putExtra("isSignUp", isSignUp);
    return localIntent;
  }

  /** A step to run on the user's answer; in this screen's body it stands for app.model.Callback, which takes a value. */
  public interface Callback extends app.model.dWz {
  }

  /**
   * Same as newIntent.
   */
  public static Intent createIntent(Act act, CodeAction reason, SignInRequest signIn, SignUpModel.SignUpData signUp, boolean isSignUp)
  {
    return newIntent(act, reason, signIn, signUp, isSignUp);
  }
  
  @Override
  public boolean onCreateOptionsMenu(Menu menu)
  {
    // Only signin mode adds this item; 2 is MenuItem.SHOW_AS_ACTION_ALWAYS, so it sits on the
    // action bar rather than in the overflow.
    if (reason == CodeAction.signin)
    {
      menu.add(0, 2131755024, 0, 2131297108).setShowAsAction(2);
      return true;
    }
    return super.onCreateOptionsMenu(menu);
  }
  
  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    if (item.getItemId() == 2131755024)
    {
      Analytics.events.track(true, "pre_login.verification_code_button.click", false);
      // Switches to code-based signin using phoneNumber as last copied from the field and the
      // current country code, then finishes so back does not return to the password form.
      startActivity(VerifyCodeInputExperimentAct.createIntent(this, CodeAction.signin, getCountryCode(), phoneNumber, null, false, false));
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
  
  @Override
  public final List<Object> getTrackingParams()
  {
    // A null reason is logged as an empty string so the list never holds null for it.
    return ListUtils.listOf(new Object[] {"reason", reason == null ? "" : reason.toString(), PageTags.phoneInput });
  }
  
  @Override
  public final void readExtras(Bundle bundle)
  {
    // Reads the keys written by newIntent; a missing isSignUp defaults to false.
    reason = ((CodeAction)getIntent().getSerializableExtra("reason"));
    signInInfo = ((SignInRequest)getIntent().getSerializableExtra("sign_in"));
    signUpData = ((SignUpModel.SignUpData)getIntent().getSerializableExtra("sign_up"));
    isSignUp = getIntent().getBooleanExtra("isSignUp", false);
    super.readExtras(bundle);
  }
  
  /**
   * Parses the label after its first character: "+86" gives 86. A label that is not "+" followed
   * by digits throws NumberFormatException. The default code is used only while the view does not
   * exist yet.
   */
  private int getCountryCode()
  {
    if (countryCodeView != null) {
      return Integer.valueOf(countryCodeView.getText().toString().substring(1)).intValue();
    }
    return CountryCodes.countries.get(0).code;
  }
  
  /**
   * Under code 86 a number must be 11 digits starting with 1: "13812345678" passes and
   * "23812345678" fails. Under any other code, three or more digits pass, so "555" is valid and
   * "55a5" is not. A null phone throws on length().
   */
  public final boolean isValidPhone(String phone)
  {
    if (phone.length() < 3) {
      return false;
    }
    if (getCountryCode() != 86)
    {
      return Pattern.compile("^[0-9]*$").matcher(phone).matches();
    }
    if (phone.length() != 11) {
      return false;
    }
    return Pattern.compile("^1[0-9]{10}$").matcher(phone).matches();
  }
  
  /**
   * A hidden field counts as valid. The button is set activated when either visible check fails,
   * so activated marks the not-ready state. For example, signup with code 86 and "123" gives
   * validPhone 0 and activated true. Passwords need at least 6 characters.
   */
  private void updateSubmitState()
  {
    int validPhone = 1;
    int validPassword = 1;
    if (phoneInput.getVisibility() == 0) {
      validPhone = (!TextUtils.isEmpty(phoneInput.getText())) && (isValidPhone(phoneInput.getText().toString())) ? 1 : 0;
    }
    if (passwordInput.getVisibility() == 0) {
      validPassword = (!TextUtils.isEmpty(passwordInput.getText())) && (passwordInput.getText().length() >= 6) ? 1 : 0;
    }
    submitButton.setActivated((validPhone == 0) || (validPassword == 0));
  }
  
  /**
   * Joins the normalized label and number with one space, the separator the signin branch of the
   * create listener splits on when this request is passed back through newIntent.
   */
  private SignInRequest buildSignInInfo()
  {
    SignInRequest signIn = new SignInRequest();
    signIn.phone = (ListUtils.normalize(countryCodeView.getText().toString()) + " " + ListUtils.normalize(phoneInput.getText().toString()));
    return signIn;
  }
  
  @Override
  protected void onPause()
  {
    // Hides the keyboard from these two views before the screen leaves the foreground.
    ViewUtils.hideKeyboard(new View[] { countryCodeView, phoneInput });
    super.onPause();
  }
  
  @Override
  protected void onResume()
  {
    super.onResume();
    // Refreshes the button in case the fields changed while paused; signUpHint is shown only in
    // signup mode when the experiment check passes.
    updateSubmitState();
    LoginButtonHelper.setVisible(signUpHint, (AbTestUtils.isScpApkExperiment()) && (reason == CodeAction.signup));
    if (reason == CodeAction.signup) {
      AbTestUtils.trackExperiment("scp_apk_landingpage.phone_login.shown", "__control_scp_apklandingpage.phone_login.shown");
    }
  }
  
  @Override
  protected void onDestroy()
  {
    super.onDestroy();
    if (subscription != null) {
      subscription.unsubscribe();
    }
    // The event is sent only when no Analytics session exists at destroy time.
    if (Analytics.session == null) {
      Analytics.events.track(true, "newsignin_v2_signin_page_killed_without_login", true);
    }
  }
  
  @Override
  public void onBackPressed()
  {
    // Only signin and signup call super; for any other reason neither branch runs and the back
    // press leaves the screen open.
    if (reason == CodeAction.signin)
    {
      super.onBackPressed();
      Analytics.events.track(true, "newsignin_v2_password_page_back_entity_clicked", true);
      // Variants are checked in the order B, C, D, so at most one pair of events is sent.
      if (AbTestUtils.isProfilePageExpB())
      {
        Analytics.events.track(true, "ProfilePageExp_b.loginpage.back", false);
        Analytics.tracker.log("ProfilePageExp_b.loginpage.back", null, null, "cancel", null);
      }
      else if (AbTestUtils.isProfilePageExpC())
      {
        Analytics.events.track(true, "ProfilePageExp_c.loginpage.back", false);
        Analytics.tracker.log("ProfilePageExp_c.loginpage.back", null, null, "cancel", null);
      }
      else if (AbTestUtils.isProfilePageExpD())
      {
        Analytics.events.track(true, "ProfilePageExp_d.loginpage.back", false);
        Analytics.tracker.log("ProfilePageExp_d.loginpage.back", null, null, "cancel", null);
      }
    }
    else if (reason == CodeAction.signup)
    {
      super.onBackPressed();
      Analytics.events.track(true, "newsignup_v2_phone_number_page_back_entity_clicked", true);
      if (AbTestUtils.isProfilePageExpB())
      {
        Analytics.events.track(true, "ProfilePageExp_b.mobile_number.back", false);
        Analytics.tracker.log("ProfilePageExp_b.mobile_number.back", null, null, "cancel", null);
      }
      else if (AbTestUtils.isProfilePageExpC())
      {
        Analytics.events.track(true, "ProfilePageExp_c.mobile_number.back", false);
        Analytics.tracker.log("ProfilePageExp_c.mobile_number.back", null, null, "cancel", null);
      }
      else if (AbTestUtils.isProfilePageExpD())
      {
        Analytics.events.track(true, "ProfilePageExp_d.mobile_number.back", false);
        Analytics.tracker.log("ProfilePageExp_d.mobile_number.back", null, null, "cancel", null);
      }
    }
  }
  
  /**
   * Stores the builder in dialogBuilder. The left button, "取消" ("Cancel"), runs noHandler; the
   * right button, labelled cancelText, runs yesHandler. Both handlers are called without a null
   * check, so callers must pass both.
   */
  public final void showConfirmDialog(String msg, String cancelText, final Callback yesHandler, final Callback noHandler)
  {
    dialogBuilder = new Dialog2.Builder(this);
    dialogBuilder.title("提示").color(getResources().getColor(2131624286)).content(msg).contentTextSize(15.0F).negative("取消", () -> noHandler.call()).positive(cancelText, () -> yesHandler.call()).build().show();
  }
  
  /**
   * valid starts true and each failed check sets it false. Phone checks run only while the phone
   * row is visible, password checks only while that field is visible. The result then selects the
   * failure path, the signin request or the server check for signup.
   */
  public static void onSubmitClicked(final PhoneNumberInputExperimentAct act, View v)
  {
    boolean valid = true;
    if (act.phoneContainer.getVisibility() == 0)
    {
      Analytics.events.track(true, "landingpage.phone.continue.clicked", false);
      // Logs the raw field text and label before any validation.
      Analytics.tracker.logWithExtras("pre_signin.phone_login.continue.click", "pre_signin", null, "click", null, ListUtils.listOf(new Pair3[] { ListUtils.pair("phone_number", act.phoneInput.getText().toString()), ListUtils.pair("country_code", act.countryCodeView.getText().toString()) }));
      // An empty field and a malformed number show different error texts, but both mark the submit
      // invalid.
      if (TextUtils.isEmpty(act.phoneInput.getText()))
      {
        valid = false;
        act.phoneInput.setError(act.getString(2131297683));
      }
      else if (!act.isValidPhone(act.phoneInput.getText().toString()))
      {
        valid = false;
        act.phoneInput.setError(act.getString(2131297715));
      }
      if (act.reason == CodeAction.signup) {
        if (act.autoFilled)
        {
          if (valid) {
            Analytics.events.track(true, "newsignup_v2_phone_number_page_autoReadSucceed_continue_clicked_valid", true);
          } else {
            Analytics.events.track(true, "newsignup_v2_phone_number_page_autoReadSucceed_continue_clicked_invalid", true);
          }
        }
        else if (valid) {
          Analytics.events.track(true, "newsignup_v2_phone_number_page_autoReadFailed_continue_clicked_valid", true);
        } else {
          Analytics.events.track(true, "newsignup_v2_phone_number_page_autoReadFailed_continue_clicked_invalid", true);
        }
      }
    }
    if (act.passwordInput.getVisibility() == 0)
    {
      Analytics.events.track(true, "landingpage.password.continue.clicked", false);
      if (TextUtils.isEmpty(act.passwordInput.getText()))
      {
        valid = false;
        act.passwordInput.setError(act.getString(2131297682));
      }
      else if (act.passwordInput.getText().length() < 6)
      {
        valid = false;
        act.passwordInput.setError(StringUtils.format(act.getString(2131297711)));
      }
    }
    // A failed submit logs one event chosen by whether autofill happened and whether the number
    // was edited or had failed before, then counts the attempt.
    if (!valid)
    {
      if (act.reason == CodeAction.signup) {
        if (act.autoFilled)
        {
          boolean CODE_VERIFICATION_HINT = act.autoFilled;
          // Edited means the field no longer equals the SIM number: autoReadNumber "13812345678"
          // and phoneNumber "13812345679" give true.
          boolean editedAfterAutoFilling = (CODE_VERIFICATION_HINT) && (!act.phoneNumber.equals(act.autoReadNumber));
          if ((editedAfterAutoFilling) || (act.failedAttempts != 0))
          {
            if (CODE_VERIFICATION_HINT)
            {
              editedAfterAutoFilling = (act.autoFilled) && (!act.phoneNumber.equals(act.autoReadNumber));
              if (editedAfterAutoFilling) {
                Analytics.events.track(true, "newsignup_v2_phone_number_page_autoReadSucceed_edited_verify_failed", true);
              }
            }
          }
          else {
            Analytics.events.track(true, "v2_phoneNumberPage_autofilled_continue_failed", true);
          }
        }
        else
        {
          Analytics.events.track(true, "v2_phoneNumberPage_autofill_failed_continue_failed", true);
        }
      }
      act.failedAttempts += 1;
    }
    else if (act.reason == CodeAction.signin)
    {
      // Completes the request passed in through the intent; the phone stays as the caller set it.
      act.signInInfo.password = act.password;
      act.signInInfo.method = SignInMethod.password;
      act.signInInfo.clientInfo = new ClientInfo();
      act.signInInfo.clientInfo.device = DeviceInfo.current();
      Analytics.events.track(true, "landingpage.password.signin", false);
      Analytics.tracker.log("pre_signin.signin.password.click", "pre_signin", null, "click", null);
      act.signIn(act.signInInfo, PhoneNumberInputExperimentAct::trackSignInSucceeded, PhoneNumberInputExperimentAct::trackSignInFailed);
    }
    else if (act.reason == CodeAction.signup)
    {
      Analytics.events.track(true, "landingpage.phone.verify", false);
      ListUtils.normalize(act.countryCodeView.getText().toString());
      ListUtils.normalize(act.phoneInput.getText().toString());
      // Runs when the server reports the number as already registered. It opens this screen in
      // signin mode with the typed phone, directly or after a confirm dialog when isSignUp is
      // true. The current screen is not finished.
      Callback onRegistered = () -> {
        if (act.isSignUp)
        {
          if (AbTestUtils.isProfilePageExpB())
          {
            Analytics.events.track(true, "ProfilePageExp_b.mobile_login_hint.show", false);
            Analytics.tracker.log("ProfilePageExp_b.mobile_login_hint.show", null, null, "show", null);
          }
          else if (AbTestUtils.isProfilePageExpC())
          {
            Analytics.events.track(true, "ProfilePageExp_c.mobile_login_hint.show", false);
            Analytics.tracker.log("ProfilePageExp_c.mobile_login_hint.show", null, null, "show", null);
          }
          else if (AbTestUtils.isProfilePageExpD())
          {
            Analytics.events.track(true, "ProfilePageExp_d.mobile_login_hint.show", false);
            Analytics.tracker.log("ProfilePageExp_d.mobile_login_hint.show", null, null, "show", null);
          }
          act.showConfirmDialog("该手机号已被注册，是否登录？", "去登录", () -> {
            if (AbTestUtils.isProfilePageExpB())
            {
              Analytics.events.track(true, "ProfilePageExp_b.mobile_login_hint_login.click", false);
              Analytics.tracker.log("ProfilePageExp_b.mobile_login_hint_login.click", null, null, "click", null);
            }
            else if (AbTestUtils.isProfilePageExpC())
            {
              Analytics.events.track(true, "ProfilePageExp_c.mobile_login_hint_login.click", false);
              Analytics.tracker.log("ProfilePageExp_c.mobile_login_hint_login.click", null, null, "click", null);
            }
            else if (AbTestUtils.isProfilePageExpD())
            {
              Analytics.events.track(true, "ProfilePageExp_d.mobile_login_hint_login.click", false);
              Analytics.tracker.log("ProfilePageExp_d.mobile_login_hint_login.click", null, null, "click", null);
            }
            act.startActivity(newIntent(act, CodeAction.signin, act.buildSignInInfo(), act.signUpData, act.isSignUp));
          }, PhoneNumberInputExperimentAct::trackLoginHintCancel);
        }
        else
        {
          act.startActivity(newIntent(act, CodeAction.signin, act.buildSignInInfo(), act.signUpData, act.isSignUp));
        }
      };
      // Built from phoneNumber and the parsed country code, not from the raw label.
      SignUpInfo signUpInfo = new SignUpInfo();
      signUpInfo.language = VerifyCodeInputExperimentAct.getLanguage();
      signUpInfo.reason = act.reason;
      signUpInfo.countryCode = act.getCountryCode();
      signUpInfo.phoneNumber = act.phoneNumber;
      // Shown here and hidden at the end of both the success and the error handler.
      act.showProgress(2131297022);
      // A successful check is treated as an unregistered number. With isSignUp, verification
      // starts at once; otherwise the user is first asked whether to register.
      Analytics.accountService.checkPhone(signUpInfo).subscribe(result -> {
        // Always true here, so edited reduces to phoneNumber differing from autoReadNumber.
        boolean CODE_VERIFICATION_HINT = true;
        if (act.reason == CodeAction.signup) {
          if (act.autoFilled)
          {
            boolean editedAfterAutoFilling = (CODE_VERIFICATION_HINT) && (!act.phoneNumber.equals(act.autoReadNumber));
            // Unedited with no failures, edited with no failures, and any earlier failure each get
            // their own event.
            if ((!editedAfterAutoFilling) && (act.failedAttempts == 0))
            {
              Analytics.events.track(true, "v2_phoneNumberPage_autofilled_continue_valid_unedited", true);
            }
            else
            {
              editedAfterAutoFilling = (CODE_VERIFICATION_HINT) && (!act.phoneNumber.equals(act.autoReadNumber));
              if ((editedAfterAutoFilling) && (act.failedAttempts == 0))
              {
                Analytics.events.track(true, "v2_phoneNumberPage_autofilled_continue_valid_edited", true);
              }
              else if (act.failedAttempts > 0)
              {
                Analytics.events.track(true, "v2_phoneNumberPage_autofilled_continue_failed_then_valid", true);
              }
            }
          }
          else
          {
            if (act.failedAttempts == 0)
            {
              Analytics.events.track(true, "v2_phoneNumberPage_autofill_failed_continue_valid", true);
            }
            else
            {
              Analytics.events.track(true, "v2_phoneNumberPage_autofill_failed_continue_failed_then_valid", true);
            }
          }
          Analytics.events.track(true, "landingpage.phone.verify.succeed", false);
          Analytics.events.track(true, "v2_phoneNumberPage_continue_with_valid_number_signup", true);
        }
        if (act.isSignUp)
        {
          act.startActivity(VerifyCodeInputExperimentAct.createIntent(act.activity, CodeAction.signup, act.getCountryCode(), act.phoneNumber, act.signUpData, false, false));
        }
        else
        {
          if (AbTestUtils.isProfilePageExpB())
          {
            Analytics.events.track(true, "ProfilePageExp_b.mobile_signup_hint.show", false);
            Analytics.tracker.log("ProfilePageExp_b.mobile_signup_hint.show", null, null, "show", null);
          }
          else if (AbTestUtils.isProfilePageExpC())
          {
            Analytics.events.track(true, "ProfilePageExp_c.mobile_signup_hint.show", false);
            Analytics.tracker.log("ProfilePageExp_c.mobile_signup_hint.show", null, null, "show", null);
          }
          else if (AbTestUtils.isProfilePageExpD())
          {
            Analytics.events.track(true, "ProfilePageExp_d.mobile_signup_hint.show", false);
            Analytics.tracker.log("ProfilePageExp_d.mobile_signup_hint.show", null, null, "show", null);
          }
          act.showConfirmDialog("该手机号尚未注册，是否注册新用户？", "去注册", () -> {
            if (AbTestUtils.isProfilePageExpB())
            {
              Analytics.events.track(true, "ProfilePageExp_b.mobile_signup_hint_login.click", false);
              Analytics.tracker.log("ProfilePageExp_b.mobile_signup_hint_login.click", null, null, "click", null);
            }
            else if (AbTestUtils.isProfilePageExpC())
            {
              Analytics.events.track(true, "ProfilePageExp_c.mobile_signup_hint_login.click", false);
              Analytics.tracker.log("ProfilePageExp_c.mobile_signup_hint_login.click", null, null, "click", null);
            }
            else if (AbTestUtils.isProfilePageExpD())
            {
              Analytics.events.track(true, "ProfilePageExp_d.mobile_signup_hint_login.click", false);
              Analytics.tracker.log("ProfilePageExp_d.mobile_signup_hint_login.click", null, null, "click", null);
            }
            act.startActivity(VerifyCodeInputExperimentAct.createIntent(act.activity, CodeAction.signup, act.getCountryCode(), act.phoneNumber, act.signUpData, true, false));
          }, PhoneNumberInputExperimentAct::trackSignUpHintCancel);
        }
        act.hideProgress();
      }, e -> {
        ErrorLogger2 reporter = ErrorLogger2.instance;
        boolean needSignIn = true;
        if (act.reason == CodeAction.signup) {
          Analytics.events.track(true, "landingpage.phone.verify.failed", false);
        }
        try
        {
          if (((Network.Errors.ApiError)e).code == 40011)
          {
            Analytics.events.track(true, "landingpage.phone.verify.exist", false);
            if (onRegistered != null) {
              onRegistered.call();
            }
            if (act.reason == CodeAction.signup)
            {
              boolean CODE_VERIFICATION_HINT = act.autoFilled;
              if (act.autoFilled)
              {
                boolean editedAfterAutoFilling = (CODE_VERIFICATION_HINT) && (!act.phoneNumber.equals(act.autoReadNumber));
                if ((editedAfterAutoFilling) || (act.failedAttempts != 0))
                {
                  if (CODE_VERIFICATION_HINT)
                  {
                    editedAfterAutoFilling = (act.autoFilled) && (!act.phoneNumber.equals(act.autoReadNumber));
                    if ((editedAfterAutoFilling) && (act.failedAttempts == 0))
                    {
                      Analytics.events.track(true, "v2_phoneNumberPage_autofilled_continue_valid_edited", true);
                    }
                    else if (act.failedAttempts > 0)
                    {
                      Analytics.events.track(true, "v2_phoneNumberPage_autofilled_continue_failed_then_valid", true);
                    }
                  }
                }
                else {
                  Analytics.events.track(true, "v2_phoneNumberPage_autofilled_continue_valid_unedited", true);
                }
              }
              else
              {
                if (act.failedAttempts == 0)
                {
                  Analytics.events.track(true, "v2_phoneNumberPage_autofill_failed_continue_valid", true);
                }
                else
                {
                  Analytics.events.track(true, "v2_phoneNumberPage_autofill_failed_continue_failed_then_valid", true);
                }
              }
              Analytics.events.track(true, "v2_phoneNumberPage_continue_with_valid_number", true);
              Analytics.events.track(true, "v2_phoneNumberPage_continue_with_valid_number_signin", true);
            }
            // Keeps an existing number from being counted as a failed attempt.
            needSignIn = false;
          }
          else
          {
            ViewUtils.handleError(e);
          }
        }
        catch (Exception ex)
        {
          ErrorLogger2 exReporter = ErrorLogger2.instance;
          ViewUtils.handleError(e);
        }
        if (needSignIn)
        {
          if (act.reason == CodeAction.signup) {
            if (act.autoFilled)
            {
              boolean editedAfterAutoFilling = (act.autoFilled) && (!act.phoneNumber.equals(act.autoReadNumber));
              if ((!editedAfterAutoFilling) && (act.failedAttempts == 0))
              {
                Analytics.events.track(true, "v2_phoneNumberPage_autofilled_continue_failed", true);
              }
              else if (editedAfterAutoFilling)
              {
                Analytics.events.track(true, "newsignup_v2_phone_number_page_autoReadSucceed_edited_verify_failed", true);
              }
            }
            else
            {
              Analytics.events.track(true, "v2_phoneNumberPage_autofill_failed_continue_failed", true);
            }
          }
          // Counts the failure before hiding the progress indicator.
          act.failedAttempts += 1;
        }
        act.hideProgress();
      });
    }
  }
  
  public static void onHomeKeyPressed(Act.NavigationEvent event)
  {
    if (event == null) {
      Analytics.events.track(true, "newsignin_v2_signin_page_home_pressed", true);
    }
  }
  
  /**
   * No-handler of the unregistered-number dialog; logs under whichever variant, B, C or D, matches
   * first.
   */
  public static void trackSignUpHintCancel()
  {
    if (AbTestUtils.isProfilePageExpB())
    {
      Analytics.events.track(true, "ProfilePageExp_b.mobile_signup_hint_cancel.click", false);
      Analytics.tracker.log("ProfilePageExp_b.mobile_signup_hint_cancel.click", null, null, "cancel", null);
    }
    else if (AbTestUtils.isProfilePageExpC())
    {
      Analytics.events.track(true, "ProfilePageExp_c.mobile_signup_hint_cancel.click", false);
      Analytics.tracker.log("ProfilePageExp_c.mobile_signup_hint_cancel.click", null, null, "cancel", null);
    }
    else if (AbTestUtils.isProfilePageExpD())
    {
      Analytics.events.track(true, "ProfilePageExp_d.mobile_signup_hint_cancel.click", false);
      Analytics.tracker.log("ProfilePageExp_d.mobile_signup_hint_cancel.click", null, null, "cancel", null);
    }
  }
  
  /**
   * Signup's picker handler. It remembers the label before picking, writes the chosen code, and
   * revalidates, because isValidPhone depends on the code. A change event is logged only when the
   * code differs. The chosen value must keep the "+digits" form that getCountryCode parses.
   */
  public static void onCountryCodeClicked(final PhoneNumberInputExperimentAct act, View v)
  {
    Analytics.events.track(true, "newsignup_v2_phone_number_page_country_code_clicked", true);
    final String initialCountryCode = "" + act.countryCodeView.getText();
    // The chosen code comes back through this callback.
    DatePickerHelper.show(act, code -> {
      act.countryCodeView.setText(code);
      act.updateSubmitState();
      if (!code.equals(initialCountryCode)) {
        Analytics.events.track(true, "newsignup_v2_phone_number_page_country_code_changed", true);
      }
    });
  }
  
  public static void trackSignInSucceeded()
  {
    Analytics.events.track(true, "landingpage.password.signin.succeed", false);
    Analytics.tracker.log("pre_signin.signin.password_succeed", null, null, null, null);
  }
  
  /**
   * The error text is received but not used.
   */
  public static void trackSignInFailed(String error)
  {
    Analytics.events.track(true, "landingpage.password.signin.failed", false);
  }
  
  public static boolean onPhoneEditorAction(PhoneNumberInputExperimentAct act, TextView view, int id, KeyEvent event)
  {
    // 4 and 6 are EditorInfo.IME_ACTION_SEND and IME_ACTION_DONE; 66 is KeyEvent.KEYCODE_ENTER and
    // 0 is ACTION_DOWN, so a hardware Enter submits once on press, not again on release.
    if ((id == 4) || (id == 6) || ((event != null) && (66 == event.getKeyCode()) && (0 == event.getAction()))) {
      act.submitClickListener.onClick(act.submitButton);
    }
    // Returning false leaves the editor's default handling of the action in place.
    return false;
  }
  
  public static boolean onPasswordEditorAction(PhoneNumberInputExperimentAct act, TextView view, int id, KeyEvent event)
  {
    // Same rule as onPhoneEditorAction, for the password field.
    if ((id == 4) || (id == 6) || ((event != null) && (66 == event.getKeyCode()) && (0 == event.getAction()))) {
      act.submitClickListener.onClick(act.submitButton);
    }
    return false;
  }
  
  public static void pickCountryCode(PhoneNumberInputExperimentAct act, View v)
  {
    // Unlike onCountryCodeClicked, this only writes the label: it neither refreshes the submit
    // state nor logs anything.
    DatePickerHelper.show(act, code -> act.countryCodeView.setText(code));
  }
  
  /**
   * No-handler of the already-registered dialog; logs under the first matching variant, B, C or D.
   */
  public static void trackLoginHintCancel()
  {
    if (AbTestUtils.isProfilePageExpB())
    {
      Analytics.events.track(true, "ProfilePageExp_b.mobile_login_hint_cancel.click", false);
      Analytics.tracker.log("ProfilePageExp_b.mobile_login_hint_cancel.click", null, null, "cancel", null);
    }
    else if (AbTestUtils.isProfilePageExpC())
    {
      Analytics.events.track(true, "ProfilePageExp_c.mobile_login_hint_cancel.click", false);
      Analytics.tracker.log("ProfilePageExp_c.mobile_login_hint_cancel.click", null, null, "cancel", null);
    }
    else if (AbTestUtils.isProfilePageExpD())
    {
      Analytics.events.track(true, "ProfilePageExp_d.mobile_login_hint_cancel.click", false);
      Analytics.tracker.log("ProfilePageExp_d.mobile_login_hint_cancel.click", null, null, "cancel", null);
    }
  }

    /** The builder of the dialog shown last. */
    Dialog2.Builder dialogBuilder;


    /**
     * Used in signup mode to show the up arrow.
     */
    final android.support.v7.app.ActionBar actionBar() {
        return getSupportActionBar();
    }


    /**
     * Passes the flag straight to setBackEnabled.
     */
    final void enableBackButton(boolean enabled) {
        setBackEnabled(enabled);
    }
}
