/*
 * Shared base for the sign-in screens. signIn sends a token request and routes success and failure
 * to the static handlers here, and goToMainPage picks the next screen from afterSignInType and
 * then finishes. When NotificationStyle is enabled and a success arrives while the screen is not
 * resumed, waitingVerify is set instead of leaving. isPendingVerify then matches a later RESUME,
 * and onActReady subscribes a filtered lifecycle stream only in that mode. Failures branch by API
 * error code into a dialog, the device verification screen, a switch-to-code dialog or a plain
 * error display.
 */
package com.p1.mobile.putong.ui.account;

import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.newui.main.NewMainAct;
import com.p1.mobile.putong.ui.accountnew.VerifyCodeInputAct;
import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.messages.SelectContactAct;
import com.p1.mobile.putong.ui.moments.CaptionAct;

import app.model.Action1;
import app.model.AbTestFlags;
import app.model.PutongApp;
import app.model.CodeAction;
import app.model.Dialog2;
import app.model.DefaultHolder;
import app.model.ErrorLogger2;
import app.model.EventType2;
import app.model.GrantType;
import app.model.NotificationStyle;
import app.model.PopupDialogs;
import app.model.SignInBaseChainHandler;
import app.model.SignInBaseDelayedTask;
import app.model.SignInBaseErrorHandler;
import app.model.SignInBaseFailureHandler;
import app.model.SignInBaseMapper;
import app.model.SignInBaseRequestHandler;
import app.model.SignInBaseResultHandler;
import app.model.SignInBaseRetryAction;
import app.model.SignInBaseTask;
import app.model.UiHandler;
import app.model.TokenRequest;
import app.model.SignInRequest;
import android.os.Bundle;
import app.model.UiExperiment;
import app.model.VoidCallback2;
import app.model.ApiErrorException;
import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.internal.operators.OnSubscribeFilter;

public class SignInBaseAct extends PutongAct {
   protected int afterSignInType;
   /**
    * Nothing in this class resets it, so once it is set, isPendingVerify is true on every RESUME
    * event.
    */
   private boolean waitingVerify = false;
   /** This screen's lifecycle events, under the names the sign-in screens read them by. */
   public final app.model.dZB<EventType2> lifecycle = lifecycleSubject;
   public final app.model.dZB<EventType2> sessionEvents = lifecycleSubject;

   /** Which activity is on top, as it changes. */
   public Observable<ActivityRecord> getEventBus() {
      return activityEvents();
   }

   /** bundleCallback gets the saved state once the screen is created; destroyCallback runs when it is destroyed. */
   public void registerAction(Action1 bundleCallback, VoidCallback2 destroyCallback) {
      subscribe(bundleCallback, destroyCallback);
   }

   /** Ready while the screen is in front. */
   public boolean isReady() {
      return isActive();
   }

   /** The idle time after which the app asks again, in milliseconds. */
   public void startTimeout(int timeoutMs) {
      setIdleTimeout((long) timeoutMs);
   }

   /**
    * Reports true when the keyboard opens over root and false when it closes; the keyboard counts
    * as open while it covers more than a quarter of root's height.
    */
   public void observeKeyboard(final View root, final Action1 onChange) {
      root.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(root, onChange));
   }

   static final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
      private final View root;
      private final Action1 onChange;
      private Boolean open;

      KeyboardLayoutListener(View root, Action1 onChange) {
         this.root = root;
         this.onChange = onChange;
      }

      @Override
      public void onGlobalLayout() {
         final Rect visible = new Rect();
         root.getWindowVisibleDisplayFrame(visible);
         final int height = root.getRootView().getHeight();
         // Example: a root height of 2000 and a visible bottom of 1400 leave 600 covered, which is
         // above 2000/4 = 500, so the keyboard counts as open. A height of zero always reads as
         // closed.
         final boolean nowOpen = height > 0 && height - visible.bottom > height / 4;
         // open starts null, so the first layout always reports. After that, only a change between
         // open and closed calls onChange, not every layout pass.
         if (open == null || open != nowOpen) {
            open = nowOpen;
            onChange.call(nowOpen);
         }
      }
   }

   private void goToMainPage() {
      this.hideLoading();
      this.setStep(2);
      Intent intent;
      // Type 1 goes to CaptionAct and type 2 to SelectContactAct, each carrying over this screen's
      // intent through copyIntent. Any other value opens the tutorial intent of MainAct, or of
      // NewMainAct if either new-UI flag is on.
      if(this.afterSignInType == 1) {
         intent = new Intent(this, CaptionAct.class);
         UiHandler.copyIntent(intent, this.getIntent());
         this.startActivity(intent);
      } else if(this.afterSignInType == 2) {
         intent = new Intent(this, SelectContactAct.class);
         UiHandler.copyIntent(intent, this.getIntent());
         this.startActivity(intent);
      } else if(!UiExperiment.isNewUiEnabled() && !UiExperiment.isAnyNewUi()) {
         this.startActivity(MainAct.createTutorialIntent(this, false, true));
      } else {
         this.startActivity(NewMainAct.createTutorialIntent(this, false, true));
      }

      // Finishing after startActivity drops the sign-in screen, so back does not lead to it.
      this.finish();
      ErrorLogger2.logFinish(this.activity);
   }

   /**
    * Reduces to the error code being 40016 or 40012; any other code gives false.
    */
   private static boolean isCredentialError(ApiErrorException error) {
      boolean credentialError = true;
      boolean matches;
      if(error.code == 40016) {
         matches = true;
      } else {
         matches = false;
      }

      if(matches || error.code == 40012) {
         matches = credentialError;
      } else {
         matches = false;
      }

      return matches;
   }

   private static void logLoginSuccess(TokenRequest request) {
      // Any other grant type logs nothing.
      if(request.grantType == GrantType.confirmation_code) {
         PutongApp.eventTracker.track(true, "oldverify_code_succeed_old_signin", true, new Object[0]);
      } else if(request.grantType == GrantType.password) {
         PutongApp.eventTracker.track(true, "oldverify_pass_succeed_old_signin", true, new Object[0]);
      }

   }

   public static Boolean isPendingVerify(SignInBaseAct act, EventType2 event) {
      // True only for a RESUME event while a success is waiting.
      return act.waitingVerify && event == EventType2.RESUME;
   }

   public static void onSignInComplete(SignInBaseAct act, EventType2 event) {
      act.goToMainPage();
   }

   /**
    * Sets result 2 as a successful sign-in does. The V2A and V2B events exclude each other.
    */
   public static void logOneClickSuccess(SignInBaseAct act) {
      act.setStep(2);
      if (AbTestFlags.isOneClickLoginV2A()) {
         PutongApp.eventTracker.track(true, "OneClickLoginV2A.signin.success", false, new Object[0]);
      } else if (AbTestFlags.isOneClickLoginV2B()) {
         PutongApp.eventTracker.track(true, "OneClickLoginV2B.one_click_phone_login.success", false, new Object[0]);
      }
   }

   /**
    * The caller's callback runs before logging and before any navigation.
    */
   public static void onSignInSuccess(SignInBaseAct act, VoidCallback2 callback, TokenRequest request, DefaultHolder result) {
      if (callback != null) {
         callback.call();
      }
      logLoginSuccess(request);
      // wait until the screen is resumed before leaving it
      if (NotificationStyle.isEnabled() && act.getLifecycleState() != EventType2.RESUME) {
         // goToMainPage is not called now. The move waits for a RESUME, which isPendingVerify
         // matches.
         act.waitingVerify = true;
      } else {
         act.goToMainPage();
      }
   }

   /**
    * Loading is hidden first in every case. When onError is given, it gets a label: "inActivated"
    * for 40020, "newDevice" for 40022, otherwise e.toString(), and the switch-to-code path passes
    * nothing.
    */
   public static void onSignInError(SignInBaseAct act, Action1 onError, TokenRequest request, Runnable runnable, Throwable e) {
      act.hideLoading();
      boolean isApiError = e instanceof ApiErrorException;
      if (isApiError && ((ApiErrorException) e).code == 40020) {
         if (onError != null) {
            onError.call("inActivated");
         }
         Dialog2.Builder builder = new Dialog2.Builder(act);
         builder.lifecycleCallback = act;
         // The positive button gets a delayed task holding the same request and runnable, so it
         // can act on the original attempt.
         builder.title(2131690878).content(2131690879).positive(2131689533, new SignInBaseDelayedTask(act, request, runnable))
               .negative(act.getString(2131689481)).show();
      } else if (isApiError && ((ApiErrorException) e).code == 40022) {
         if (onError != null) {
            onError.call("newDevice");
         }
         // Result 2 is set before device verification opens with this request, which that screen
         // reads back from its signindata extra.
         act.setStep(2);
         act.startActivity(VerifyDeviceIntroAct.newIntent(act, request));
         ErrorLogger2.logFinish(act);
      } else if (!AbTestFlags.isCodeFallbackA() && !AbTestFlags.isCodeFallbackB() || TextUtils.isEmpty(request.password)
            || request.codeAction != CodeAction.signin_or_signup || !isApiError
            || !isCredentialError((ApiErrorException) e)) {
         if (onError != null) {
            onError.call(e.toString());
         }
         ErrorLogger2.showError(e);
      } else {
         PopupDialogs.showSwitchToCodeDialog(act, request.username, new SignInBaseRetryAction(act, request));
      }
   }

   /**
    * Passes true to requestLogin where signIn passes false, and uses the loading call without the
    * flag.
    */
   public static void requestSignIn(SignInBaseAct act, TokenRequest request, Runnable runnable) {
      act.showLoading(2131690204);
      PutongApp.requestLogin(request, true, runnable).subscribe(new SignInBaseRequestHandler(act, request), new SignInBaseErrorHandler(act));
   }

   public static void goToVerifyCodeInput(SignInBaseAct act, TokenRequest request) {
      // Only a username with a space under fallback A opens code input. parts[0] is parsed as the
      // country code, so "1 5550100" gives code 1 and number 5550100. This screen finishes whether
      // or not code input opens.
      if (request.username.contains(" ") && AbTestFlags.isCodeFallbackA()) {
         String[] parts = request.username.split(" ");
         int countryCode = Integer.valueOf(parts[0]);
         String mobileNumber = parts[1];
         if (mobileNumber == null) {
            PutongApp.crashReporter.logException(new Exception("mobileNumber == null in SignInBaseAct on line 148"));
         }
         act.startActivity(VerifyCodeInputAct.createIntent(act, CodeAction.signin_or_signup, countryCode, mobileNumber));
      }
      act.finish();
   }

   /**
    * Applies the same deferral rule as onSignInSuccess, with no caller callback.
    */
   public static void onLoginResult(SignInBaseAct act, TokenRequest request, DefaultHolder result) {
      logLoginSuccess(request);
      if (NotificationStyle.isEnabled() && act.getLifecycleState() != EventType2.RESUME) {
         act.waitingVerify = true;
      } else {
         act.goToMainPage();
      }
   }

   public static void onRequestError(SignInBaseAct act, Throwable e) {
      act.hideLoading();
      ErrorLogger2.showError(e);
   }

   @Override
   public void onActReady() {
      super.onActReady();
      // The lifecycle subscription exists only when NotificationStyle is enabled, the only case in
      // which waitingVerify is ever set.
      if(NotificationStyle.isEnabled()) {
         OnSubscribeFilter filter = new OnSubscribeFilter(this.lifecycleEvents, new SignInBaseMapper(this));
         (Observable.unsafeCreate(filter)).subscribe(new SignInBaseResultHandler(this));
      }

   }

   public final void signIn(TokenRequest request, VoidCallback2 onSuccess, Action1<String> onError) {
      this.showLoadingWithFlag(2131690204, true);
      // The same task instance goes to requestLogin and to the failure handler, which passes it on
      // to onSignInError's dialog.
      Runnable task = new SignInBaseTask(this);
      PutongApp.requestLogin(request, false, task).subscribe(new SignInBaseChainHandler(this, onSuccess, request), new SignInBaseFailureHandler(this, onError, request, task));
   }


   /** Signs in with the sign-in screens' form, sent as its token request. */
   public void signIn(SignInRequest request, VoidCallback2 onSuccess, Action1<String> onError) {
      signIn(request.toTokenRequest(), onSuccess, onError);
   }

   /** The screen's setup as it is created; a screen reads its intent first, then calls this. */
   public void initialize(Bundle savedInstanceState) {
   }

   @Override
   public void onInitialize(Bundle savedInstanceState) {
      super.onInitialize(savedInstanceState);
      // Runs after super.onInitialize, so a subclass's initialize sees the base setup already
      // done.
      initialize(savedInstanceState);
   }

   /** Marks the step as done for the screen that opened this one (2: signed in). */
   public void completeStep(int resultCode) {
      setStep(resultCode);
   }

   /** Marks the sign-in as done for the screen that opened this one. */
   final void setStep(int resultCode) {
      setResultCode(resultCode);
   }

   final void showLoadingWithFlag(int messageRes, boolean cancelable) {
      showLoading(messageRes, cancelable);
   }
}
