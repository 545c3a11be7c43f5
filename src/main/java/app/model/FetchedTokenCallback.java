package app.model;

import com.megvii.meglive_sdk.listener.PreCallback;
import com.p1.mobile.android.app.Act;

/**
 * Hands the fetched face-id token to FaceVerifyHelper.onFaceIdToken.
 */
final class FetchedTokenCallback implements Action1 {

    private final Act act;

    private final PreCallback callback;

    public FetchedTokenCallback(final Act act, final PreCallback callback) {
        this.act = act;
        this.callback = callback;
    }

    @Override
    public final void call(final Object token) {
        FaceVerifyHelper.onFaceIdToken(this.act, this.callback, (FaceidTokenInfo) token);
    }
}
