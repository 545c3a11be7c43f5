package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.core.ui.diamond.PrivateSettingsContainerAct;

import rx.functions.Action1;

/**
 * Puts the settings frag into the private-settings page when the page is created.
 */
public final class PrivateSettingsSetupAction implements Action1<Bundle> {

    private final PrivateSettingsContainerAct act;

    public PrivateSettingsSetupAction(PrivateSettingsContainerAct act) {
        this.act = act;
    }

    @Override
    public void call(Bundle savedInstanceState) {
        PrivateSettingsContainerAct.setupFragment(act, savedInstanceState);
    }
}
