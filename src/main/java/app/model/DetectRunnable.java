package app.model;

import com.megvii.meglive_sdk.listener.DetectCallback;
import com.p1.mobile.android.app.Act;

/**
 * Passes its values to onPreFinished in constructor order; firstText and secondText are
 * both String, so swapping them in either place would still compile.
 */
final class DetectRunnable implements Runnable {

    private final Act act;

    private final int code;

    private final DetectCallback detectCallback;

    private final String firstText;

    private final String secondText;

    public DetectRunnable(final Act act, final int code,
                          final DetectCallback detectCallback, final String firstText,
                          final String secondText) {
        this.act = act;
        this.code = code;
        this.detectCallback = detectCallback;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final void run() {
        FaceVerifyHelper.FaceVerifyHelper$1.onPreFinished(act, code, detectCallback, firstText, secondText);
    }
}
