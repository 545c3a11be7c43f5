package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.core.ui.growth.autolike.AutoLikeAct;

/**
 * Once the page is created, its views are set up (setupViews) with the saved state.
 */
public final class AutoLikeSetupAction implements Action1<Bundle> {

    private final AutoLikeAct act;

    public AutoLikeSetupAction(AutoLikeAct act) {
        this.act = act;
    }

    @Override
    public final void call(Bundle savedInstanceState) {
        AutoLikeAct.setupViews(act, savedInstanceState);
    }
}
