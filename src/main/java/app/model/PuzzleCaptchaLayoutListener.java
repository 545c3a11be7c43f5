/*
 * Reacts to the captcha page's load progress. The challenge row stays hidden while loading, then
 * appears as the loading overlay hides. A load error dismisses the verifier's dialog and shows a
 * generic error toast.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.view.View;

final class PuzzleCaptchaLayoutListener implements WebPageLoader.CaptchaLoaderListener {

    final PuzzleCaptchaLayout layout;
    final NeteaseCaptchaVerifier verifier;

    PuzzleCaptchaLayoutListener(PuzzleCaptchaLayout layout, NeteaseCaptchaVerifier verifier) {
        this.layout = layout;
        this.verifier = verifier;
    }

    @Override
    public final void onStart(String url) {
        this.layout.challengeRow.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onFinish(String url) {
        this.layout.challengeRow.setVisibility(View.VISIBLE);
        this.layout.loadingView.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onError(int errorCode, String message, String url) {
        // verifier.dialog is set in createChallenge, so this listener must only be used after that
        // call.
        this.verifier.dialog.dismiss();
        ToastUtil.showToast(R.string.PUTONG_ANDROID_UNKNOWN_ERROR);
    }
}
