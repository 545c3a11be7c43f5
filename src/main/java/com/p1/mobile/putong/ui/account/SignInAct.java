/*
 * Password sign-in screen: the user's country code, phone number and password become a
 * password-grant token request that is handed to SignInBaseAct.signIn. onCreateAct reads the
 * after_signin extra before the base setup runs. onActReady registers setUp for ON_CREATED and
 * subscribes a handler to lifecycle events, and onSignInStateUpdate asks for the keyboard on
 * START. setUp prefills fields from WelcomeAct's static values when they are set, watches both
 * fields' text and wires the country code picker, the sign-in button and the forgot-password link.
 */
package com.p1.mobile.putong.ui.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.welcome.WelcomeAct;

import java.util.List;

import app.model.AppInfo;
import app.model.CodeAction;
import app.model.CollectionUtils;
import app.model.EditTextChangeOnSubscribe;
import app.model.EmoticonTextView;
import app.model.ErrorLogger2;
import app.model.EventType2;
import app.model.FloatingLabelEditText;
import app.model.GrantType;
import app.model.PaddedTextField;
import app.model.PopupDialogs;
import app.model.SessionManager;
import app.model.ShadowButton;
import app.model.SignInBundleHandler;
import app.model.SignInButtonClickListener;
import app.model.SignInHintHandler;
import app.model.SignInOptionClickListener;
import app.model.SignInResultHandler;
import app.model.SignInStringHandler;
import app.model.SignInSubmitClickListener;
import app.model.SignInTextHandler;
import app.model.TokenRequest;
import app.model.ValueFormatter;
import rx.Observable;

public class SignInAct extends SignInBaseAct {
   public PaddedTextField countryCodeInput;

   public EmoticonTextView forgotPasswordView;

   public FloatingLabelEditText passwordInput;

   public ShadowButton signInButton;

   public FloatingLabelEditText phoneInput;

   public SignInAct() {
   }

   @Override
   public final List<Object> getLogParams() {
      // The after-sign-in type is boxed so it fits the Object list. It holds the extra's value
      // only once onCreateAct has run.
      return CollectionUtils.listOf(new Object[]{"after sign in", Integer.valueOf(this.afterSignInType), ValueFormatter.STRING_FORMATTER});
   }

   @Override
   public final void onCreateAct(Bundle bundle) {
      // Read before super.onCreateAct so the value is in place before the base setup runs. A
      // missing extra gives 0, which goToMainPage treats like any value other than 1 or 2 and so
      // sends to a main screen.
      this.afterSignInType = this.getIntent().getIntExtra("after_signin", 0);
      super.onCreateAct(bundle);
   }

   @Override
   public final void onActReady() {
      super.onActReady();
      this.registerHandler(new SignInBundleHandler(this), Act.ON_CREATED);
      this.lifecycleEvents.subscribe(new SignInResultHandler(this));
   }

   @Override
   public final View inflateContent(LayoutInflater inflater, ViewGroup group) {
      // Every view hangs off root's first child's first child. Its child 0 holds country code (0)
      // and phone (1), its child 1 holds the password, and its child 2 is the forgot-password
      // link. The button is root's second child, so a layout change must keep this nesting.
      View view = inflater.inflate(2131427377, group, false);
      ViewGroup root = (ViewGroup) view;
      this.countryCodeInput = (PaddedTextField) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getChildAt(0))
            .getChildAt(0);
      this.phoneInput = (FloatingLabelEditText) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getChildAt(0))
            .getChildAt(1);
      this.passwordInput = (FloatingLabelEditText) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getChildAt(1))
            .getChildAt(0);
      this.forgotPasswordView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getChildAt(2);
      this.signInButton = (ShadowButton) root.getChildAt(1);
      return view;
   }

   public static void setUp(SignInAct act, Bundle bundle) {
      PhoneVerificationAct.bindCountryCode(act.countryCodeInput, act);
      act.countryCodeInput.setOnClickListener(new SignInOptionClickListener(act));
      // The WelcomeAct statics overwrite the fields only when non-null, so a null value keeps
      // whatever the field already shows.
      if (WelcomeAct.countryCode != null) {
         act.countryCodeInput.setText(WelcomeAct.countryCode);
      }
      if (WelcomeAct.phoneNumber != null) {
         act.phoneInput.setText(WelcomeAct.phoneNumber);
      }
      Observable.create(new EditTextChangeOnSubscribe(act.phoneInput, true)).subscribe(new SignInTextHandler(act));
      Observable.create(new EditTextChangeOnSubscribe(act.passwordInput, true)).subscribe(new SignInHintHandler(act));
      act.signInButton.setOnClickListener(new SignInSubmitClickListener(act));
      act.forgotPasswordView.setOnClickListener(new SignInButtonClickListener(act));
   }

   public static void onSignInStateUpdate(SignInAct act, EventType2 event) {
      // Only START asks for the keyboard, so it is requested again each time the screen starts.
      // All other events are ignored.
      if (event == EventType2.START) {
         ErrorLogger2.showKeyboard(act.countryCodeInput, act.phoneInput);
      }
   }

   public static void onCountryCodeClick(SignInAct act, View view) {
      PopupDialogs.showCountryCodePicker(act, new SignInStringHandler(act));
   }

   /** The country code field's click listener calls the picker under this name. */
   public static void onQuickLoginClick(SignInAct act, View view) {
      onCountryCodeClick(act, view);
   }

   /**
    * Empty text keeps the error, so the message from onSignInSubmit stays until something is
    * typed.
    */
   public static void clearPhoneError(SignInAct act, CharSequence text) {
      if (text.length() > 0) {
         act.phoneInput.setError(null);
      }
   }

   public static void clearPasswordError(SignInAct act, CharSequence text) {
      if (text.length() > 0) {
         act.passwordInput.setError(null);
      }
   }

   /**
    * Both fields are checked before anything returns, so an empty phone and an empty password show
    * their errors together. valid stays true only when neither field is empty.
    */
   public static void onSignInSubmit(SignInAct act, View view) {
      boolean valid;
      if (act.phoneInput.getText().toString().isEmpty()) {
         act.phoneInput.setError(act.getString(2131691107));
         valid = false;
      } else {
         valid = true;
      }
      if (act.passwordInput.getText().toString().isEmpty()) {
         act.passwordInput.setError(act.getString(2131691106));
         valid = false;
      }
      if (valid) {
         // username is "<country code> <phone number>"
         String username = CollectionUtils.normalize(act.countryCodeInput.getText().toString()) + " "
               + CollectionUtils.normalize(act.phoneInput.getText().toString());
         String password = act.passwordInput.getText().toString();
         // The request carries the username built above, for example country code 1 and phone
         // 5550100 give "1 5550100", after each part passes through normalize. It also carries a
         // device record whose identifiers come from createTokenList.
         TokenRequest request = new TokenRequest();
         request.grantType = GrantType.password;
         request.username = username;
         request.password = password;
         request.device = new AppInfo();
         request.device.identifiers = SessionManager.createTokenList();
         // The null callbacks mean SignInBaseAct adds no extra success hook and no error label
         // callback for this screen.
         act.signIn(request, null, null);
      }
   }

   public static void onForgotPasswordClick(SignInAct act, View view) {
      // The picker opens the phone verification screen with the forgot_password action and leaves
      // this screen open beneath it.
      act.startActivity(PhoneVerificationAct.createIntent((Act) act, CodeAction.forgot_password));
   }

   public static void setCountryCode(SignInAct act, String countryCode) {
      // Receives the code chosen in the picker through setPhoneNumber.
      act.countryCodeInput.setText(countryCode);
   }

   /** The country code picker hands its pick back under this name. */
   public static void setPhoneNumber(SignInAct act, String countryCode) {
      setCountryCode(act, countryCode);
   }
}
