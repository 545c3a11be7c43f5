package app.model;

import com.megvii.meglive_sdk.listener.PreCallback;
import com.p1.mobile.android.app.Act;

/**
 * Hands a failed face-id token fetch to FaceVerifyHelper.onFaceIdTokenError.
 */
final class FetchedTokenErrorCallback implements Action1 {

    private final Act act;

    private final PreCallback callback;

    public FetchedTokenErrorCallback(final Act act, final PreCallback callback) {
        this.act = act;
        this.callback = callback;
    }

    @Override
    public final void call(final Object error) {
        FaceVerifyHelper.onFaceIdTokenError(this.act, this.callback, (Throwable) error);
    }
}
