/*
 * Collects a name and an ID number to verify the user's identity before withdrawing, or shows an
 * existing verification read-only. The constructor subscribes to the wallet's verifyInfo on the
 * main thread and to page states filtered to the active one. It also creates the keyboard task
 * that onResumed posts. Submitting validates the ID number locally and then calls
 * startIdentityVerify. The auth screen opened by startZhiMaAuth reports back through
 * onActivityResult, whose encoded query is sent to submitZhiMaResult. The inputTouched flag is set
 * when the user touches or focuses an input and cleared on submit, cancel or a verified state; it
 * decides whether onStepChanged drops focus and hides the keyboard. Most behavior lives in static
 * methods taking the activity as self.
 */
package com.p1.mobile.putong.core.ui.wallet;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.ZhiMaAuthAct;

import app.model.AlbumTitleView;
import app.model.PutongApp;
import app.model.ErrorTrace;
import l.IdNumberValidator;
import app.model.IdentityInfo;
import app.model.InputEditText;
import l.LoadOption;
import app.model.Network;
import app.model.EventType2;
import com.p1.mobile.putong.R;
import l.SubmitGuard;
import l.TextChangeEvent;
import app.model.ToastUtil;
import app.model.UiHandler;
import l.VerifyInputCombiner;
import app.model.ViewUtils;
import l.WithdrawVerifyCodeRowClick;
import l.WithdrawVerifyCodeTouch;
import l.WithdrawVerifyContractAction;
import l.WithdrawVerifyErrorAction;
import l.WithdrawVerifyInfoAction;
import l.WithdrawVerifyInitAction;
import l.WithdrawVerifyKeyboardRunnable;
import l.WithdrawVerifyNameRowClick;
import l.WithdrawVerifyNameTouch;
import l.WithdrawVerifyRootClick;
import l.WithdrawVerifyStateAction;
import l.WithdrawVerifyStateFilter;
import l.WithdrawVerifySubmitClick;
import l.WithdrawVerifySubmitErrorAction;
import l.WithdrawVerifySuccessAction;
import l.WithdrawVerifyTextAction;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.util.RxRingBuffer;
import app.model.ResultSubscriber;
public class WithdrawVerifyAct extends PutongAct {

  /**
   * Posted 100 ms after each resume and removed on pause, so a pending run is dropped when the
   * screen pauses.
   */
  private Runnable showKeyboardTask;
  public AlbumTitleView backButton;
  public RelativeLayout inputPanel;
  /**
   * True once the user has touched or focused an input; while true, onStepChanged leaves focus and
   * the keyboard alone.
   */
  private boolean inputTouched = false;
  public InputEditText nameInput;
  public InputEditText codeInput;
  public RelativeLayout nameRow;
  public RelativeLayout submitRow;
  public LinearLayout submitButton;
  public AlbumTitleView nameLabel;
  public AlbumTitleView codeLabel;
  public AlbumTitleView statusText;
  public AlbumTitleView resultText;
  public AlbumTitleView toolbar;
  public FrameLayout rootLayout;

  public WithdrawVerifyAct() {
    addOnCreate(new WithdrawVerifyInitAction(this));
    // Results are delivered on Android's main thread, where view updates are allowed.
    Observable initState = bindToLifecycle(PutongApp.instance.wallet.verifyInfo.observe(AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE));
    WithdrawVerifyInfoAction onInfoLoaded = new WithdrawVerifyInfoAction(this);
    String initTag = ErrorTrace.caller(new Exception());
    initState.subscribe(new ResultSubscriber(initTag, onInfoLoaded));
    // Only the page states accepted by isVerifyStep reach onStepChanged
    Observable pageStates = this.pageStates();
    WithdrawVerifyStateFilter stepFilter = WithdrawVerifyStateFilter.INSTANCE;
    OnSubscribeFilter filtered = new OnSubscribeFilter<>(pageStates, stepFilter);
    // unsafeCreate wraps the OnSubscribeFilter directly, turning the filtered source back into an
    // Observable.
    Observable verifySteps = Observable.unsafeCreate(filtered);
    WithdrawVerifyStateAction onStep = new WithdrawVerifyStateAction(this);
    String callerTag = ErrorTrace.caller(new Exception());
    verifySteps.subscribe(new ResultSubscriber(callerTag, onStep));
    this.showKeyboardTask = new WithdrawVerifyKeyboardRunnable(this);
  }

  private boolean onNameTouch(View v, MotionEvent event) {
    // Action 0 is MotionEvent.ACTION_DOWN, so the cursor appears as soon as the finger lands;
    // returning false lets the EditText still handle the touch itself.
    if(event.getAction() == 0) {
      this.nameInput.setCursorVisible(true);
    }

    this.inputTouched = true;
    return false;
  }

  private boolean onCodeTouch(View v, MotionEvent event) {
    if(event.getAction() == 0) {
      this.codeInput.setCursorVisible(true);
    }

    this.inputTouched = true;
    return false;
  }

  @Override
  public final void onResumed() {
    super.onResumed();
    // showKeyboard only acts if some view holds focus when the delay ends.
    UiHandler.postDelayed(this, this.showKeyboardTask, 100L);
  }

  @Override
  public final void onPaused() {
    // The pending keyboard task is cancelled before the keyboard is hidden, so it cannot reopen it
    // after the pause.
    UiHandler.removeCallbacks(this.showKeyboardTask);
    this.hideSoftInput(2);
    super.onPaused();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request code 9 matches the one startZhiMaAuth passes; resultCode -1 is Activity.RESULT_OK. A
    // result without a verification_result Uri does nothing.
    if(requestCode == 9) {
      if(resultCode == -1) {
        Uri verificationResult = (Uri)data.getParcelableExtra("verification_result");
        if(verificationResult != null) {
          String encodedQuery = verificationResult.getEncodedQuery();
          this.showProgress(R.string.loading);
          Observable submit = PutongApp.instance.wallet.submitZhiMaResult(encodedQuery);
          // Both actions are built with false; in onVerifySuccess and onVerifyError that flag
          // decides whether the activity finishes.
          WithdrawVerifySuccessAction onSuccess = new WithdrawVerifySuccessAction(this, false);
          WithdrawVerifyErrorAction onError = new WithdrawVerifyErrorAction(this, false);
          String callerTag = ErrorTrace.caller(new Exception());
          submit.subscribe(new ResultSubscriber(callerTag, onSuccess, onError));
        }

      }
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
    View view = inflater.inflate(R.layout.act_withdraw_verify, container, false);
    this.rootLayout = (FrameLayout)view;
    ViewGroup root = (ViewGroup)view;
    // Views are resolved by child position: root child 0 is a container of five rows, and root
    // child 1 is the submit button. submitRow is the row that holds codeLabel and codeInput.
    // Reordering act_withdraw_verify breaks these casts.
    this.toolbar = (AlbumTitleView)((ViewGroup)root.getChildAt(0)).getChildAt(0);
    this.inputPanel = (RelativeLayout)((ViewGroup)root.getChildAt(0)).getChildAt(1);
    this.backButton = (AlbumTitleView)((ViewGroup)((ViewGroup)root.getChildAt(0)).getChildAt(1)).getChildAt(0);
    this.statusText = (AlbumTitleView)((ViewGroup)((ViewGroup)root.getChildAt(0)).getChildAt(1)).getChildAt(1);
    this.nameRow = (RelativeLayout)((ViewGroup)root.getChildAt(0)).getChildAt(2);
    this.nameLabel = (AlbumTitleView)((ViewGroup)((ViewGroup)root.getChildAt(0)).getChildAt(2)).getChildAt(0);
    this.nameInput = (InputEditText)((ViewGroup)((ViewGroup)root.getChildAt(0)).getChildAt(2)).getChildAt(1);
    this.submitRow = (RelativeLayout)((ViewGroup)root.getChildAt(0)).getChildAt(3);
    this.codeLabel = (AlbumTitleView)((ViewGroup)((ViewGroup)root.getChildAt(0)).getChildAt(3)).getChildAt(0);
    this.codeInput = (InputEditText)((ViewGroup)((ViewGroup)root.getChildAt(0)).getChildAt(3)).getChildAt(1);
    this.resultText = (AlbumTitleView)((ViewGroup)root.getChildAt(0)).getChildAt(4);
    this.submitButton = (LinearLayout)root.getChildAt(1);
    return view;
  }

  public static void initView(WithdrawVerifyAct self, Bundle savedInstanceState) {
    self.setTitle(R.string.withdraw_verify_title);
    self.nameRow.setOnClickListener(new WithdrawVerifyNameRowClick(self));
    self.submitRow.setOnClickListener(new WithdrawVerifyCodeRowClick(self));
    self.nameInput.setOnTouchListener(new WithdrawVerifyNameTouch(self));
    self.codeInput.setOnTouchListener(new WithdrawVerifyCodeTouch(self));
    // combineLatest emits once both inputs have produced a text event, then on every later change
    // to either, merging the two through VerifyInputCombiner.
    Observable inputChanges = Observable.combineLatest(self.nameInput.textChanges(), self.codeInput.textChanges(), VerifyInputCombiner.INSTANCE);
    WithdrawVerifyTextAction onInputChanged = new WithdrawVerifyTextAction(self);
    String callerTag = ErrorTrace.caller(new Exception());
    inputChanges.subscribe(new ResultSubscriber(callerTag, onInputChanged));
    self.submitButton.setOnClickListener(new WithdrawVerifySubmitClick(self));
    self.rootLayout.setOnClickListener(new WithdrawVerifyRootClick(self));
  }

  public static void renderState(WithdrawVerifyAct self, IdentityInfo data) {
    // An empty or null idNumber means no verification is stored, so the editable form is shown;
    // otherwise the stored name and number are displayed.
    if(TextUtils.isEmpty(data.idNumber)) {
      // Not verified yet: let the user fill in the form
      self.getWindow().setSoftInputMode(5);
      self.inputTouched = true;
      self.nameInput.requestFocus();
      ViewUtils.setShown(self.inputPanel, false);
      self.nameInput.setEnabled(true);
      self.codeInput.setEnabled(true);
      ViewUtils.setShown(self.submitButton, true);
      ViewUtils.setShown(self.resultText, false);
      ViewUtils.setShown(self.toolbar, true);
    } else {
      // Already verified: show the stored data read-only
      self.nameInput.clearFocus();
      self.codeInput.clearFocus();
      self.hideSoftInput(2);
      self.inputTouched = false;
      self.nameInput.setText(data.name);
      self.codeInput.setText(data.idNumber);
      self.statusText.setText(R.string.withdraw_verify_verified);
      ViewUtils.setShown(self.inputPanel, true);
      ViewUtils.setShown(self.submitButton, false);
      self.nameInput.setEnabled(false);
      // Row listeners are removed as well as the inputs disabled, so tapping the rows does nothing
      // while verified.
      self.nameRow.setOnClickListener(null);
      self.codeInput.setEnabled(false);
      self.submitRow.setOnClickListener(null);
      ViewUtils.setShown(self.resultText, true);
      ViewUtils.setShown(self.toolbar, false);
    }

  }

  public static Boolean isVerifyStep(EventType2 state) {
    // Only ACTIVE passes; every other state is filtered out before reaching onStepChanged.
    return state == EventType2.ACTIVE?Boolean.valueOf(true):Boolean.valueOf(false);
  }

  public static void onStepChanged(WithdrawVerifyAct self, EventType2 state) {
    // The state itself is not read; if the user has not touched an input, focus, cursors and the
    // keyboard are all dropped.
    if(!self.inputTouched) {
      self.nameInput.clearFocus();
      self.codeInput.clearFocus();
      self.codeInput.setCursorVisible(false);
      self.nameInput.setCursorVisible(false);
      self.hideSoftInput(2);
    }

  }

  public static void showKeyboard(WithdrawVerifyAct self) {
    // With no focused view there is nothing to show the keyboard for, so the task does nothing.
    if(self.getCurrentFocus() != null) {
      self.showSoftInput(self.getCurrentFocus(), 0);
    }

  }

  public static void onVerifySuccess(WithdrawVerifyAct self, boolean shouldClearForm, Boolean result) {
    self.hideProgress();
    ToastUtil.showSuccess(R.string.withdraw_verify_success);
    // When the flag is false the activity stays open after the success toast.
    if(shouldClearForm) {
      self.finish();
    }

  }

  public static void onVerifyError(WithdrawVerifyAct self, boolean shouldClearForm, Throwable error) {
    self.hideProgress();
    // Two specific API error codes get dedicated messages; any other code, and any non-API error,
    // falls back to the generic failure message. The activity finishes afterwards only when the
    // flag is set.
    if(error instanceof Network.Errors.ApiError) {
      Network.Errors.ApiError apiError = (Network.Errors.ApiError)error;
      if(apiError.code == 41908) {
        ToastUtil.showError(R.string.withdraw_verify_error_41908);
      } else if(apiError.code == 41909) {
        ToastUtil.showError(R.string.withdraw_verify_error_41909);
      } else {
        ToastUtil.showError(R.string.withdraw_verify_failed);
      }
    } else {
      ToastUtil.showError(R.string.withdraw_verify_failed);
    }

    if(shouldClearForm) {
      self.finish();
    }

  }

  public static void focusNameInput(WithdrawVerifyAct self, View view) {
    self.nameInput.setCursorVisible(true);
    self.nameInput.requestFocus();
    self.showSoftInput(self.nameInput, 0);
    // Marking the input touched keeps onStepChanged from hiding the keyboard just opened.
    self.inputTouched = true;
  }

  public static void focusCodeInput(WithdrawVerifyAct self, View view) {
    self.codeInput.setCursorVisible(true);
    self.codeInput.requestFocus();
    self.showSoftInput(self.codeInput, 0);
    self.inputTouched = true;
  }

  public static void onNameChanged(WithdrawVerifyAct self, TextChangeEvent e) {
    // The event itself is not read; enabling depends only on the name text being non-empty, and
    // the ID number is checked later by onSubmitClick.
    self.submitButton.setEnabled(!TextUtils.isEmpty(self.nameInput.getText()));
  }

  public static void onSubmitClick(WithdrawVerifyAct self, View view) {
    // Cleared before the guard, so even a blocked tap lets the next page-state change drop focus.
    self.inputTouched = false;
    // When SubmitGuard.allow returns false the tap is ignored without any message.
    if(SubmitGuard.allow()) {
      // Validation runs before the progress indicator and network call, so an invalid number only
      // produces a toast. Both values are sent exactly as typed, without trimming.
      if(!IdNumberValidator.isValid(self.codeInput.getText().toString())) {
        ToastUtil.showError(R.string.withdraw_verify_invalid_id_number);
      } else {
        self.showProgress(R.string.loading);
        Observable submit = PutongApp.instance.wallet.startIdentityVerify(self.nameInput.getText().toString(), self.codeInput.getText().toString());
        WithdrawVerifyContractAction onSuccess = new WithdrawVerifyContractAction(self);
        WithdrawVerifySubmitErrorAction onError = new WithdrawVerifySubmitErrorAction(self);
        String callerTag = ErrorTrace.caller(new Exception());
        submit.subscribe(new ResultSubscriber(callerTag, onSuccess, onError));
      }
    }
  }

  public static void onCancelClick(WithdrawVerifyAct self, View view) {
    self.nameInput.clearFocus();
    self.codeInput.clearFocus();
    self.codeInput.setCursorVisible(false);
    self.nameInput.setCursorVisible(false);
    self.hideSoftInput(2);
    self.inputTouched = false;
  }

  public static void startZhiMaAuth(WithdrawVerifyAct self, String contractUrl) {
    // Request code 9 is the one onActivityResult checks; any progress indicator is hidden once the
    // launch is requested.
    self.startActivityForResult(ZhiMaAuthAct.buildIntent(self, contractUrl, "from_withdraw"), 9);
    self.hideProgress();
  }

  public static void showError(WithdrawVerifyAct self, Throwable error) {
    self.hideProgress();
    // Uses the same mapping as onVerifyError plus one more code that reuses the invalid ID number
    // message; this method never finishes the activity.
    if(error instanceof Network.Errors.ApiError) {
      Network.Errors.ApiError apiError = (Network.Errors.ApiError)error;
      if(apiError.code == 41908) {
        ToastUtil.showError(R.string.withdraw_verify_error_41908);
      } else if(apiError.code == 41909) {
        ToastUtil.showError(R.string.withdraw_verify_error_41909);
      } else if(apiError.code == 41912) {
        ToastUtil.showError(R.string.withdraw_verify_invalid_id_number);
      } else {
        ToastUtil.showError(R.string.withdraw_verify_failed);
      }
    } else {
      ToastUtil.showError(R.string.withdraw_verify_failed);
    }

  }

  public static boolean onNameTouchForward(WithdrawVerifyAct self, View view, MotionEvent event) {
    // Static bridges to the private touch handlers, so listener objects outside the class can
    // reach them.
    return self.onNameTouch(view, event);
  }

  public static boolean onCodeTouchForward(WithdrawVerifyAct self, View view, MotionEvent event) {
    return self.onCodeTouch(view, event);
  }
}
