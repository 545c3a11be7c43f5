/*
 * Action1 that casts each emitted value to Bundle and passes it with the held activity to
 * WhoSuperLikeMeAct.initView.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.vip.specialsuperlike.WhoSuperLikeMeAct;

public final class SuperLikeBundleCallback implements Action1 {
    private final WhoSuperLikeMeAct activity;

    public SuperLikeBundleCallback(WhoSuperLikeMeAct activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object data) {
        WhoSuperLikeMeAct.initView(activity, (Bundle) data);
    }
}
