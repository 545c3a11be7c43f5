/*
 * Lets a user finish a password reset by typing a new password for the phone and code carried in
 * the launching Intent. onActCreate stores that PhoneVerificationRequest, and onCreateView finds
 * the password field and submit button by position. The static methods below take the screen as an
 * argument and share its fields: setupPage wires typing and clicking, onPasswordChanged gates the
 * button, onSubmitClick sends the reset, and onResetSuccess or onResetFailed handle the outcome.
 */
package com.p1.mobile.putong.ui.accountnew;

import android.content.Intent;
import app.model.UiHandler;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.newui.main.NewMainAct;
import com.p1.mobile.putong.ui.main.MainAct;

import app.model.DefaultHolder;
import app.model.EventTracker;
import app.model.PutongApp;
import app.model.SessionHolder2;
import app.model.ErrorLogger2;
import app.model.InputField;
import app.model.UiExperiment;
import app.model.PasswordResetBundleCallback;
import app.model.PasswordResetCallback;
import app.model.PasswordResetCharSeqAction;
import app.model.PasswordResetClickListener;
import app.model.PasswordResetRunnable3;
import app.model.PasswordResetErrorAction;
import app.model.PhoneNumber2;
import app.model.PasswordResetRunnable2;
import app.model.PasswordResetResultAction;
import app.model.ShadowButton;
import app.model.PhoneVerificationRequest;
import app.model.EditTextChangeOnSubscribe;
import app.model.ToastUtil;
import app.model.ViewUtils;
import rx.Observable;

/**
 * Screen for setting a new password after a reset. The code, country code and mobile number come
 * from the PhoneVerificationRequest passed in; only the new password is typed here.
 */
public class PasswordResetNewAct extends PutongAct {

    /**
     * Set in onCreateView; onPasswordChanged enables it only while the typed password has six or
     * more characters.
     */
    public ShadowButton submitButton;
    public InputField passwordInput;
    /**
     * Holds the code, country code and number sent with the reset; it is null if the Intent lacked
     * the "data" extra.
     */
    private PhoneVerificationRequest resetData;
    /**
     * Set true by setupPage and cleared by onPasswordChanged on the first non-empty input.
     */
    private boolean pageShown;

    /**
     * Stores the request as a Serializable under "data", the key onActCreate reads back.
     */
    public static Intent newIntent(Act act, PhoneVerificationRequest data) {
        Intent intent = new Intent(act, PasswordResetNewAct.class);
        intent.putExtra("data", data);
        return intent;
    }

    /** The new-password screen for the phone whose code the sign-up info carries. */
    public static Intent createIntent(Act act, app.model.SignUpInfo info) {
        // Converts the sign-up info through UserSession.verificationOf and hands the result to
        // newIntent.
        return newIntent(act, app.model.UserSession.verificationOf(info));
    }

    @Override
    public final void onActCreate(Bundle savedInstanceState) {
        // Read before super.onActCreate so resetData is already set when the base class runs its
        // own setup. The "data" key must match newIntent, and the extra must deserialize as a
        // PhoneVerificationRequest or this cast fails.
        this.resetData = (PhoneVerificationRequest)this.getIntent().getSerializableExtra("data");
        super.onActCreate(savedInstanceState);
    }

    /**
     * Assigned only for the one device match in setupPage and stays null otherwise; cancelTimeout
     * passes this field to UiHandler.removeCallbacks.
     */
    private Runnable timeoutRunnable = null;

    @Override
    public final void onInitData() {
        super.onInitData();
        // Hands two callbacks, each built with this screen, to the base class's subscribe.
        this.subscribe(new PasswordResetBundleCallback(this), new PasswordResetCallback(this));
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        // Children are taken by index, so the layout must keep the password field four levels down
        // through child 0 each time and the submit button at root child 1; reordering the layout
        // makes these casts throw ClassCastException or pick the wrong view.
        View view = inflater.inflate(2131427369, parent, false);
        ViewGroup root = (ViewGroup)view;
        ViewGroup content = (ViewGroup)(root.getChildAt(0));
        ViewGroup inputContainer = (ViewGroup)(content.getChildAt(0));
        ViewGroup inputWrapper = (ViewGroup)(inputContainer.getChildAt(0));
        this.passwordInput = (InputField)(inputWrapper.getChildAt(0));
        this.submitButton = (ShadowButton)(root.getChildAt(1));
        return view;
    }

    /**
     * One-time page setup: marks the page shown, logs the page view, then wires the password field
     * and submit button.
     */
    public static void setupPage(PasswordResetNewAct act, Bundle savedInstanceState) {
        act.pageShown = true;
        PutongApp.eventTracker.track(true, "newsignin_v2_reset_password_page_shown", true, new Object[]{});
        // Galaxy S8 (SM-G950F) on Android 8.0+ gets a delayed runnable
        boolean samsungDevice = Build.VERSION.SDK_INT >= 26 && "samsung".equalsIgnoreCase(Build.BRAND) && "SM-G950F".equals(Build.MODEL);
        // The runnable is kept in timeoutRunnable so cancelTimeout can remove it if it has not yet
        // run within the 100 ms delay.
        if(samsungDevice) {
            act.timeoutRunnable = new PasswordResetRunnable3(act);
            UiHandler.postDelayedOn(act, act.timeoutRunnable, 100L);
        }

        InputField passwordInput = act.passwordInput;
        // Each edit to the password field is emitted through this observable to
        // PasswordResetCharSeqAction.
        EditTextChangeOnSubscribe textChanges = new EditTextChangeOnSubscribe(passwordInput, true);
        Observable textObservable = Observable.create(textChanges);
        PasswordResetCharSeqAction textAction = new PasswordResetCharSeqAction(act);
        textObservable.subscribe(textAction);
        ShadowButton submitButton = act.submitButton;
        PasswordResetClickListener clickListener = new PasswordResetClickListener(act);
        submitButton.setOnClickListener(clickListener);
    }

    public static void cancelTimeout(PasswordResetNewAct act) {
        UiHandler.removeCallbacks(act.timeoutRunnable);
    }

    public static void requestInputFocus(PasswordResetNewAct act) {
        InputField input = act.passwordInput;
        input.requestFocus();

    }

    public static void onPasswordChanged(PasswordResetNewAct act, CharSequence text) {
        if(act.pageShown && text.length() > 0) {
            act.pageShown = false;
        }

        String password = text.toString();
        int length = password.length();
        // Six characters is the minimum: "abc12" (length 5) keeps the button disabled, while
        // "abc123" (length 6) enables it.
        boolean valid = length >= 6;
        ViewUtils.setButtonEnabled(act.submitButton, valid);
    }

    public static void onSubmitClick(PasswordResetNewAct act, View view) {
        // Progress is shown before the network call and hidden again in onResetSuccess or
        // onResetFailed.
        act.showProgress(2131690204);
        PhoneNumber2 request = new PhoneNumber2();
        // Code, country code and number are copied from resetData, so this needs the screen to
        // have been started with the "data" extra.
        int code = act.resetData.code;
        request.code = code;
        int countryCode = act.resetData.countryCode;
        request.countryCode = countryCode;
        String mobileNumber = act.resetData.mobileNumber;
        request.mobileNumber = mobileNumber;
        InputField input = act.passwordInput;
        String password = input.getText().toString();
        // The typed password goes in the isNew field; it is not re-checked here, so the
        // six-character rule relies on onPasswordChanged having set the button state.
        request.isNew = password;
        Observable result = PutongApp.resetPassword(request, new PasswordResetRunnable2(act));
        PasswordResetResultAction resultAction = new PasswordResetResultAction(act);
        PasswordResetErrorAction errorAction = new PasswordResetErrorAction(act);
        // Both actions are built with this screen; the reset's result or error is delivered to
        // them.
        result.subscribe(resultAction, errorAction);
    }

    public static void setProgressState(PasswordResetNewAct act) {
        act.setPageState(2);
    }

    /**
     * Finishes a successful reset: records the sign-in action, logs, hides progress and shows a
     * toast, then opens the main screen's tutorial and closes this one.
     */
    public static void onResetSuccess(PasswordResetNewAct act, DefaultHolder result) {
        String action = "user.reset_password.signin";
        SessionHolder2 authService = PutongApp.authService;
        authService.recordAction(action);
        PutongApp.eventTracker.track(true, "newsignin_v2_reset_password_page_OK_clicked_valid", true, new Object[]{});
        act.hideProgress();
        // The toast text is one string resource formatted with another string resource as its
        // argument.
        String message = act.getString(2131690907, act.getString(2131690908));
        ToastUtil.showToast(message, false);


        PutongApp.eventTracker.track(true, "presignin_forgot_password_signin.valid", false, new Object[]{});
        Intent intent;
        // The new main screen opens if either experiment check is true; the older MainAct opens
        // only when both are false. Both get the same tutorial flags (false, true).
        if(UiExperiment.isNewUiEnabled() || UiExperiment.isAnyNewUi() ) {
            intent = NewMainAct.createTutorialIntent(act, false, true);
        } else {
            intent = MainAct.createTutorialIntent(act, false, true);
        }
        act.startActivity(intent);
        // startActivity runs before finish, so the next screen is launched before this one closes;
        // logFinish then records that this screen ended.
        act.finish();
        ErrorLogger2.logFinish(act);
    }

    /**
     * Leaves the screen open with its typed password so the user can submit again; only the
     * progress is hidden and the error logged.
     */
    public static void onResetFailed(PasswordResetNewAct act, Throwable error) {
        EventTracker analytics = PutongApp.analytics;
        analytics.track("login_failed", null, null, null, null, null);
        act.hideProgress();
        ErrorLogger2.logError(error);
    }

    /**
     * Passes resultCode straight to setResultCode; setProgressState uses 2.
     */
    final void setPageState(int resultCode) {
        setResultCode(resultCode);
    }
}
