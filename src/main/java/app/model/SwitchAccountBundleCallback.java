/*
 * Casts each emitted value to Bundle and passes it, together with the activity captured at
 * construction, to SwitchAccountAct.setupViews.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.settings.SwitchAccountAct;

public final class SwitchAccountBundleCallback implements Action1 {
    private final SwitchAccountAct activity;

    public SwitchAccountBundleCallback(SwitchAccountAct act) {
        this.activity = act;
    }

    @Override
    public final void call(Object savedInstanceState) {
        SwitchAccountAct.setupViews(activity, (Bundle) savedInstanceState);
    }
}
