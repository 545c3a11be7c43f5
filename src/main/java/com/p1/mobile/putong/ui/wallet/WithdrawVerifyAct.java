/*
 * Collects the user's real name and ID number for withdrawals, or shows an already-completed
 * verification as read-only. The constructor subscribes to the wallet's certification stream on
 * the main thread, listens to lifecycle events filtered by WithdrawVerifyMapper, and prepares a
 * keyboard task that onActResume posts 100 ms after each resume. showVerifiedState switches
 * between the editable form and the verified view. onSubmitClick sends the name and ID to the
 * wallet, and startVerify opens an external verification screen with request code 9, whose
 * returned query goes to verifyZhiMa. The inputFocused flag, set by touches and clicks and cleared
 * by cancel, submit and the verified state, decides whether resetOnState clears focus and hides
 * the keyboard.
 */
package com.p1.mobile.putong.ui.wallet;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.newui.live.verification.ZhiMaAuthAct;

import app.model.EventType2;
import app.model.ButtonView;
import app.model.CertificationInfo;
import app.model.DataCallable;
import app.model.ErrorCodes.ApiErrors.ApiException;
import app.model.ErrorLogger2;
import app.model.InputEditText;
import app.model.Pair3;
import app.model.PairCombiner7;
import app.model.PaymentDialogController;
import app.model.PutongApp;
import app.model.UiHandler;
import app.model.ToastUtil;
import app.model.ViewUtils;
import app.model.WithdrawVerifyAltCallback;
import app.model.WithdrawVerifyBooleanCallback;
import app.model.WithdrawVerifyBundleCallback;
import app.model.WithdrawVerifyClickListener;
import app.model.WithdrawVerifyCancelClick;
import app.model.WithdrawVerifyErrorCallback;
import app.model.WithdrawVerifyErrorHandler;
import app.model.WithdrawVerifyMapper;
import app.model.WithdrawVerifyOkClick;
import app.model.WithdrawVerifyRunnable;
import app.model.WithdrawVerifyStringCallback;
import app.model.WithdrawVerifySubmitClickListener;
import app.model.WithdrawVerifyResultCallback;
import app.model.WithdrawVerifyTjCallback;
import app.model.WithdrawVerifyTouchListener;
import app.model.WithdrawVerifyTouchListener2;
import rx.Observable;
import rx.Scheduler;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.util.RxRingBuffer;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;
import app.model.EditTextChangeOnSubscribe;

public class WithdrawVerifyAct extends PutongAct {
    // views
    public FrameLayout rootLayout;
    public ButtonView nameIcon;
    public RelativeLayout inputGroup;
    public ButtonView verifiedIcon;
    public RelativeLayout nameGroup;
    public ButtonView nameIconView;
    public ButtonView nameHint;
    public RelativeLayout idGroup;
    public InputEditText nameInput;
    public ButtonView idHint;
    public ButtonView idIcon;
    public InputEditText idInput;
    public LinearLayout submitButton;

    // data
    private boolean inputFocused;

    /**
     * Posted in onActResume and removed in onActPause, so it cannot run while the activity is
     * paused.
     */
    private Runnable showKeyboardTask;

    public WithdrawVerifyAct() {
        this.inputFocused = false;

        this.bindLifecycle(new WithdrawVerifyBundleCallback(this), Act.createEvent);
        // check certification
        Observable<CertificationInfo> certifications =
                PutongApp.userSession.wallet.certification.observeOn(AndroidSchedulers.mainThread(), false,
                        RxRingBuffer.SIZE);
        observeWithLifecycle(new DataCallable(certifications), true).subscribe(new WithdrawVerifyAltCallback(this));

        // state done call
        rx.Observable<EventType2> lifecycle = this.lifecycleSubject;
        // Only lifecycle events that WithdrawVerifyMapper accepts reach WithdrawVerifyTjCallback;
        // unsafeCreate builds the observable directly from this filter operator.
        OnSubscribeFilter filter = new OnSubscribeFilter<>(lifecycle, WithdrawVerifyMapper.INSTANCE);

        Observable.unsafeCreate((filter)).subscribe(new WithdrawVerifyTjCallback(this));
        this.showKeyboardTask = new WithdrawVerifyRunnable(this);
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup parent) {
        // Views are found by position. The root FrameLayout holds the content at 0 and the submit
        // button at 1. The content holds, in order, an icon, the hint group (ID hint, name hint),
        // the name row (icon, input), the ID row (icon, input) and the verified icon. Changing the
        // layout order breaks these casts.
        View view = inflater.inflate(R.layout.act_withdraw_verify_id, parent, false);
        rootLayout = (FrameLayout) view;
        ViewGroup content = (ViewGroup) ((ViewGroup) view).getChildAt(0);
        nameIcon = (ButtonView) content.getChildAt(0);
        inputGroup = (RelativeLayout) content.getChildAt(1);
        idHint = (ButtonView) ((ViewGroup) content.getChildAt(1)).getChildAt(0);
        nameHint = (ButtonView) ((ViewGroup) content.getChildAt(1)).getChildAt(1);
        nameGroup = (RelativeLayout) content.getChildAt(2);
        nameIconView = (ButtonView) ((ViewGroup) content.getChildAt(2)).getChildAt(0);
        nameInput = (InputEditText) ((ViewGroup) content.getChildAt(2)).getChildAt(1);
        idGroup = (RelativeLayout) content.getChildAt(3);
        idIcon = (ButtonView) ((ViewGroup) content.getChildAt(3)).getChildAt(0);
        idInput = (InputEditText) ((ViewGroup) content.getChildAt(3)).getChildAt(1);
        verifiedIcon = (ButtonView) content.getChildAt(4);
        submitButton = (LinearLayout) ((ViewGroup) view).getChildAt(1);
        return view;
    }

    public static void bindListeners(WithdrawVerifyAct act, Bundle bundle) {
        act.setTitle(R.string.label_verify_yourself);
        act.nameGroup.setOnClickListener(new WithdrawVerifyCancelClick(act));
        act.idGroup.setOnClickListener(new WithdrawVerifyOkClick(act));

        act.nameInput.setOnTouchListener(new WithdrawVerifyTouchListener(act));
        act.idInput.setOnTouchListener(new WithdrawVerifyTouchListener2(act));
        // combineLatest emits only after both fields have emitted at least once, and then on every
        // change to either field.
        Observable.combineLatest(
                Observable.create(new EditTextChangeOnSubscribe(act.nameInput, true)),
                Observable.create(new EditTextChangeOnSubscribe(act.idInput, true)),
                PairCombiner7.INSTANCE
        ).subscribe(new WithdrawVerifyResultCallback(act));

        act.submitButton.setOnClickListener(new WithdrawVerifyClickListener(act));

        act.rootLayout.setOnClickListener(new WithdrawVerifySubmitClickListener(act));
    }

    public static void showVerifiedState(WithdrawVerifyAct act, CertificationInfo info) {
        // TextUtils.isEmpty treats both null and "" as an unfinished verification.
        if (TextUtils.isEmpty(info.identificationId)) {
            // not finished, show verification form
            act.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            act.inputFocused = true;
            act.nameInput.requestFocus();
            ViewUtils.setViewVisible(act.inputGroup, false);
            act.nameInput.setEnabled(true);
            act.idInput.setEnabled(true);
            ViewUtils.setViewVisible(act.submitButton, true);
            ViewUtils.setViewVisible(act.verifiedIcon, false);
            ViewUtils.setViewVisible(act.nameIcon, true);
        } else {
            // finished, show name & id view only
            act.nameInput.clearFocus();
            act.idInput.clearFocus();
            // Mode 2 hides the keyboard. inputFocused is also cleared, so later resetOnState calls
            // clear focus too.
            act.resetFocusState(2);
            act.inputFocused = false;
            act.nameInput.setText(info.name);
            act.idInput.setText(info.identificationId);
            act.nameHint.setText(R.string.label_verify_yourself_hint);
            ViewUtils.setViewVisible(act.inputGroup, true);
            ViewUtils.setViewVisible(act.submitButton, false);
            act.nameInput.setEnabled(false);
            // Removing the row click listeners along with disabling the inputs stops taps from
            // moving focus or the keyboard into the verified fields.
            act.nameGroup.setOnClickListener(null);
            act.idInput.setEnabled(false);
            act.idGroup.setOnClickListener(null);
            ViewUtils.setViewVisible(act.verifiedIcon, true);
            ViewUtils.setViewVisible(act.nameIcon, false);
        }
    }

    /**
     * Returns a boxed Boolean that is true only for DONE.
     */
    public static Boolean isStateDone(EventType2 state) {
        return state == EventType2.DONE;
    }

    /**
     * Does nothing while inputFocused is true. Otherwise it clears focus and cursors on both
     * inputs and hides the keyboard.
     */
    public static void resetOnState(WithdrawVerifyAct act, EventType2 event) {
        if (!act.inputFocused) {
            act.nameInput.clearFocus();
            act.idInput.clearFocus();
            act.idInput.setCursorVisible(false);
            act.nameInput.setCursorVisible(false);
            act.resetFocusState(2);
        }
    }

    /** Sets the window's soft input state (2 is hidden) and closes the keyboard. */
    final void resetFocusState(int softInputState) {
        getWindow().setSoftInputMode(softInputState);
        hideKeyboard();
    }

    /** Shows the keyboard for the view when it is hidden and hides it when it is shown. */
    final void toggleSoftInput(View view, int showFlags) {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .toggleSoftInputFromWindow(view.getWindowToken(), showFlags, 0);
    }

    private boolean onNameTouch(View view, MotionEvent event) {
        // Action 0 is MotionEvent.ACTION_DOWN, so the cursor appears on the first touch. Returning
        // false lets the EditText still handle the touch, so focus and caret placement work as
        // usual.
        if (event.getAction() == 0) {
            this.nameInput.setCursorVisible(true);
        }

        this.inputFocused = true;
        return false;
    }

    private boolean onIdTouch(View view, MotionEvent event) {
        if (event.getAction() == 0) {
            this.idInput.setCursorVisible(true);
        }

        this.inputFocused = true;
        return false;
    }

    /**
     * Nothing happens when no view has focus, because the toggle needs the focused view's window
     * token.
     */
    public static void hideKeyboard(WithdrawVerifyAct act) {
        if (act.getCurrentFocus() != null) {
            act.toggleSoftInput(act.getCurrentFocus(), 0);
        }

    }

    @Override
    public final void onActResume() {
        super.onActResume();
        UiHandler.postDelayedOn(this, this.showKeyboardTask, 100L);
    }

    @Override
    public final void onActPause() {
        // The pending keyboard task is removed before the keyboard is hidden, so a late run cannot
        // reopen it after the pause.
        UiHandler.removeCallbacks(this.showKeyboardTask);
        this.resetFocusState(2);
        super.onActPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 9 is the request code that startVerify uses. A resultCode other than -1
        // (Activity.RESULT_OK), such as a cancel, is ignored.
        if (requestCode == 9) {
            if (resultCode != -1) {
                return;
            }

            // The encoded query of the returned verification_result Uri is passed unchanged to
            // verifyZhiMa; a missing Uri does nothing and shows no loading.
            Uri result = (Uri) data.getParcelableExtra("verification_result");
            if (result != null) {
                String query = result.getEncodedQuery();
                this.showLoading(R.string.hint_loading);
                Observable<Boolean> res = PutongApp.userSession.wallet.verifyZhiMa(query);
                res.subscribe(new WithdrawVerifyBooleanCallback(this, false), new WithdrawVerifyErrorHandler(this,
                        false));
            }
        }
    }

    /**
     * Loading is dismissed before the toast. The activity finishes only when shouldFinish is true,
     * and the Boolean result is not read.
     */
    public static void onSubmitSuccess(WithdrawVerifyAct act, boolean shouldFinish, Boolean success) {
        act.dismissLoading();
        ToastUtil.showToast(R.string.label_verify_yourself_hint_7);
        if (shouldFinish) {
            act.finish();
        }
    }

    /**
     * Codes 41908 and 41909 each get their own message. Any other ApiException code, or any other
     * throwable, gets the generic failure toast.
     */
    public static void onSubmitError(WithdrawVerifyAct act, boolean shouldFinish, Throwable throwable) {
        act.dismissLoading();
        if (throwable instanceof ApiException) {
            ApiException err = (ApiException) throwable;
            if (err.code == 41908) {
                ToastUtil.showErrorToast(R.string.withdraw_attempt_error);
            } else if (err.code == 41909) {
                ToastUtil.showErrorToast(R.string.label_too_many_id);
            } else {
                ToastUtil.showErrorToast(R.string.label_verification_failed);
            }
        } else {
            ToastUtil.showErrorToast(R.string.label_verification_failed);
        }

        if (shouldFinish) {
            act.finish();
        }

    }

    public static void onNameClick(WithdrawVerifyAct act, View view) {
        act.nameInput.setCursorVisible(true);
        act.nameInput.requestFocus();
        act.toggleSoftInput(act.nameInput, 0);
        act.inputFocused = true;
    }

    public static void onOkClick(WithdrawVerifyAct act, View view) {
        act.idInput.setCursorVisible(true);
        act.idInput.requestFocus();
        act.toggleSoftInput(act.idInput, 0);
        act.inputFocused = true;
    }

    public static void onTextChanged(WithdrawVerifyAct act, Pair3 event) {
        // Only the name decides whether submit is enabled; the ID is checked later in
        // onSubmitClick by ErrorLogger2.isValidId. For example, a non-empty name with an empty ID
        // enables the button, and submitting then shows the invalid-ID toast.
        act.submitButton.setEnabled(!TextUtils.isEmpty(act.nameInput.getText()));
    }

    public static void onSubmitClick(WithdrawVerifyAct act, View view) {
        // inputFocused is cleared even when nothing is sent. When
        // PaymentDialogController.checkAlipayInstalled returns false, no request is made and no
        // toast is shown here.
        act.inputFocused = false;
        if (PaymentDialogController.checkAlipayInstalled()) {
            if (!ErrorLogger2.isValidId(act.idInput.getText().toString())) {
                ToastUtil.showErrorToast(R.string.label_valid_id_verification);
            } else {
                // Loading is shown only after the ID passes validation, so an invalid ID shows a
                // toast without sending a request.
                act.showLoading(R.string.hint_loading);
                PutongApp.userSession.wallet.submitVerification(act.nameInput.getText().toString(), act.idInput.getText().toString()).subscribe(new WithdrawVerifyStringCallback(act), new WithdrawVerifyErrorCallback(act));
            }
        }

    }

    public static void onCancelClick(WithdrawVerifyAct act, View view) {
        act.nameInput.clearFocus();
        act.idInput.clearFocus();
        act.idInput.setCursorVisible(false);
        act.nameInput.setCursorVisible(false);
        act.resetFocusState(2);
        act.inputFocused = false;
    }

    public static void startVerify(WithdrawVerifyAct act, String url) {
        // The request code must match the check in onActivityResult, or the returned result is
        // ignored. Loading is dismissed right after the launch, not when the result comes back.
        act.startActivityForResult(ZhiMaAuthAct.createIntent(act, url, "from_withdraw"), 9);
        act.dismissLoading();
    }

    /**
     * Uses the same mapping as onSubmitError, plus 41912, which reuses the invalid-ID message. It
     * never finishes the activity.
     */
    public static void onVerifyError(WithdrawVerifyAct act, Throwable throwable) {
        act.dismissLoading();
        if (throwable instanceof ApiException) {
            ApiException err = (ApiException) throwable;
            if (err.code == 41908) {
                ToastUtil.showErrorToast(R.string.withdraw_attempt_error);
            } else if (err.code == 41909) {
                ToastUtil.showErrorToast(R.string.label_too_many_id);
            } else if (err.code == 41912) {
                ToastUtil.showErrorToast(R.string.label_valid_id_verification);
            } else {
                ToastUtil.showErrorToast(R.string.label_verification_failed);
            }
        } else {
            ToastUtil.showErrorToast(R.string.label_verification_failed);
        }
    }


    /**
     * Static wrappers that let callers outside the class reach the private touch handlers.
     */
    public static boolean onSecondNameTouch(WithdrawVerifyAct act, View v, MotionEvent event) {
        return act.onNameTouch(v, event);
    }

    public static boolean handleIdTouch(WithdrawVerifyAct act, View v, MotionEvent event) {
        return act.onIdTouch(v, event);
    }
}
