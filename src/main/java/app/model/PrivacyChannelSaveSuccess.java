package app.model;

import com.p1.mobile.putong.ui.settings.PrivacyAndPremissonAct;

/**
 * The saved channel settings go to onPrivacyLoaded, which ends the loading.
 */
public final class PrivacyChannelSaveSuccess implements Action1 {

    private final PrivacyAndPremissonAct activity;

    public PrivacyChannelSaveSuccess(PrivacyAndPremissonAct activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object info) {
        PrivacyAndPremissonAct.onPrivacyLoaded(activity, (ChannelSettings) info);
    }
}
