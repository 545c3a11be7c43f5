/*
 * Sets a new password after a reset code has been checked, and then opens the main screen. The
 * caller passes the verified PhoneVerificationRequest through createIntent. On submit, its code,
 * country code and number are copied into a PhoneNumber2 together with the typed password. Submit
 * is enabled only while the password has at least 6 characters. On success the screen logs the
 * event, starts the main screen and finishes.
 */
package com.p1.mobile.putong.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.newui.main.NewMainAct;
import com.p1.mobile.putong.ui.main.MainAct;

import app.model.DefaultHolder;
import app.model.EditTextChangeOnSubscribe;
import app.model.ErrorLogger2;
import app.model.UiExperiment;
import app.model.FloatingLabelEditText;
import app.model.PasswordResetBundleHandler;
import app.model.PasswordResetClickHandler;
import app.model.PasswordResetErrorHandler;
import app.model.PasswordResetResultHandler;
import app.model.PasswordResetRunnable;
import app.model.PasswordResetTextHandler;
import app.model.PhoneNumber2;
import app.model.PhoneVerificationRequest;
import app.model.PutongApp;
import app.model.ResourceStrings;
import app.model.ShadowButton;
import app.model.ToastUtil;
import app.model.ViewUtils;
import rx.Observable;

public class PasswordResetAct extends PutongAct {

    public static Intent createIntent(Act act,
                                      PhoneVerificationRequest data) {
        Intent intent = new Intent(act, PasswordResetAct.class);
        // The request must be Serializable, since onActCreate reads it back with
        // getSerializableExtra.
        intent.putExtra("data", data);
        return intent;
    }

    private PhoneVerificationRequest requestData;

    @Override
    public final void onActCreate(Bundle savedInstanceState) {
        // requestData is read before super.onActCreate runs.
        requestData = (PhoneVerificationRequest) getIntent().getSerializableExtra("data");
        super.onActCreate(savedInstanceState);
    }

    @Override
    public final void onLoad() {
        super.onLoad();
        runOnLoad(new PasswordResetBundleHandler(this), Act.loadEvent);
    }

    @Override
    public void finish() {
        super.finish();
    }

    public FloatingLabelEditText passwordInput;
    public ShadowButton submitButton;

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        View view;
        View view1 = view = inflater.inflate(2131427368, container, false);
        ViewGroup g = (ViewGroup) view;
        // The password field is four groups deep inside child 0, and the submit button is child 1
        // of the root.
        passwordInput = (FloatingLabelEditText) ((ViewGroup) ((ViewGroup) ((ViewGroup) g.getChildAt(0))
                .getChildAt(0)).getChildAt(0)).getChildAt(0);
        submitButton = (ShadowButton) g.getChildAt(1);
        return view1;
    }

    public static void onPasswordTextChanged(PasswordResetAct act, CharSequence text) {
        // For example, "12345" disables submit and "123456" enables it; the text is not trimmed
        // here.
        ViewUtils.setEnabled(act.submitButton, text.toString().length() >= 6);
    }

    public static void onSubmitClick(PasswordResetAct act, View view) {
        act.showProgress(2131690204);
        PhoneNumber2 phoneNumber2 = new PhoneNumber2();
        // The code, country and number come from the verified request; the new password is taken
        // untrimmed.
        phoneNumber2.code = act.requestData.code;
        phoneNumber2.countryCode = act.requestData.countryCode;
        phoneNumber2.mobileNumber = act.requestData.mobileNumber;
        phoneNumber2.isNew = act.passwordInput.getText().toString();
        // The runnable holds this act and goes to resetPassword with the request.
        PutongApp.resetPassword(phoneNumber2, new PasswordResetRunnable(act)).subscribe(new PasswordResetResultHandler(act), new PasswordResetErrorHandler(act));
    }

    public static void onCancel(PasswordResetAct act) {
        // Sets only the result code 2; the screen is not finished here.
        act.setResultCode(2);
    }

    public static void onResetSuccess(PasswordResetAct act, DefaultHolder holder) {
        PutongApp.accountManager.logEvent("user.reset_password.signin");
        act.hideProgress();
        ToastUtil.showToast(ResourceStrings.joinResources(2131690907, 2131690908), false);
        // MainAct's tutorial intent is used only when neither new-UI check is true; otherwise
        // NewMainAct opens.
        act.startActivity((!UiExperiment.isNewUiEnabled() && !UiExperiment.isAnyNewUi()) ? MainAct.createTutorialIntent(act, false, true) : NewMainAct.createIntent(act, false, true));
        act.finish();
        // Called after finish, with this act.
        ErrorLogger2.logLifecycle(act);
    }

    public static void onResetError(PasswordResetAct act, Throwable e) {
        act.hideProgress();
        ErrorLogger2.logError(e);
    }

    public static void initView(PasswordResetAct act, Bundle bundle) {
        // The flag is true here, while PasswordChangeAct passes false for its fields.
        final boolean clicks = true;
        FloatingLabelEditText passwordInput = act.passwordInput;
        Observable.create(new EditTextChangeOnSubscribe(passwordInput, clicks)).subscribe(new PasswordResetTextHandler(act));
        act.submitButton.setOnClickListener(new PasswordResetClickHandler(act));
    }

    /** The reset request's runnable: the password field takes the focus again. */
    public static void requestInputFocus(PasswordResetAct act) {
        // Focus goes back to the password field.
        act.passwordInput.requestFocus();
    }

    /** The password field's text handler calls onPasswordTextChanged under this name. */
    public static void onTextChanged(PasswordResetAct act, CharSequence text) {
        onPasswordTextChanged(act, text);
    }

    /** The reset request's result handler calls onResetSuccess under this name. */
    public static void onResetResult(PasswordResetAct act, DefaultHolder holder) {
        onResetSuccess(act, holder);
    }

    /** The load callback calls initView under this name. */
    public static void onCreated(PasswordResetAct act, Bundle bundle) {
        initView(act, bundle);
    }
}
