package app.model;

import com.p1.mobile.putong.ui.settings.PrivacyAndPremissonAct;

/**
 * Hands each load state to onLoadState for the held activity.
 */
public final class PrivacyLoadStateObserver implements Action1 {

    private final PrivacyAndPremissonAct activity;

    public PrivacyLoadStateObserver(PrivacyAndPremissonAct activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object state) {
        PrivacyAndPremissonAct.onLoadState(activity, (EventType2) state);
    }
}
