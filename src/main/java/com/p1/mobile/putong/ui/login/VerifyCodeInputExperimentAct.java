/*
 * Drives the phone verification-code screen used for sign up, sign in and password reset. The
 * launching intent, built by createIntent, supplies the reason, the phone number and the sign-up
 * data. An on-create listener then either requests a code or resumes a running countdown. The code
 * input or the Next button triggers verifyAction, which checks the code with the account API and,
 * on success, navigates according to the reason. The resend countdown and the verify attempt
 * counter are static, so they outlive one screen and are shared by every instance; the countdown
 * is dropped when the screen opens for a different phone number.
 */
package com.p1.mobile.putong.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.ui.account.SignInBaseAct;
import com.p1.mobile.putong.ui.accountnew.PasswordResetNewAct;
import com.p1.mobile.putong.ui.accountnew.SignUpProfileImageAct;

import java.util.concurrent.TimeUnit;

import app.model.ErrorLogger2;
import app.model.ListUtils;
import app.model.ToastHelper;
import app.model.PhoneFormatter;
import app.model.SignUpModel;
import app.model.AbTestUtils;
import app.model.DeviceIds;
import app.model.ViewUtils;
import app.model.CodeInputView;
import app.model.ApiClient2;
import app.model.Analytics;
import app.model.Device;
import app.model.SignInRequest;
import app.model.SignInMethod;
import app.model.SignUpInfo;
import app.model.CodeAction;
import app.model.Transformers;
import app.model.cbT;
import app.model.VerifyCodeCachedStream;
import app.model.VerifyCodeScheduler;
import app.model.VerifyCodeMainThreadScheduler;
import app.model.LoginPreviewSubscription;
import app.model.VerifyCodeScreenAction;
import app.model.VerifyCodeObserveOnOperator;
import app.model.VerifyCodeBackpressureDropOperator;
import app.model.VerifyCodeTakeOperator;
import app.model.LoginPreviewLiftedSource;
import app.model.VerifyCodeIntervalSource;
import app.model.VerifyCodeRingBufferSize;
import app.model.VerifyCodeScalarStream;
import app.model.SubmitButton;
import app.model.AppTextView;
import app.model.LoginButtonHelper;
import rx.schedulers.Schedulers;

public class VerifyCodeInputExperimentAct extends SignInBaseAct {
  /**
   * Shared countdown stream kept across screen instances; while it is null, the on-create listener
   * requests a new code instead of resuming a countdown.
   */
  public static cbT<Long> resendCountdown;

  public AppTextView descriptionText;
  public AppTextView phoneNumberText;
  public CodeInputView codeInputView;
  public AppTextView resendButton;
  public AppTextView countdownText;
  public SubmitButton nextButton;
  private CodeAction reason;
  private int countryCode;
  private String phoneNumber;
  private boolean isNewDevice;
  private SignUpModel.SignUpData signUpData;
  private SignUpInfo signUpInfo = new SignUpInfo();
  /**
   * Static, so attempts carry over between instances; it is only set back to 0 when a code request
   * succeeds.
   */
  private static int verifyAttemptCount = 0;
  private boolean needFillIn;
  /**
   * Set once sign-up navigation runs, so finish skips the exit event.
   */
  private boolean signUpNavigated;
  /**
   * Phone number of the previous screen, compared in initialize to decide whether resendCountdown
   * can be reused.
   */
  private static String lastPhoneNumber;

  @Override
  public final void initialize(Bundle savedInstanceState) {
    // These extra keys must match the ones written by createIntent.
    this.reason = (CodeAction) this.getIntent().getSerializableExtra("REASON");
    this.countryCode = this.getIntent().getIntExtra("COUNTRY_CODE", 0);
    this.phoneNumber = this.getIntent().getStringExtra("PHONE_NUMBER");
    this.isNewDevice = this.getIntent().getBooleanExtra("IS_NEW_DEVICE", false);
    this.signUpData = (SignUpModel.SignUpData) this.getIntent().getSerializableExtra("SIGNUP_DATA");
    this.needFillIn = this.getIntent().getBooleanExtra("NEED_FILL_IN", false);

    this.signUpInfo.language = getLanguage();
    this.signUpInfo.countryCode = this.countryCode;
    this.signUpInfo.phoneNumber = this.phoneNumber;
    this.signUpInfo.reason = this.reason;
    // Four digits, matching the length check that enables the Next button.
    this.signUpInfo.codeLength = 4;

    // PHONE_NUMBER must be present, since equals is called on it. Reopening for the same number
    // keeps the running countdown, so no new code is requested; a different number clears it.
    if (!this.phoneNumber.equals(VerifyCodeInputExperimentAct.lastPhoneNumber)) {
      VerifyCodeInputExperimentAct.resendCountdown = null;
    }
    VerifyCodeInputExperimentAct.lastPhoneNumber = this.phoneNumber;

    super.initialize(savedInstanceState);

    if (this.reason == CodeAction.signin) {
      if (this.isNewDevice) {
        this.setTitle(R.string.COM_FRIEND_CARD_LOGIN);
      } else {
        this.setTitle(R.string.VC_COM_SIGN_IN);
      }
      // The show event is only tracked for sign in on a known device.
      if (!this.isNewDevice) {
        Analytics.tracker.track(true, "pre_login.verification_code_page.show", false);
      }
    } else {
      this.setTitle(R.string.COM_FRIEND_CARD_LOGIN);
    }
  }

  @Override
  public void finish() {
    super.finish();
    // The exit event is skipped once the user has moved on to the next sign-up screen, while the
    // finished event is tracked on every sign-up finish.
    if (!signUpNavigated && reason == CodeAction.signup) {
      Analytics.tracker
          .track(true, "newsignup_v2_veri_code_page_exit",true);
    }
    if (reason == CodeAction.signup) {
      Analytics.tracker
          .track(true, "newsignup_v2_veri_code_page_finished", true);
    }
  }

  @Override
  protected final View createContentView(LayoutInflater inflater, ViewGroup parent) {
    final View view = inflater.inflate(com.p1.mobile.putong.R.layout.sign_up_verify, parent, false);
    // Views are found by child position, not by id. Root child 0, then its child 0, holds the
    // description, phone number and code input at indexes 0 to 2, plus a row at index 3 with the
    // resend button and countdown. Root child 1 is the Next button. Reordering the layout breaks
    // these casts.
    this.descriptionText = (AppTextView) ((ViewGroup)((ViewGroup)((ViewGroup)view).getChildAt(0)).getChildAt(0)).getChildAt(0);
    this.phoneNumberText = (AppTextView) ((ViewGroup)((ViewGroup)((ViewGroup)view).getChildAt(0)).getChildAt(0)).getChildAt(1);
    this.codeInputView = (CodeInputView) ((ViewGroup)((ViewGroup)((ViewGroup)view).getChildAt(0)).getChildAt(0)).getChildAt(2);
    this.resendButton = (AppTextView) ((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)view).getChildAt(0)).getChildAt(0)).getChildAt(3)).getChildAt(0);
    this.countdownText = (AppTextView) ((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)view).getChildAt(0)).getChildAt(0)).getChildAt(3)).getChildAt(1);
    this.nextButton = (SubmitButton) ((ViewGroup) view).getChildAt(1);
    return view;
  }

  /**
   * The extra keys written here are the ones initialize reads back.
   */
  public static Intent createIntent(Act from, CodeAction reason, int countryCode,
      String phoneNumber, SignUpModel.SignUpData signUpData, boolean needFillIn, boolean isNewDevice) {
    final Intent intent = new Intent(from, VerifyCodeInputExperimentAct.class);
    intent.putExtra("REASON", reason);
    intent.putExtra("COUNTRY_CODE", countryCode);
    intent.putExtra("PHONE_NUMBER", phoneNumber);
    intent.putExtra("IS_NEW_DEVICE", isNewDevice);
    intent.putExtra("NEED_FILL_IN", needFillIn);
    intent.putExtra("SIGNUP_DATA", signUpData);
    return intent;
  }

  /**
   * Clears the entered code and asks the account API for a new one using signUpInfo. Success
   * starts a fresh countdown and hides the resend link; failure shows the resend link again so the
   * user can retry.
   */
  private Runnable resendCodeAction = () -> {
    this.codeInputView.setText("");

    if (reason == CodeAction.signup) {
      Analytics.tracker.track(true, "signup.conformation.code.request", false);
    }
    Analytics.accountApi
            .requestCode(this.signUpInfo)
            .ॱ(s -> {
              this.hideLoading();
              // A successfully sent code grants a fresh set of five verify attempts.
              verifyAttemptCount = 0;
              // Countdown: one tick per second, 60 ticks in total.
              TimeUnit unit = TimeUnit.SECONDS;
              var computation = Schedulers.computation();
              cbT ticks = cbT.ˎ(new VerifyCodeIntervalSource(1L, 1L, unit, computation));
              VerifyCodeBackpressureDropOperator operator = VerifyCodeBackpressureDropOperator.If.dpw;
              cbT lifted = cbT.ˎ(new LoginPreviewLiftedSource(ticks.dmc, operator));
              VerifyCodeTakeOperator take = new VerifyCodeTakeOperator<>(60);
              cbT limited = cbT.ˎ(new LoginPreviewLiftedSource(lifted.dmc, take));
              VerifyCodeScheduler targetScheduler = VerifyCodeMainThreadScheduler.ˊⅠ();
              int bufferSize = VerifyCodeRingBufferSize.SIZE;
              cbT observed;
              // A scalar stream is moved onto targetScheduler through its own method; any other
              // stream gets an observe-on operator with the shared buffer size lifted onto it.
              if (limited instanceof VerifyCodeScalarStream) {
                observed = ((VerifyCodeScalarStream) limited).ˎ(targetScheduler);
              } else {
                VerifyCodeObserveOnOperator observeOn = new VerifyCodeObserveOnOperator<>(targetScheduler, false, bufferSize);
                observed = cbT.ˎ(new LoginPreviewLiftedSource(limited.dmc, observeOn));
              }
              // Stored in the static field so a later instance for the same phone number can
              // resume it instead of requesting another code.
              resendCountdown = VerifyCodeCachedStream.ॱ(observed.ͺ(Transformers.standard()), 1);
              this.startCountdown();
              LoginButtonHelper.setVisible(this.countdownText, true);
              LoginButtonHelper.setVisible(this.resendButton, false);

              if (reason == CodeAction.signup) {
                Analytics.tracker.track(true,
                    "signup.conformation.code.request.succeed", false);
              }
            }, e -> {
              ErrorLogger2 reporter = ErrorLogger2.INSTANCE;

              if (reason == CodeAction.signup) {
                Analytics.tracker.track(true,
                    "signup.conformation.code.request.failed", false);
              }
              this.hideLoading();
              LoginButtonHelper.setVisible(this.resendButton, true);
              this.resendButton.setText(R.string.VC_COM_RESEND);
              // Tapping the link reruns this same action.
              ViewUtils.setClickableText(this.resendButton, getString(R.string.VC_REGISTER_RESEND_SMS), () -> this.resendCodeAction.run());
              ViewUtils.showError(e);
            });
  };

  /**
   * Verifies the entered code and, if the server accepts it, runs the navigation chosen for the
   * reason.
   */
  private VerifyCodeScreenAction verifyAction = () -> {
    // Post-increment: calls made while the counter is 0 to 4 verify, so five attempts go through.
    // The sixth and later calls only clear the input and show a warning, until a new code request
    // resets the counter; the counter also grows on those refused calls.
    if (verifyAttemptCount++ < 5) {
      VerifyCodeScreenAction navigateAction = null;

      // An unparsable entry is sent as 0; see readEnteredCode.
      signUpInfo.code = readEnteredCode();

      if (reason == CodeAction.signup) {
        navigateAction = () -> {
          signUpNavigated = true;
          if (needFillIn) {
            startActivity(SignUpInfoExperimentAct.createIntent(this, signUpInfo, false, false,
                true, true, false));
          } else {
            // Only blank or non-positive fields of signUpData are filled from signUpInfo, so
            // values supplied by the caller win.
            if (TextUtils.isEmpty(signUpData.phoneNumber)) {
              signUpData.phoneNumber = signUpInfo.phoneNumber;
            }
            if (signUpData.countryCode <= 0) {
              signUpData.countryCode = signUpInfo.countryCode;
            }
            if (signUpData.code <= 0) {
              signUpData.code = signUpInfo.code;
            }
            startActivity(SignUpProfileImageAct.createIntent(this, signUpData));
          }
        };
      } else if (reason == CodeAction.forgot_password) {
        navigateAction = () -> {
          startActivity(PasswordResetNewAct.createIntent(this, signUpInfo));
          // Password reset closes this screen after starting the next one.
          finish();
        };
      } else if (reason == CodeAction.signin) {
        navigateAction = () -> {
          final SignInRequest signIn = new SignInRequest();
          signIn.code = readEnteredCode();
          // The phone is the country code and the number joined by a space, for example 86 and
          // 1234567 give "86 1234567".
          signIn.phone = countryCode + " " + phoneNumber;

          signIn.device = new Device();
          signIn.device.id = DeviceIds.current();
          signIn.method = SignInMethod.confirmation_code;

          signIn(signIn,() -> {
            if (!isNewDevice) {
              Analytics.tracker.track(true, "pre_login.verification_code_page.log_in_success", false);
            }
          }, null);
        };
      }
      // navigateAction is assigned in several branches, so it is copied into a local the response
      // lambda can capture.
      VerifyCodeScreenAction finalNavigateAction = navigateAction;
      showLoading(R.string.VC_COM_LOADING);

      if (reason == CodeAction.signup) {
        Analytics.tracker
            .track(true, "signup.conformation.code.verify", false);
      }
      Analytics.accountApi
              .verifyCode(this.signUpInfo)
              .ॱ(response -> {
                if (reason == CodeAction.signup) {
                  Analytics.tracker
                      .track(true, "signup.conformation.code.verify.succeed",false);
                }
                // The base class is told step 2 is complete before navigation runs.
                super.completeStep(2);
                hideLoading();

                finalNavigateAction.ιᵣ();
              },
                  e -> {
                if (reason == CodeAction.signup) {
                  Analytics.tracker
                      .track(true,
                          "signup.conformation.code.verify.failed", false);
                }
                ErrorLogger2 reporter = ErrorLogger2.INSTANCE;
                // A rejected code clears the input so the user can type again; the attempt still
                // counts toward the limit of five.
                this.codeInputView.setText("");
                hideLoading();
                ViewUtils.showError(e);
              });
    } else {
      this.codeInputView.setText("");
      ToastHelper.show(R.string.VC_REGISTER_CODE_WARNING);
    }
  };

  {
    // Registered in an instance initializer, so it is in place before the activity is created.
    addOnCreateListener(bundle -> {
      if (reason == CodeAction.signup) {
        Analytics.tracker
            .track(true, "landingpage.signup.phone_verification.shown", false);

        Analytics.eventLogger.log(
            "pre_signin.signup.phone_verification.show",
            "pre_signin",
            null,
            "impression",
            null);

      }
      this.phoneNumberText.setText(PhoneFormatter.format(countryCode, phoneNumber));
      this.descriptionText.setText(R.string.VC_REGISTER_WITHOUT_HESITATION);

      // Without a stored countdown a code is requested now; otherwise the countdown for the same
      // number resumes and no new SMS is sent.
      if (VerifyCodeInputExperimentAct.resendCountdown == null) {
        this.showLoading(R.string.VC_COM_LOADING);

        signUpInfo.language = getLanguage();

        this.resendCodeAction.run();
      } else {
        this.startCountdown();
      }

      this.codeInputView.setOnCompleteAction(this.verifyAction);
      this.codeInputView.setListener(s-> {
        // Next is enabled only when exactly four characters are entered.
        LoginButtonHelper.setEnabled(this.nextButton, s.length() == 4);
      });
      // Sets the starting state from any text already in the input.
      LoginButtonHelper.setEnabled(this.nextButton,
          (this.codeInputView.text != null ? this.codeInputView.text.toString() : "").length() == 4);
      this.nextButton.setOnClickListener(view -> onVerifyClick(this, view));
    });
  }

  /**
   * Dropping the stream makes the next screen opening request a new code.
   */
  public static void resetCountdown() {
    resendCountdown = null;
  }

  public static void logError(Throwable error) {
    ErrorLogger2 reporter = ErrorLogger2.INSTANCE;
  }

  /**
   * Next button path; it runs the same verifyAction that the code input runs when complete.
   */
  public static void onVerifyClick(VerifyCodeInputExperimentAct act, View view) {
    act.verifyAction.ιᵣ();
  }

  /**
   * Subscribes to the shared stream through bindToLifecycle. Each tick shows the remaining
   * seconds, and completion swaps the countdown for the resend link.
   */
  private void startCountdown() {
    bindToLifecycle(resendCountdown)
            .ˋ(count -> {
              // Remaining seconds: count 0 shows 59, and count 59 shows 0.
              final int index = (int) (60 - count - 1);
              this.countdownText.setText(getString(R.string.VC_REGISTER_COUNTDOWN, index));
            }, VerifyCodeInputExperimentAct::logError,() -> {
              // Completion shows 60 again and hands control to the resend link, which reruns
              // resendCodeAction.
              this.countdownText.setText(getString(R.string.VC_REGISTER_COUNTDOWN, 60));
              LoginButtonHelper.setVisible(this.resendButton, true);
              LoginButtonHelper.setVisible(this.countdownText, false);
              this.resendButton.setText(R.string.VC_COM_RESEND);
              ViewUtils.setClickableText(this.resendButton, getString(R.string.VC_REGISTER_RESEND_SMS), () -> this.resendCodeAction.run());
            });
  }

  /**
   * Maps the locale code's prefix to a server language tag: zh, en, ko and ja become zh-CN, en-US,
   * ko-KR and ja-JP, and anything else falls back to en-US, for example fr-FR gives en-US.
   */
  public static String getLanguage() {
    return ApiClient2.getLocaleCode().startsWith("zh")
        ? "zh-CN"
        : (ApiClient2.getLocaleCode().startsWith("en")
            ? "en-US"
            : (ApiClient2.getLocaleCode().startsWith("ko")
                ? "ko-KR"
                : (ApiClient2.getLocaleCode().startsWith("ja")
                    ? "ja-JP"
                    : "en-US")));
  }

  /**
   * Normalizes the text with ListUtils.normalize and parses it. Empty or non-numeric input returns
   * 0 instead of throwing, and leading zeros are lost, for example 0123 becomes 123.
   */
  private int readEnteredCode() {
    try {
      return Integer.parseInt(ListUtils.normalize(
          this.codeInputView.text != null ? this.codeInputView.text.toString() : ""));
    } catch (Exception e) {
      ErrorLogger2 reporter = ErrorLogger2.INSTANCE;
      return 0;
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // The password-login item is shown only for sign in on a known device; it uses the log_out id,
    // which onOptionsItemSelected handles.
    if (this.reason == CodeAction.signin && !this.isNewDevice) {
      menu.add(Menu.NONE, R.id.log_out, Menu.NONE, R.string.VC_COM_VERIFY_PHONE_PASSWORD_LOGIN)
              .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
      return true;
    }

    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // homePressed makes the next onBackPressed skip its back-key events; that call then resets the
    // flag.
    if (item.getItemId() == android.R.id.home) {
      BackNavigator.navigateBack();
      homePressed = true;

      if (reason == CodeAction.signup) {
        Analytics.tracker
            .track(true,"newsignup_v2_veri_code_page_back_clicked", true);
      }

      return true;
    } else if (item.getItemId() == R.id.log_out) {
      // Switches to password login: it opens the phone input screen for sign in with this number
      // and closes this one.
      final SignInRequest signIn = new SignInRequest();
      signIn.phone = countryCode + " " + ListUtils.normalize(phoneNumber);
      signIn.code = countryCode;

      Analytics.tracker.track(true, "pre_login.password_button.click", false);
      startActivity(
          PhoneNumberInputExperimentAct.createIntent(this, CodeAction.signin, signIn,
              signUpData, false));
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  private boolean homePressed = false;

  @Override
  public void onBackPressed() {
    super.onBackPressed();

    if (!this.homePressed) {
      if (reason == CodeAction.signup) {
        Analytics.tracker
            .track(true, "newsignup_v2_veri_code_page_back_entity_clicked",true);
      }
      // Variants are checked in the order b, c, d, so at most one event pair is logged.
      if (AbTestUtils.isProfilePageExpB()) {
        Analytics.tracker.track(true, "ProfilePageExp_b.verifycodepage.back", false);
        Analytics.eventLogger.log("ProfilePageExp_b.verifycodepage.back", null, null, "cancel", null);
      } else if (AbTestUtils.isProfilePageExpC()) {
        Analytics.tracker.track(true, "ProfilePageExp_c.verifycodepage.back", false);
        Analytics.eventLogger.log("ProfilePageExp_c.verifycodepage.back", null, null, "cancel", null);
      } else if (AbTestUtils.isProfilePageExpD()) {
        Analytics.tracker.track(true, "ProfilePageExp_d.verifycodepage.back", false);
        Analytics.eventLogger.log("ProfilePageExp_d.verifycodepage.back", null, null, "cancel", null);
      }
    }

    // Reset on every back, so one up press suppresses only one set of back events.
    homePressed = false;
  }

  private LoginPreviewSubscription homeSubscription;

  {
    // Subscribed in an instance initializer and released in onDestroy.
    this.homeSubscription = this.homeEvents().ʻ((event) -> {
      // Only a null event on the sign-up path is tracked.
      if (event == null && reason == CodeAction.signup) {
        Analytics.tracker.track(true, "newsignin_v2_veri_code_page_home_pressed", true);
      }
    });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    // Unsubscribing stops the home-event handler once the screen is destroyed.
    if (this.homeSubscription != null) {
      this.homeSubscription.unsubscribe();
    }
  }
}
