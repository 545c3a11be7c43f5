/*
 * Success counterpart of PreErrorCallback: it casts its value to FaceidTokenInfo and forwards it
 * with the bound act and PreCallback to FaceVerifyHelper.onFaceIdToken.
 */
package app.model;

import com.megvii.meglive_sdk.listener.PreCallback;
import com.p1.mobile.android.app.Act;

final class PreResultCallback implements SingleArgAction {

    private final Act act;

    private final PreCallback callback;

    public PreResultCallback(final Act act, final PreCallback callback) {
        this.act = act;
        this.callback = callback;
    }

    @Override
    public final void call(final Object value) {
        FaceVerifyHelper.onFaceIdToken(act, callback, (FaceidTokenInfo) value);
    }
}
