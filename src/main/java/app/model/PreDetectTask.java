/*
 * Runnable form of the liveness pre-detect call, so it can be run through UiHandler. It gives
 * MegLiveManager the token's value and the PreCallback, whose onPreFinish then receives the
 * outcome.
 */
package app.model;

import com.megvii.meglive_sdk.listener.PreCallback;
import com.megvii.meglive_sdk.manager.MegLiveManager;
import com.p1.mobile.android.app.Act;

final class PreDetectTask implements Runnable {

    private final Act activity;
    private final FaceidTokenInfo token;
    private final PreCallback callback;

    public PreDetectTask(final Act act, final FaceidTokenInfo faceidTokenInfo, final PreCallback preCallback) {
        this.activity = act;
        this.token = faceidTokenInfo;
        this.callback = preCallback;
    }

    @Override
    public final void run() {
        MegLiveManager.getInstance().preDetect(this.activity, this.token.value, null, "https://api.megvii.com", this.callback);
    }
}
