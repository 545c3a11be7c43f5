/*
 * Error action that binds an act and a PreCallback; its value must be a Throwable, and all three
 * go to FaceVerifyHelper.onFaceIdTokenError in that order.
 */
package app.model;

import com.megvii.meglive_sdk.listener.PreCallback;
import com.p1.mobile.android.app.Act;

final class PreErrorCallback implements SingleArgAction {

    private final Act act;

    private final PreCallback callback;

    public PreErrorCallback(final Act act, final PreCallback callback) {
        this.act = act;
        this.callback = callback;
    }

    @Override
    public final void call(final Object value) {
        FaceVerifyHelper.onFaceIdTokenError(act, callback, (Throwable) value);
    }
}
