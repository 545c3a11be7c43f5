/*
 * Collects the sign-up profile details (photo, name, gender, birthdate and password) into a
 * SignUp.Form, starting from the verification data passed in the launching Intent. Views are found
 * by child position in the inflated layout, then onCreateAfter wires listeners that write each
 * input straight into the shared signUpData and call updateContinueButton after each change. The
 * form is saved to and restored from the instance state, so a recreated screen refills its views
 * from it. Pressing continue either submits the complete form through PutongApp.signUp and opens
 * the main screen, or marks every missing field.
 */
package com.p1.mobile.putong.ui.account;

import app.model.Dialog2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.media.FaceDetector;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;
import com.p1.mobile.putong.ui.navigation.NavigationAct;

import java.util.List;

import app.model.ActionButton;
import app.model.AvatarView;
import app.model.PutongApp;
import app.model.DatePickers;
import app.model.ErrorLogger2;
import app.model.EventLevel;
import app.model.FeatureSwitches;
import app.model.Gender;
import app.model.GestureTracker;
import app.model.ImagePaths;
import app.model.InputField;
import app.model.LabelView;
import app.model.MediaItem;
import app.model.Media;
import app.model.PickerLayout;
import app.model.ResultListener;
import app.model.SignUp;
import app.model.SignUpStart;
import app.model.EditTextChangeOnSubscribe;
import app.model.TextFormatter;
import app.model.ToastUtil;
import app.model.UiHandler;
import app.model.Pair3;
import app.model.ViewUtils;
import rx.Observable;

public class SignUpDetailsAct extends PutongAct {

    public static boolean debugMode = false;
    // Views
    public AvatarView avatarView;
    public LabelView photoError;
    public InputField nameInput;
    public LinearLayout focusHolder;
    public GestureTracker maleButton;
    public GestureTracker femaleButton;
    public LabelView genderError;
    public PickerLayout birthdatePicker;
    public InputField birthdateInput;
    public InputField passwordInput;
    public LabelView termsText;
    public ActionButton continueButton;

    /**
     * Single source of truth for the form; every listener writes here and both the continue-button
     * state and the submit path read from it.
     */
    private SignUp.Form signUpData;
    boolean isFromOnboarding;
    boolean isFromRecall = false;

    {
        doOnCreate(bundle -> onCreateAfter(bundle));
    }

    /**
     * The three extras use the keys "data", "b1" and "b2", which initData reads back; the
     * SignUpStart must be present or initData fails when it copies its fields.
     */
    public static Intent createIntent(Act act, SignUpStart data, boolean isFromOnboarding, boolean isFromRecall) {
        Intent intent = new Intent(act, SignUpDetailsAct.class);
        intent.putExtra("data", data);
        intent.putExtra("b1", isFromOnboarding);
        intent.putExtra("b2", isFromRecall);
        return intent;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The whole form is saved under "signup_data" so initData can rebuild it after the
        // activity is recreated, keeping typed values, gender, birthdate and photo path.
        if (signUpData != null) {
            outState.putSerializable("signup_data", signUpData);
        }
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        // A saved form takes priority over the Intent; the Intent's flags are read only on a fresh
        // start.
        if (savedInstanceState != null && savedInstanceState.getSerializable("signup_data") != null) {
            signUpData = (SignUp.Form) savedInstanceState.getSerializable("signup_data");
        } else {
            SignUpStart data = (SignUpStart) getIntent().getSerializableExtra("data");
            this.isFromOnboarding = getIntent().getBooleanExtra("b1", false);
            this.isFromRecall = getIntent().getBooleanExtra("b2", false);
            // A fresh form carries only the verification key, country code and phone number; all
            // profile fields start null until the user fills them.
            signUpData = new SignUp.Form();
            signUpData.verificationKey = data.verificationKey;
            signUpData.countryCode = data.countryCode;
            signUpData.phoneNumber = data.phoneNumber;
        }
        super.initData(savedInstanceState);
    }

    @Override
    protected final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Every view below is reached by a fixed chain of child indexes from this root, so
        // reordering children in the layout breaks these casts at runtime.
        View sv = inflater.inflate(2130968610, container, false);
        //avatar
        avatarView = (AvatarView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) sv).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(0)).getChildAt(1);
        photoError = (LabelView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) sv).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(1);
        //name
        nameInput = (InputField) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) sv).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(0);
        // focusHolder is the row that holds the two gender buttons (they are its children 0 and
        // 1), which is why the gender handlers can move focus onto it.
        focusHolder = (LinearLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) sv).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(1);
        //gender
        maleButton = (GestureTracker) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) sv).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(1)).getChildAt(0);
        femaleButton = (GestureTracker) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) sv).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(1)).getChildAt(1);
        genderError = (LabelView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) sv).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(2);
        //birth day
        birthdatePicker = (PickerLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) sv).getChildAt(0)).getChildAt(0)).getChildAt(3);
        // The birthdate field is child 0 of birthdatePicker, so taps land on the picker, whose
        // listeners open the date dialog.
        birthdateInput = (InputField) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) sv).getChildAt(0)).getChildAt(0)).getChildAt(3)).getChildAt(0);
        // password
        passwordInput = (InputField) ((ViewGroup) ((ViewGroup) ((ViewGroup) sv).getChildAt(0)).getChildAt(0)).getChildAt(4);
        // terms
        termsText = (LabelView) ((ViewGroup) ((ViewGroup) ((ViewGroup) sv).getChildAt(0)).getChildAt(0)).getChildAt(5);
        //button continue
        continueButton = (ActionButton) ((ViewGroup) sv).getChildAt(1);

        return sv;
    }

    /** Marks the sign-up as done for the screen that opened this one, once the form is uploaded. */
    final void onSubmitted() {
        // Called only from the callback handed to PutongApp.signUp in onContinueClick, so the
        // result is set as part of the sign-up call and not on every exit.
        setResultCode(2);
    }

    private void onCreateAfter(Bundle savedInstanceState) {
        PutongApp.tracker.track("v0_detailPage_shown", true);

        termsText.setText(TextFormatter.linkify(getString(2131297372), getString(2131297373), getString(2131297403)));
        termsText.setMovementMethod(LinkMovementMethod.getInstance());

        //添加photo
        ((ViewGroup) avatarView.getParent()).setOnClickListener(v -> onAddPhotoClick(this, v));

        //选择性别
        maleButton.setOnClickListener(v -> onMaleClick(this, v));
        femaleButton.setOnClickListener(v -> onFemaleClick(this, v));

        //填入名字
        Observable.create(new EditTextChangeOnSubscribe(nameInput, false)).subscribe(sequence -> {
            signUpData.name = sequence.toString();
            nameInput.setError(ErrorLogger2.getNameError(signUpData.name));
            updateContinueButton();
        });
        nameInput.setOnFocusChangeListener((v, focused) -> onNameFocusChanged(this, v, focused));

        // 填写生日
        ResultListener dateHelper = b -> onBirthdateSelected((Boolean) b);
        // Shared by the focus and click listeners so the date dialog opens both when the picker
        // gains focus and when it is tapped again while already focused.
        Runnable openBirthdatePicker = () -> {
            PutongApp.tracker.track("signup detail page/birthdate/clicked", true);
            DatePickers.show(
                    activity,
                    () -> {
                        // With no birthdate chosen yet the dialog opens on the app's default
                        // birthdate instead of a null value.
                        if (signUpData.birthdate == null) {
                            return Double.valueOf(PutongApp.dates.defaultBirthdate());
                        } else {
                            return signUpData.birthdate;
                        }
                    },
                    d -> {
                        // A confirmed date is tracked as valid (true), while the cancel callback
                        // below tracks false.
                        dateHelper.onResult(true);
                        signUpData.birthdate = d;
                        birthdateInput.setError(null);
                        updateFormViews();
                        // When the password is still empty, focus moves there; the keyboard is
                        // shown in a second post so it is requested after the focus change has
                        // been handled.
                        if (TextUtils.isEmpty(passwordInput.getText())) {
                            UiHandler.post(() -> {
                                passwordInput.requestFocus();
                                UiHandler.post(() -> {
                                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(passwordInput, 0);
                                });
                            });
                        }
                    },
                    b -> dateHelper.onResult(false)
            );
        };
        birthdatePicker.setOnFocusChangeListener((v, focused) -> runOnFocus(openBirthdatePicker, v, focused));
        birthdatePicker.setOnClickListener(v -> runOnClick(openBirthdatePicker, v));

        // 填写密码
        Observable.create(new EditTextChangeOnSubscribe(passwordInput, false)).subscribe(sequence -> {
            signUpData.password = sequence.toString();
            // A password error is only cleared here once it reaches 6 characters; short-password
            // errors are set only by onContinueClick.
            if (signUpData.password.length() >= 6) {
                passwordInput.setError(null);
            }
            updateContinueButton();
        });
        passwordInput.setOnFocusChangeListener((v, focused) -> onPasswordFocusChanged(this, v, focused));
        // continue
        continueButton.setOnClickListener(v -> onContinueClick(this, v));

        // Restores text from a saved form after the listeners are attached; birthdate, gender and
        // photo are then redrawn from signUpData.
        if (signUpData.name != null) {
            nameInput.setText(signUpData.name);
        }
        if (signUpData.password != null) {
            passwordInput.setText(signUpData.password);
        }
        updateFormViews();
        if (signUpData.photoPath != null) {
            PutongApp.images.load(avatarView, ImagePaths.toUri(signUpData.photoPath));
        }
        updateContinueButton();
    }

    // the button is shown activated while the form is still incomplete
    private void updateContinueButton() {
        // Complete means a non-empty name with no name error, a birthdate, a password of at least
        // 6 characters, a gender and a photo; for example a 5-character password makes this false,
        // so the button is set activated.
        boolean activated = !(TextUtils.isEmpty(signUpData.name) || ErrorLogger2.getNameError(signUpData.name) != null || signUpData.birthdate == null || signUpData.password == null || signUpData.password.length() < 6 || signUpData.gender == null || signUpData.photoPath == null);
        continueButton.setActivated(activated == false);
    }

    /**
     * Returns whether a face is found in the image file at the given path, and shows a dialog
     * offering another photo when none is.
     */
    private boolean hasFace(String url) {
        Bitmap bitmap = null;
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The platform FaceDetector works only on RGB_565 bitmaps, so the file is decoded straight
        // into that format.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        try {
            bitmap = BitmapFactory.decodeFile(url, options);
        } catch (final OutOfMemoryError e) {
            ErrorLogger2 errorLog = ErrorLogger2.instance;
            // After an out-of-memory error the decode is retried at half width and height, a
            // quarter of the pixels.
            options.inSampleSize = 2;
            bitmap = BitmapFactory.decodeFile(url, options);
        }
        boolean hasFace = true;
        if (bitmap == null) {
            // An undecodable file counts as having a face, so no warning dialog is shown for it.
            return true;
        } else {
            // Up to 3 faces are searched for; only whether the count is above zero matters.
            FaceDetector faceDetector = new FaceDetector(bitmap.getWidth(), bitmap.getHeight(), 3);
            FaceDetector.Face[] faces = new FaceDetector.Face[3];
            hasFace = faceDetector.findFaces(bitmap, faces) > 0;
            if (!hasFace) {
                // Second attempt: the image is shrunk into the middle half of a same-size white
                // canvas, e.g. an 800x600 photo is drawn into the rect (200,150)-(600,450), so a
                // face filling the frame becomes smaller and surrounded by margin.
                final RectF rectF = new RectF(bitmap.getWidth() / 4, bitmap.getHeight() / 4,
                        bitmap.getWidth() - (bitmap.getWidth() / 4),
                        bitmap.getHeight() - (bitmap.getHeight() / 4));
                final Bitmap bitmap2 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                        bitmap.getConfig());
                final Canvas canvas = new Canvas(bitmap2);
                canvas.drawColor(Color.WHITE);
                canvas.drawBitmap(bitmap, null, rectF, null);
                hasFace = faceDetector.findFaces(bitmap2, faces) > 0;
            }
        }
        if (!hasFace) {
            // The negative button only closes the dialog; the positive one reopens the media
            // picker with the same request code 786 as onAddPhotoClick, and the current photo
            // stays set meanwhile.
            new Dialog2.Builder(this)
                    .title(2131297379)
                    .message(2131297378)
                    .negativeButton(2131296347, SignUpDetailsAct::doNothing)
                    .positiveButton(2131297377, () -> {
                        PutongApp.tracker.track("v0_detailPage_change_photo_clicked", true);
                        startActivityForResult(MediaPickerAct.createIntent(this, 1, false, false, true), 786);
                    })
                    .build()
                    .show();
        }

        return hasFace;
    }

    public final void onAdditionalItems(List<Media> selectedImages) {
        // Only a selection of exactly one image is used; any other count leaves the form
        // unchanged.
        if (selectedImages.size() == 1) {
            String s = ImagePaths.toFilePath(selectedImages.get(0).url);
            signUpData.photoPath = s;
            // The MIME type is always recorded as JPEG whatever file was picked.
            signUpData.photoMimeType = "image/jpeg";
            photoError.setVisibility(View.GONE);
            if (signUpData.photoPath != null) {
                PutongApp.images.load(avatarView, ImagePaths.toUri(signUpData.photoPath));
            }
            updateContinueButton();
            // If no name has been typed yet, focus jumps to the name field, with the keyboard
            // shown on a later post after focus is in place.
            if (TextUtils.isEmpty(nameInput.getText())) {
                UiHandler.post(() -> {
                    nameInput.requestFocus();
                    UiHandler.post(() -> {
                        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(nameInput, 0);
                    });
                });
            }

            // The face check runs after the photo is already stored and shown, so its result only
            // feeds the tracking event and the optional dialog; it never removes the photo.
            boolean hasFace = hasFace(s);
            PutongApp.tracker.track("v0_detailPage_photo_added", true, "has face", hasFace);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only failures other than a user cancel are logged: request code 24576 is logged as a
        // crop failure, any other code as an image picker failure; every result is still passed to
        // super.
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == 24576) {
                if (resultCode != Activity.RESULT_CANCELED) {
                    PutongApp.logEvent("sign up/set picture", "result", "crop faild", EventLevel.FAILURE);
                }
            } else if (resultCode != Activity.RESULT_CANCELED) {
                PutongApp.logEvent("sign up/set picture", "result", "image picker failed", EventLevel.FAILURE);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Redraws the gender buttons and birthdate text from signUpData, so it is called after any
     * change to those fields and when the screen is rebuilt.
     */
    final void updateFormViews() {
        ViewUtils.setChecked(maleButton, signUpData.gender == Gender.male);
        ViewUtils.setChecked(femaleButton, signUpData.gender == Gender.female);
        if (signUpData.birthdate != null) {
            // The birthdate text is only set, never cleared, when signUpData holds no date.
            birthdateInput.setText(TextFormatter.birthdateFormat.format(signUpData.birthdate));
        }
        updateContinueButton();
    }

    @Override
    public void onBackPressed() {
        PutongApp.tracker.track("signup detail page/back/clicked", true);
        // Back first asks for confirmation; only the negative button calls super.onBackPressed to
        // leave, while the cancel button keeps the user on the form.
        new Dialog2.Builder(this)
                .message(2131297338)
                .negativeButton(2131296769, () -> super.onBackPressed())
                .cancelButton(2131296343)
                .show();
    }

    //avatar点击
    public static void onAddPhotoClick(SignUpDetailsAct act, View v) {
        PutongApp.tracker.track("v0_detailPage_add_photo_clicked", true);
        act.startActivityForResult(MediaPickerAct.createIntent(act, 1, false, false, true), 786);
    }

    //男点击
    public static void onMaleClick(SignUpDetailsAct act, View v) {
        act.signUpData.gender = Gender.male;
        // Moving focus to the gender row takes it away from the name field, which fires
        // onNameFocusChanged, and the keyboard is hidden.
        act.focusHolder.requestFocus();
        act.genderError.setVisibility(View.GONE);
        final InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(act.nameInput.getWindowToken(), 0);
        act.updateFormViews();
        PutongApp.tracker.track("signup detail page/gender/selected", true);
    }

    //女点击
    public static void onFemaleClick(SignUpDetailsAct act, View v) {
        act.signUpData.gender = Gender.female;
        act.focusHolder.requestFocus();
        act.genderError.setVisibility(View.GONE);
        final InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(act.nameInput.getWindowToken(), 0);
        act.updateFormViews();
        PutongApp.tracker.track("signup detail page/gender/selected", true);
    }

    //检测名字是否改动
    public static void onNameFocusChanged(SignUpDetailsAct act, View v, boolean focused) {
        // Tracks an edit only when the field loses focus with text in it, reporting whether the
        // field shows no error.
        if (!focused && !TextUtils.isEmpty(act.nameInput.getText())) {
            PutongApp.tracker.track("signup detail page/name/edited", true, "valid", act.nameInput.getError() == null);
        }
    }

    //日期改动
    public static void onBirthdateSelected(Boolean b) {
        PutongApp.tracker.track("signup detail page/birthdate/selected", true, "valid", b);
    }

    //出现日期dialog
    public static void runOnFocus(Runnable r, View v, boolean focused) {
        // Runs only on gaining focus, not on losing it.
        if (focused) r.run();
    }

    public static void runOnClick(Runnable r, View v) {
        r.run();
    }

    /**
     * No-op used as the negative button action of the no-face dialog.
     */
    public static void doNothing() {
    }

    //检测密码是否改动
    public static void onPasswordFocusChanged(SignUpDetailsAct act, View v, boolean focused) {
        // Same as the name check; valid here means no error is shown, and since the text watcher
        // never sets one, a short password only reports invalid after a failed continue.
        if (!focused && !TextUtils.isEmpty(act.passwordInput.getText())) {
            PutongApp.tracker.track("signup detail page/password/edited", true, "valid", act.passwordInput.getError() == null);
        }
    }

    public static void onContinueClick(SignUpDetailsAct act, View v) {
        // The button is activated while the form is incomplete, so a non-activated button means
        // every field passed updateContinueButton's checks.
        if (!act.continueButton.isActivated()) {
            PutongApp.tracker.track("signup detail page/continue with valid data/clicked", true);
            // The progress dialog covers the request and is hidden on both success and error.
            act.showProgress(
                    act.getString(2131296773),
                    false,
                    true
            );

            // Before submission the form is filled with the launch flags, the input logs from both
            // fields, the session tag and the two flags from GestureTracker's shared state; the
            // device profile is added only when profiling is enabled.
            act.signUpData.isFromOnboarding = act.isFromOnboarding;
            act.signUpData.isFromRecall = act.isFromRecall;
            act.signUpData.nameInputLog = act.nameInput.inputLog;
            act.signUpData.passwordInputLog = act.passwordInput.inputLog;
            act.signUpData.sessionTag = Act.sessionTag();
            Pair3<Boolean, Boolean> pair = GestureTracker.sharedState.flags();
            act.signUpData.firstFlag = pair.first;
            act.signUpData.secondFlag = pair.second;
            if (PutongApp.isProfilingEnabled()) {
                act.signUpData.deviceProfile = PutongApp.profiler.profile(act);
            }

            PutongApp.signUp(
                    act.signUpData,
                    () -> {
                        act.onSubmitted();
                        if (act.signUpData.gender == Gender.male) {
                            PutongApp.trackConversion("signup_male_hp");
                        } else if (act.signUpData.gender == Gender.female) {
                            PutongApp.trackConversion("signup_female_hp");
                        }
                    }
            )
                    .subscribe(
                            r -> {
                                PutongApp.tracker.track("v0_detailPage_continue_clicked_valid", true);
                                act.hideProgress();
                                // On success the main screen is opened, via NavigationAct or
                                // MainAct depending on the feature switch, and this screen is
                                // finished.
                                act.startActivity(
                                        FeatureSwitches.useNavigation() ?
                                                NavigationAct.createIntent(act, true, false) :
                                                MainAct.createIntent(act, true, false)
                                );
                                act.finish();
                                ViewUtils.finishTransition(act.activity);
                            },
                            e -> {
                                ErrorLogger2 errorLog = ErrorLogger2.instance;
                                PutongApp.tracker.track("v0_detailPage_continue_clicked_failed", true);
                                act.hideProgress();
                                // On failure the form stays in place with its values, so the user
                                // can retry.
                                ViewUtils.showError(e);
                            }
                    );
        } else {
            PutongApp.tracker.track("signup detail page/continue with non valid data/clicked", true);
            // 关闭键盘
            InputMethodManager imm = ((InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE));
            // The keyboard is hidden so the field errors and the toast are visible.
            imm.hideSoftInputFromWindow(act.passwordInput.getWindowToken(), 0);
            // 标出错误信息
            if (act.signUpData.photoPath == null) {
                act.photoError.setVisibility(View.VISIBLE);
            }
            if (act.signUpData.gender == null) {
                act.genderError.setVisibility(View.VISIBLE);
            }
            if (act.signUpData.birthdate == null) {
                // Each missing piece is marked separately, so several errors can appear at once; a
                // non-empty name that fails validation already shows its error from the text
                // watcher.
                act.birthdateInput.setError(act.getString(2131297346));
            }
            if (TextUtils.isEmpty(act.signUpData.name)) {
                act.nameInput.setError(act.getString(2131297347));
            }
            // An empty password gets the "required" message, while one of 1 to 5 characters gets
            // the styled length message instead.
            if (TextUtils.isEmpty(act.signUpData.password)) {
                act.passwordInput.setError(act.getString(2131297348));
            } else if (act.signUpData.password.length() < 6) {
                act.passwordInput.setError(TextFormatter.styled(act.getString(2131296757)));
            }

            ToastUtil.show(2131297352);
        }
    }
}
