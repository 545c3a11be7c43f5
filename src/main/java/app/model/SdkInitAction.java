package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.live.module.arch.LiveBaseAct;

/**
 * Loads the live SDK for a live screen once the activity is created, with the saved state it was
 * created with.
 */
public final class SdkInitAction implements Action1<Bundle> {
    private final LiveBaseAct act;

    public SdkInitAction(final LiveBaseAct liveBaseAct) {
        this.act = liveBaseAct;
    }

    @Override
    public void call(final Bundle savedInstanceState) {
        LiveBaseAct.loadSdk(this.act, savedInstanceState);
    }
}
