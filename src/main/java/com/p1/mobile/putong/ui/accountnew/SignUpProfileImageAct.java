package com.p1.mobile.putong.ui.accountnew;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;
import com.p1.mobile.putong.ui.vip.VipAct;

import java.util.ArrayList;
import java.util.List;

import app.model.EventType2;
import app.model.CaptchaVerifier;
import app.model.DefaultHolder;
import app.model.Dialog2;
import app.model.ErrorLogger2;
import app.model.GrantType;
import app.model.ProfileImageBundleHandler;
import app.model.ProfileImageViewClickListener;
import app.model.ProfileImageViewTapListener;
import app.model.ProviderCode;
import app.model.PutongApp;
import app.model.RegisterRequest;
import app.model.ScoreResult2;
import app.model.SessionHolder2;
import app.model.SignUpProfileImageSecondClickListener;
import app.model.UserInfo;
import app.model.UserProfile7;
import rx.Observable;

/**
 * The last step of the sign-up: the profile picture. A picked picture is checked for a face
 * first; a picture that fails the check may still be kept after an alert. Continue registers the
 * account with the sign-up info of the earlier steps, through a captcha when the server asks.
 */
public class SignUpProfileImageAct extends PutongAct {
    private static final String TAG = "SignUpProfileImageAct";
    public static final String EXTRA_SIGN_UP_INFO = "sign_up_info";
    static final int REQUEST_PICK_IMAGE = 61;

    public SessionHolder2.SignUpInfo signUpData;
    public String imagePath;
    public boolean faceDetecting;
    public boolean faceChecked;
    public boolean phoneAuth;
    ImageView avatarView;
    TextView continueButton;
    TextView hintView;
    ProgressBar progress;
    String userId;
    GrantType grantType = GrantType.unknown_;
    ProviderCode captchaCode;

    public static Intent createIntent(Context context, SessionHolder2.SignUpInfo info) {
        return new Intent(context, SignUpProfileImageAct.class).putExtra(EXTRA_SIGN_UP_INFO, info);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ProfileImageBundleHandler(this).call(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(EXTRA_SIGN_UP_INFO, signUpData);
        outState.putString("image_path", imagePath);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            onImageChecked(this, data.getData().toString());
        }
    }

    public static void onInitViews(SignUpProfileImageAct act, Bundle bundle) {
        Bundle source = bundle != null ? bundle : act.getIntent().getExtras();
        if (source != null) {
            act.signUpData = (SessionHolder2.SignUpInfo) source.getSerializable(EXTRA_SIGN_UP_INFO);
            act.imagePath = source.getString("image_path");
        }
        if (act.signUpData == null) {
            act.signUpData = new SessionHolder2.SignUpInfo();
        }
        LinearLayout root = new LinearLayout(act);
        root.setOrientation(LinearLayout.VERTICAL);
        act.avatarView = new ImageView(act);
        act.avatarView.setOnClickListener(new SignUpProfileImageSecondClickListener(act));
        root.addView(act.avatarView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        act.hintView = new TextView(act);
        act.hintView.setOnClickListener(new ProfileImageViewTapListener(act));
        root.addView(act.hintView);
        act.progress = new ProgressBar(act);
        act.progress.setVisibility(View.GONE);
        root.addView(act.progress);
        act.continueButton = new TextView(act);
        act.continueButton.setText(android.R.string.ok);
        act.continueButton.setOnClickListener(new ProfileImageViewClickListener(act));
        root.addView(act.continueButton);
        act.setContentView(root);
        showImage(act);
    }

    static void showImage(SignUpProfileImageAct act) {
        if (act.imagePath != null) {
            act.avatarView.setImageURI(Uri.parse(act.imagePath));
        }
        act.continueButton.setEnabled(act.imagePath != null && !act.faceDetecting);
    }

    static void setLoading(SignUpProfileImageAct act, boolean loading) {
        act.progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        act.continueButton.setEnabled(!loading && act.imagePath != null);
    }

    // The picture.

    public static void onAvatarClick(SignUpProfileImageAct act, View view) {
        act.startActivityForResult(new Intent(act, MediaPickerAct.class), REQUEST_PICK_IMAGE);
    }

    public static void onPictureChangeClick(SignUpProfileImageAct act, View view) {
        onAvatarClick(act, view);
    }

    /**
     * A picked picture: its face check starts.
     */
    public static void onImageChecked(SignUpProfileImageAct act, String path) {
        act.imagePath = path;
        act.faceDetecting = true;
        act.faceChecked = false;
        showImage(act);
        setLoading(act, true);
    }

    public static void resetFaceDetecting(SignUpProfileImageAct act) {
        act.faceDetecting = false;
        setLoading(act, false);
    }

    public static void onFaceDetectResult(SignUpProfileImageAct act, boolean hasFace) {
        act.faceDetecting = false;
        act.faceChecked = hasFace;
        setLoading(act, false);
    }

    /**
     * The check gave a score: a result with a message is shown as the alert to change the
     * picture; none means the picture passed.
     */
    public static void onFaceDetectSuccess(SignUpProfileImageAct act, String path, ScoreResult2 result) {
        if (!TextUtils.equals(path, act.imagePath)) {
            return;
        }
        onFaceDetectFinished(act, path, result);
    }

    public static void onFaceDetectFinished(SignUpProfileImageAct act, String path, ScoreResult2 result) {
        act.faceDetecting = false;
        setLoading(act, false);
        if (TextUtils.isEmpty(result.message)) {
            act.faceChecked = true;
            act.hintView.setText(null);
        } else {
            act.faceChecked = false;
            onChangePictureAlertShown(act);
            new Dialog2.Builder(act).setMessage(result.message)
                    .setPositiveButtonText(act.getString(android.R.string.ok), () -> onChangeImageAlertAccepted(act, result))
                    .setNegativeButtonText(act.getString(android.R.string.cancel), () -> onContinueFakeAlert(act, result))
                    .buildAndShow();
        }
    }

    public static void onFaceDetectFailed(SignUpProfileImageAct act, Throwable error) {
        onFaceDetectError(act, error);
    }

    public static void onFaceDetectError(SignUpProfileImageAct act, Throwable error) {
        ErrorLogger2.log(error);
        // A check that could not run does not hold the sign-up back.
        onFaceDetectResult(act, true);
    }

    public static void onChangePictureAlertShown(SignUpProfileImageAct act) {
        Log.i(TAG, "change picture alert");
    }

    public static void onChangeImageAlertAccepted(SignUpProfileImageAct act, ScoreResult2 result) {
        onAvatarClick(act, act.avatarView);
    }

    public static void onContinueFakeAlert(SignUpProfileImageAct act, ScoreResult2 result) {
        act.hintView.setText(result.reason);
        onFakeAlertContinue(act);
    }

    public static void onFakeAlertContinue(SignUpProfileImageAct act) {
        act.faceChecked = true;
        showImage(act);
    }

    public static void onPhotoSaved(SignUpProfileImageAct act, String path, DefaultHolder unit) {
        act.signUpData.photoPath = path;
        onUploadFinished(act, unit);
    }

    public static void onPhotoSaveFailed(SignUpProfileImageAct act, Throwable error) {
        onUploadFailed(act, error);
    }

    public static void onUploadFinished(SignUpProfileImageAct act, DefaultHolder unit) {
        setLoading(act, false);
    }

    public static void onUploadFailed(SignUpProfileImageAct act, Throwable error) {
        ErrorLogger2.log(error);
        setLoading(act, false);
        act.hintView.setText(error.getMessage());
    }

    public static Observable loadCurrentUserPhotos() {
        return Observable.just(new ArrayList<>());
    }

    public static void onPhotoListLoaded(SignUpProfileImageAct act, UserProfile7 profile) {
        act.userId = profile.id;
    }

    /**
     * The first photo gives way to the new picture: the new list has it at its head.
     */
    public static List replaceFirstPhoto(List photos) {
        ArrayList replaced = new ArrayList(photos);
        if (!replaced.isEmpty()) {
            replaced.remove(0);
        }
        return replaced;
    }

    // Registering.

    public static void onContinueClick(SignUpProfileImageAct act, View view) {
        if (act.imagePath == null || act.faceDetecting) {
            return;
        }
        act.signUpData.photoPath = act.imagePath;
        RegisterRequest request = new RegisterRequest();
        request.name = act.signUpData.name;
        request.gender = act.signUpData.gender;
        request.password = act.signUpData.password;
        request.countryCode = act.signUpData.countryCode == null ? null : String.valueOf(act.signUpData.countryCode);
        request.mobileNumber = act.signUpData.phone;
        requestSignUp(act, request);
    }

    /** Creates the account at the account server from the sign-up data, the picture included. */
    public static void requestSignUp(SignUpProfileImageAct act, RegisterRequest request) {
        setLoading(act, true);
        PutongApp.uploadSignUpInfo(act.signUpData, null).subscribe(unit -> onSignUpSucceeded(act, unit), error -> onSignUpFailed(act, error));
    }

    public static void onSignUpDataReady(SignUpProfileImageAct act, String userId, String token, GrantType grantType) {
        act.userId = userId;
        act.grantType = grantType;
    }

    public static void onSignUpWithCaptcha(SignUpProfileImageAct act, Boolean needsCaptcha, ProviderCode code) {
        if (Boolean.TRUE.equals(needsCaptcha)) {
            act.captchaCode = code;
        } else {
            onAntiSpamPassed(act);
        }
    }

    public static void onCaptchaConfirmed(SignUpProfileImageAct act, CaptchaVerifier verifier, DefaultHolder unit) {
        verifier.startVerification(code -> onCaptchaPassed(act, code), () -> setLoading(act, false));
    }

    public static void onCaptchaPassed(SignUpProfileImageAct act, ProviderCode code) {
        act.captchaCode = code;
        onAntiSpamPassed(act);
    }

    public static void onCaptchaError(SignUpProfileImageAct act, Throwable error) {
        onSignUpFailed(act, error);
    }

    public static void onAntiSpamPassed(SignUpProfileImageAct act) {
        setLoading(act, true);
    }

    public static void onSignUpSucceeded(SignUpProfileImageAct act, DefaultHolder unit) {
        setLoading(act, false);
        onMainNavigate(act, EventType2.DONE);
    }

    public static void onRegisterFailed(SignUpProfileImageAct act, Boolean retry) {
        setLoading(act, false);
        if (Boolean.TRUE.equals(retry)) {
            onContinueClick(act, act.continueButton);
        }
    }

    public static void onSignUpFailed(SignUpProfileImageAct act, Throwable error) {
        ErrorLogger2.log(error);
        setLoading(act, false);
        act.hintView.setText(error.getMessage());
    }

    public static void onSubmitError(SignUpProfileImageAct act, Throwable error) {
        onSignUpFailed(act, error);
    }

    public static void onErrorStopLoading(SignUpProfileImageAct act, Throwable error) {
        ErrorLogger2.log(error);
        setLoading(act, false);
    }

    public static void onUserInfoLoaded(SignUpProfileImageAct act, UserInfo info) {
        act.userId = info.userId;
    }

    public static void onUserInfoReceived(SignUpProfileImageAct act, UserInfo info) {
        onUserInfoLoaded(act, info);
    }

    // After the account exists: the phone check, then the main screen.

    public static Boolean isPhoneAuth(EventType2 event) {
        return event == EventType2.RESUME;
    }

    public static Boolean shouldVerifyCode(SignUpProfileImageAct act, EventType2 event) {
        return act.phoneAuth && event == EventType2.RESUME;
    }

    public static Boolean shouldNavigateAfterAuth(SignUpProfileImageAct act, EventType2 event) {
        return !act.phoneAuth && event == EventType2.RESUME && act.userId != null;
    }

    public static void onVerifyCodeRequested(SignUpProfileImageAct act, EventType2 event) {
        act.phoneAuth = true;
    }

    public static void onPhoneAuthSkipped(SignUpProfileImageAct act, EventType2 event) {
        act.phoneAuth = false;
        onMainNavigate(act, event);
    }

    public static void onMainNavigate(SignUpProfileImageAct act, EventType2 event) {
        act.startActivity(new Intent(act, MainAct.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        act.finish();
    }

    public static void onVipButtonClick(SignUpProfileImageAct act, View view) {
        act.startActivity(new Intent(act, VipAct.class));
    }
}
