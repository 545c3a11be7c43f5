/*
 * Hands each emitted Bundle to LikersAct.onBundleReceived together with the activity captured when
 * this callback was built.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.vip.LikersAct;

public final class LikersBundleCallback implements Callback1 {
    private final LikersAct activity;

    public LikersBundleCallback(LikersAct act) {
        activity = act;
    }

    public final void call(Object obj) {
        LikersAct.onBundleReceived(activity, (Bundle) obj);
    }
}
