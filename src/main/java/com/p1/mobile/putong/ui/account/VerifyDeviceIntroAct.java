/*
 * Screen that SignInBaseAct opens with the token request in the signindata extra. It offers to
 * continue to code verification or, under retrieve-account experiments B or C, to fetch security
 * questions. onActReady registers setUp for ON_CREATED, which reads the request, puts a
 * highlighted phone number into the message and gives the request to both click listeners.
 * Continue splits the username into country code and number and opens VerifyCodeInputAct. The
 * other path shows loading, and onQuestionResult and showRequestError, which both hide it, either
 * open AccountQuestionAct or show a toast.
 */
package com.p1.mobile.putong.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.accountnew.VerifyCodeInputAct;

import app.model.AbTestFlags;
import app.model.PutongApp;
import app.model.CodeAction;
import app.model.CollectionUtils;
import app.model.DimensionUtil;
import app.model.EmoticonTextView;
import app.model.ErrorLogger2;
import app.model.QuestionSet;
import app.model.ShadowButton;
import app.model.SpanUtils;
import app.model.TextUtils2;
import app.model.ToastUtil;
import app.model.TokenRequest;
import app.model.VerifyDeviceBundleHandler;
import app.model.VerifyDeviceConfirmClickListener;
import app.model.VerifyDeviceErrorHandler;
import app.model.VerifyDeviceResultHandler;
import app.model.VerifyDeviceSkipClickListener;
import app.model.ViewUtils;
import app.model.ApiErrorException;

public class VerifyDeviceIntroAct extends PutongAct {
   /** Set once the screen is up: back and up both go through handleBackPress. */
   boolean customBackHandling;

   public ShadowButton continueButton;

   public EmoticonTextView messageView;

   public TextView changeNumberView;

   public VerifyDeviceIntroAct() {
   }

   /**
    * The username must hold a space with a numeric first part; for example "1 5550100" gives
    * country code 1 and number 5550100.
    */
   public static void onContinueClick(VerifyDeviceIntroAct act, TokenRequest request, View view) {
      // username is "<country code> <phone number>"
      String[] parts = request.username.split(" ");
      int countryCode = Integer.parseInt(parts[0]);
      String mobileNumber = parts[1];
      if (mobileNumber == null) {
         PutongApp.crashReporter.logException(new Exception("mobileNumber == null in VerifyDeviceIntroAct on line 91"));
      }
      // The password and true are passed on with the signin action, and this screen finishes so
      // back skips it.
      act.startActivity(VerifyCodeInputAct.createIntent(act, CodeAction.signin, countryCode, mobileNumber, request.password, true));
      act.finish();
      ErrorLogger2.logFinish(act.activity);
   }

   public static void onQuestionResult(VerifyDeviceIntroAct act, TokenRequest request, QuestionSet questions) {
      act.hideLoading();
      // A null question set still hides loading, but it shows a fixed toast instead of opening the
      // question screen.
      if (questions != null) {
         act.startActivity(AccountQuestionAct.createIntent(act, questions, request.username, request.password));
      } else {
         ToastUtil.show("\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
      }
   }

   public static void showRequestError(VerifyDeviceIntroAct act, TokenRequest request, Throwable e) {
      act.hideLoading();
      String message;
      // Code 40080 opens the question screen with no questions and returns before any toast. Codes
      // 40020, 40012 and 40019 each pick their own message, and any other code or non-API error
      // picks the generic one that onQuestionResult also uses.
      if (e != null && e instanceof ApiErrorException) {
         ApiErrorException error = (ApiErrorException) e;
         if (error.code == 40080) {
            act.startActivity(AccountQuestionAct.createIntent(act, null, request.username, request.password));
            return;
         }
         if (error.code == 40020) {
            message = "\u6b64\u7528\u6237\u5df2\u88ab\u6ce8\u9500";
         } else if (error.code == 40012) {
            message = "\u8d26\u53f7\u5bc6\u7801\u8f93\u5165\u9519\u8bef";
         } else if (error.code == 40019) {
            message = "\u6b64\u7528\u6237\u5df2\u88ab\u5c01\u7981";
         } else {
            message = "\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5";
         }
      } else {
         message = "\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5";
      }
      // Every branch reaching here sets a non-empty literal, so a toast always shows.
      if (!TextUtils.isEmpty(message)) {
         ToastUtil.show(message);
      }
   }

   public static void onChangeNumberClick(VerifyDeviceIntroAct act, TokenRequest request, View view) {
      // The B and C events exclude each other; with neither flag on, nothing is tracked, though
      // the request is still sent.
      if (AbTestFlags.isRetrieveAccountB()) {
         PutongApp.eventTracker.track(true, "retrieveaccountb.change_your_mobile_number_a_button.click", false, new Object[0]);
      } else if (AbTestFlags.isRetrieveAccountC()) {
         PutongApp.eventTracker.track(true, "retrieveaccountc.change_your_mobile_number_a_button.click", false, new Object[0]);
      }
      act.showLoading(2131690204);
      PutongApp.requestManager.fetchSecurityQuestions(request.username, request.password)
            .subscribe(new VerifyDeviceResultHandler(act, request), new VerifyDeviceErrorHandler(act, request));
   }

   /**
    * The request travels as a Serializable extra under signindata, the key setUp reads back.
    */
   public static Intent newIntent(Act act, TokenRequest request) {
      Intent intent = new Intent(act, VerifyDeviceIntroAct.class);
      intent.putExtra("signindata", request);
      return intent;
   }

   /**
    * Goes through onBackPressed, so this path is logged the same way as a hardware back.
    */
   public final void handleBackPress() {
      this.onBackPressed();
   }

   @Override
   public void onBackPressed() {
      super.onBackPressed();
      ErrorLogger2.logBack(this.activity);
   }

   @Override
   public final void onActReady() {
      super.onActReady();
      this.registerHandler(new VerifyDeviceBundleHandler(this), Act.ON_CREATED);
   }

   @Override
   public final View inflateContent(LayoutInflater inflater, ViewGroup group) {
      // Root children 2, 3 and 4 hold the message, the continue button and the change-number link;
      // children 0 and 1 are not bound.
      View view = inflater.inflate(2131427378, group, false);
      ViewGroup root = (ViewGroup) view;
      this.messageView = (EmoticonTextView) root.getChildAt(2);
      this.continueButton = (ShadowButton) root.getChildAt(3);
      this.changeNumberView = (TextView) root.getChildAt(4);
      return view;
   }

   public static void setUp(VerifyDeviceIntroAct act, Bundle bundle) {
      act.customBackHandling = true;
      PutongApp.eventTracker.track(true, "new_device_double_auth.show", false, new Object[0]);
      act.setTitle(2131691340);
      TokenRequest request = (TokenRequest) act.getIntent().getSerializableExtra("signindata");
      act.getSupportActionBar().setHomeAsUpIndicator(2131231800);
      act.continueButton.setOnClickListener(new VerifyDeviceConfirmClickListener(act, request));
      // The change-number link is visible only under experiment B or C, but its listener is
      // attached either way.
      ViewUtils.setVisible(act.changeNumberView, AbTestFlags.isRetrieveAccountB() || AbTestFlags.isRetrieveAccountC());
      act.changeNumberView.setOnClickListener(new VerifyDeviceSkipClickListener(act, request));
      // The formatted phone is highlighted wherever it occurs within itself, that is the whole
      // text, and the result fills the placeholder of the message string.
      String phone = ErrorLogger2.formatPhoneNumber(request.username);
      act.messageView.setText(TextUtils2.formatString(2131691335,
            SpanUtils.highlight(phone, CollectionUtils.listOf(new String[]{phone}), -570425344, DimensionUtil.dpToPx(2))));
   }
}
