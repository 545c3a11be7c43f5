/*
 * Asks for the account password before a phone number change and, once the server accepts it,
 * moves on to the phone verification screen with the change_phone action. onActReady registers a
 * handler for ON_CREATED, and setUp (reached through onCreated) requests focus through a posted
 * runnable, logs an experiment show event, clears the field's error as text arrives and wires the
 * next button. onNextStepClick sends the password. A success reaches onVerifySuccess through
 * onVerifyResult, and onVerifyError handles failures. Both hide the loading indicator that
 * onNextStepClick showed.
 */
package com.p1.mobile.putong.ui.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

import app.model.AbTestFlags;
import app.model.CacheLoader;
import app.model.CodeAction;
import app.model.DefaultHolder;
import app.model.EditTextChangeOnSubscribe;
import app.model.ErrorLogger2;
import app.model.FloatingLabelEditText;
import app.model.JsonAdapter;
import app.model.NextStepClickListener;
import app.model.PasswordTextHandler;
import app.model.PasswordVerificationBundleHandler;
import app.model.PasswordVerificationRunnable;
import app.model.PutongApp;
import app.model.UserSession;
import app.model.SessionHolder2;
import app.model.ShadowButton;
import app.model.SupplierFromStringAlt;
import app.model.UiHandler;
import app.model.PasswordVerifyErrorHandler;
import app.model.VerifySuccessHandler;
import rx.Observable;

public class PasswordVerificationAct extends PutongAct {
   public ShadowButton nextButton;

   public FloatingLabelEditText passwordInput;

   public PasswordVerificationAct() {
   }

   @Override
   public final String getPageName() {
      return "p_modify_phone_number_password_verification_view";
   }

   @Override
   public void finish() {
      super.finish();
   }

   @Override
   public final void onActReady() {
      super.onActReady();
      this.registerHandler(new PasswordVerificationBundleHandler(this), Act.ON_CREATED);
   }

   @Override
   public final View inflateContent(LayoutInflater inflater, ViewGroup group) {
      // Views are found by child position rather than by id, so the layout's nesting must match.
      // The password field is reached by taking the first child four times from root, and the next
      // button is root's second child.
      View view = inflater.inflate(2131427370, group, false);
      ViewGroup root = (ViewGroup) view;
      this.passwordInput = (FloatingLabelEditText) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getChildAt(0))
            .getChildAt(0);
      this.nextButton = (ShadowButton) root.getChildAt(1);
      return view;
   }

   /**
    * Runs after inflateContent has filled both fields. Focus is requested through a runnable
    * posted to UiHandler instead of inline.
    */
   public static void setUp(PasswordVerificationAct act, Bundle bundle) {
      UiHandler.post(new PasswordVerificationRunnable(act));
      // The B and C branches exclude each other: once B is on, C is never checked, and with
      // neither on nothing is tracked.
      if (AbTestFlags.isRetrieveAccountB()) {
         PutongApp.eventTracker.track(true, "retrieveaccountb.edit_phone_number_page.show", false, new Object[0]);
      } else if (AbTestFlags.isRetrieveAccountC()) {
         PutongApp.eventTracker.track(true, "retrieveaccountc.edit_phone_number_page.show", false, new Object[0]);
      }
      // Every change to the password text goes to the text handler, which reaches
      // clearPasswordError through onPasswordChanged.
      Observable.create(new EditTextChangeOnSubscribe(act.passwordInput, true)).subscribe(new PasswordTextHandler(act));
      act.nextButton.setOnClickListener(new NextStepClickListener(act));
   }

   public static void focusPasswordInput(PasswordVerificationAct act) {
      act.passwordInput.requestFocus();
   }

   /**
    * Empty text leaves an existing error in place, so the message set by onNextStepClick stays
    * until the user types.
    */
   public static void clearPasswordError(PasswordVerificationAct act, CharSequence text) {
      if (text.length() > 0) {
         act.passwordInput.setError(null);
      }
   }

   /**
    * An empty field sends no request and shows an error on the field instead. Otherwise a loading
    * indicator is shown, and onVerifySuccess or onVerifyError hides it later.
    */
   public static void onNextStepClick(PasswordVerificationAct act, View view) {
      if (act.passwordInput.getText().length() > 0) {
         if (AbTestFlags.isRetrieveAccountB()) {
            PutongApp.eventTracker.track(true, "retrieveaccountb.edit_phone_number_page_next_step.click", false, new Object[0]);
         } else if (AbTestFlags.isRetrieveAccountC()) {
            PutongApp.eventTracker.track(true, "retrieveaccountc.edit_phone_number_page_next_step.click", false, new Object[0]);
         }
         act.showLoading(2131690204);
         UserSession requestManager = PutongApp.requestManager;
         String password = act.passwordInput.getText().toString();
         // The typed password is wrapped in a supplier and then in a CacheLoader with the default
         // JSON adapter, which is the form verifyPassword takes.
         SupplierFromStringAlt supplier = new SupplierFromStringAlt(password);
         CacheLoader loader = new CacheLoader<>(supplier, JsonAdapter.DEFAULT, true);
         // The raw Observable cast drops the generic type for the request manager. The success and
         // error consumers are each given this act to call back into.
         requestManager.request(null, (Observable) SessionHolder2.getInstance().verifyPassword(loader), true)
               .subscribe(new VerifySuccessHandler(act), new PasswordVerifyErrorHandler(act));
      } else {
         act.passwordInput.setError(act.getString(2131691106));
      }
   }

   public static void onVerifySuccess(PasswordVerificationAct act, DefaultHolder result) {
      act.hideLoading();
      // The phone verification screen is reached only after the password is accepted. This screen
      // then finishes, so back does not return to it.
      act.startActivity(PhoneVerificationAct.createIntent((Act) act, CodeAction.change_phone));
      act.finish();
   }

   public static void onVerifyError(PasswordVerificationAct act, Throwable e) {
      act.hideLoading();
      ErrorLogger2.showError(e);
   }

   /** The posted runnable calls focusPasswordInput under this name. */
   public static void requestInputFocus(PasswordVerificationAct act) {
      focusPasswordInput(act);
   }

   /** The password field's text consumer calls clearPasswordError under this name. */
   public static void onPasswordChanged(PasswordVerificationAct act, CharSequence text) {
      clearPasswordError(act, text);
   }

   /** The verify request's consumer calls onVerifySuccess under this name. */
   public static void onVerifyResult(PasswordVerificationAct act, DefaultHolder result) {
      onVerifySuccess(act, result);
   }

   /** The ON_CREATED handler calls setUp under this name. */
   public static void onCreated(PasswordVerificationAct act, Bundle bundle) {
      setUp(act, bundle);
   }
}
