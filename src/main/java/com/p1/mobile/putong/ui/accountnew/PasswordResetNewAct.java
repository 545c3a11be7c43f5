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

import app.Analytics;
import app.model.PutongApp;
import app.model.AuthService;
import app.ErrorReporter;
import app.model.InputField;
import app.NewUiFlags;
import app.model.PasswordResetBundleCallback;
import app.model.PasswordResetCallback;
import app.model.PasswordResetCharSeqAction;
import app.model.PasswordResetClickListener;
import app.PasswordResetDelayedRunnable;
import app.model.PasswordResetErrorAction;
import app.PasswordResetRequest;
import app.PasswordResetRequestCallback;
import app.model.PasswordResetResultAction;
import app.ResourceHelper;
import app.model.ShadowButton;
import app.SignupRequest;
import app.TextChangeEvent;
import app.model.ToastUtil;
import app.model.Unit;
import app.model.ViewUtils;
import rx.Observable;

/**
 * Screen for setting a new password after a reset. The code, country code and mobile number come
 * from the SignupRequest passed in; only the new password is typed here.
 */
public class PasswordResetNewAct extends PutongAct {

    public ShadowButton submitButton;
    public InputField passwordInput;
    private SignupRequest resetData;
    private boolean pageShown;

    public static Intent newIntent(Act act, SignupRequest data) {
        Intent intent = new Intent(act, PasswordResetNewAct.class);
        intent.putExtra("data", data);
        return intent;
    }

    @Override
    public final void onActCreate(Bundle savedInstanceState) {
        // Read before super.onActCreate so resetData is already set when the base class runs its
        // own setup. The "data" key must match newIntent, and the extra must deserialize as a
        // SignupRequest or this cast fails.
        this.resetData = (SignupRequest)this.getIntent().getSerializableExtra("data");
        super.onActCreate(savedInstanceState);
    }

    private Runnable timeoutRunnable = null;

    @Override
    public final void onInitData() {
        super.onInitData();
        this.bindCallbacks(new PasswordResetBundleCallback(this), new PasswordResetCallback(this));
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
        View view = inflater.inflate(2131427369, parent, false);
        ViewGroup root = (ViewGroup)view;
        // These child indexes are tied to the layout's view order. Moving a view in the layout
        // makes these casts throw.
        ViewGroup content = (ViewGroup)(root.getChildAt(0));
        ViewGroup inputContainer = (ViewGroup)(content.getChildAt(0));
        ViewGroup inputWrapper = (ViewGroup)(inputContainer.getChildAt(0));
        this.passwordInput = (InputField)(inputWrapper.getChildAt(0));
        this.submitButton = (ShadowButton)(root.getChildAt(1));
        return view;
    }

    public static void setupPage(PasswordResetNewAct act, Bundle savedInstanceState) {
        act.pageShown = true;
        PutongApp.eventTracker.track(true, "newsignin_v2_reset_password_page_shown", true, new Object[]{});
        // Galaxy S8 (SM-G950F) on Android 8.0+ gets a delayed runnable
        boolean samsungDevice = Build.VERSION.SDK_INT >= 26 && "samsung".equalsIgnoreCase(Build.BRAND) && "SM-G950F".equals(Build.MODEL);
        if(samsungDevice) {
            act.timeoutRunnable = new PasswordResetDelayedRunnable(act);
            UiHandler.postDelayedOn(act, act.timeoutRunnable, 100L);
        }

        InputField passwordInput = act.passwordInput;
        TextChangeEvent textChanges = new TextChangeEvent(passwordInput, true);
        Observable textObservable = Observable.from(textChanges);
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
        // pageShown is cleared on the first non-empty text, so it only marks that nothing has been
        // typed since the page was shown.
        if(act.pageShown && text.length() > 0) {
            act.pageShown = false;
        }

        String password = text.toString();
        int length = password.length();
        // Length counts UTF-16 chars. For example, "abcde" (5) keeps the button disabled and
        // "abcdef" (6) enables it.
        boolean valid = length >= 6;
        ViewUtils.setButtonEnabled(act.submitButton, valid);
    }

    public static void onSubmitClick(PasswordResetNewAct act, View view) {
        act.showProgress(2131690204);
        PasswordResetRequest request = new PasswordResetRequest();
        // resetData comes only from the "data" extra. If that extra was missing, this throws.
        String code = act.resetData.code;
        request.code = code;
        String countryCode = act.resetData.countryCode;
        request.countryCode = countryCode;
        String mobileNumber = act.resetData.mobileNumber;
        request.mobileNumber = mobileNumber;
        InputField input = act.passwordInput;
        String password = input.getText().toString();
        request.newPassword = password;
        Observable result = PutongApp.resetPassword(request, new PasswordResetRequestCallback(act));
        PasswordResetResultAction resultAction = new PasswordResetResultAction(act);
        PasswordResetErrorAction errorAction = new PasswordResetErrorAction(act);
        result.subscribe(resultAction, errorAction);
    }

    public static void setProgressState(PasswordResetNewAct act) {
        act.setPageState(2);
    }

    public static void onResetSuccess(PasswordResetNewAct act, Unit unit) {
        String action = "user.reset_password.signin";
        AuthService authService = PutongApp.authService;
        authService.recordAction(action);
        PutongApp.eventTracker.track(true, "newsignin_v2_reset_password_page_OK_clicked_valid", true, new Object[]{});
        // Progress is hidden before the activity finishes, so no progress UI outlives it.
        act.hideProgress();
        String message = ResourceHelper.getString(2131690907, 2131690908);
        ToastUtil.showToast(message, false);


        PutongApp.eventTracker.track(true, "presignin_forgot_password_signin.valid", false, new Object[]{});
        Intent intent;
        // Either new-UI flag routes to NewMainAct. The tutorial intent is started before finish()
        // so the next screen is already queued.
        if(NewUiFlags.isNewUiEnabled() || NewUiFlags.isAnyNewUi() ) {
            intent = NewMainAct.createTutorialIntent(act, false, true);
        } else {
            intent = MainAct.createTutorialIntent(act, false, true);
        }
        act.startActivity(intent);
        act.finish();
        ErrorReporter.logSuccess(act);
    }

    public static void onResetFailed(PasswordResetNewAct act, Throwable error) {
        Analytics analytics = PutongApp.analytics;
        // Only progress is reset here. The submit button's state is left as onPasswordChanged last
        // set it.
        analytics.track("login_failed", null, null, null, null, null);
        act.hideProgress();
        ErrorReporter.logError(error);
    }

    final void setPageState(int resultCode) {
        setResultCode(resultCode);
    }
}
