/*
 * Casts each emitted value to Bundle and passes it, with the activity captured at construction, to
 * SvipGoldUiAct.setupViews.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.settings.SvipGoldUiAct;

public final class SvipGoldBundleCallback implements Action1 {
    private final SvipGoldUiAct activity;

    public SvipGoldBundleCallback(SvipGoldUiAct act) {
        this.activity = act;
    }

    @Override
    public final void call(Object savedInstanceState) {
        SvipGoldUiAct.setupViews(activity, (Bundle) savedInstanceState);
    }
}
