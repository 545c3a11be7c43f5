package app.model;

import com.p1.mobile.putong.ui.settings.PrivacyAndPremissonAct;

/**
 * Hands each channel settings update to onPrivacyInfoUpdated for the held activity.
 */
public final class PrivacyChannelObserver implements Action1 {

    private final PrivacyAndPremissonAct activity;

    public PrivacyChannelObserver(PrivacyAndPremissonAct activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object info) {
        PrivacyAndPremissonAct.onPrivacyInfoUpdated(activity, (ChannelSettings) info);
    }
}
