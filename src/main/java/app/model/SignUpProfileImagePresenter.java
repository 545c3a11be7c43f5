package app.model;

import android.content.Intent;

import com.p1.mobile.putong.account.ui.accountnew.loginopt.act.SignUpProfileImageOptAct;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

import java.util.List;

/**
 * The logic half of the profile-picture step of the login flow's sign-up: the picture picked
 * (the media picker's pick reaches the screen's onAdditionalItems) becomes the sign-up's photo,
 * and signing up creates the account at the account server with the data of the earlier steps
 * and the picture (PutongApp.uploadSignUpInfo), then opens the main screen.
 */
public final class SignUpProfileImagePresenter {
    private final SignUpProfileImageOptAct act;
    /** The view half; the screen casts it back to SignUpProfileImageView. */
    public Object view;
    public SignUpModel.SignUpData signUpData;

    public SignUpProfileImagePresenter(SignUpProfileImageOptAct act) {
        this.act = act;
    }

    public final void attachView(SignUpProfileImageView view) {
        this.view = view;
        view.presenter = this;
    }

    public final void start() {
        if (signUpData == null) {
            signUpData = new SignUpModel.SignUpData();
        }
        ((SignUpProfileImageView) view).showPhoto(signUpData.photoPath);
    }

    final void pickPhoto() {
        PutongAct.startPickerResult(act, MediaPickerAct.createIntent(act, 1, true, false, false));
    }

    /** The picked picture (the first of the pick) is the sign-up's photo. */
    public final void onPicked(List<Media> items) {
        if (items == null || items.isEmpty() || items.get(0).url == null) {
            return;
        }
        signUpData.photoPath = FileUtils3.toLocalPath(items.get(0).url);
        signUpData.mimeType = items.get(0).description;
        ((SignUpProfileImageView) view).showPhoto(signUpData.photoPath);
    }

    final void signUp() {
        final SignUpProfileImageView v = (SignUpProfileImageView) view;
        v.setLoading(true);
        PutongApp.uploadSignUpInfo(signUpData, null).subscribe(unit -> {
            v.setLoading(false);
            act.startActivity(new Intent(act, MainAct.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            act.finish();
        }, error -> {
            ErrorLogger2.log(error);
            v.setLoading(false);
            v.showError(error.getMessage());
        });
    }
}
