package app.model;

import com.p1.mobile.putong.ui.settings.PrivacyAndPremissonAct;

/**
 * Hands each loaded profile to onProfileLoaded for the held activity.
 */
public final class PrivacyProfileObserver implements Action1 {

    private final PrivacyAndPremissonAct activity;

    public PrivacyProfileObserver(PrivacyAndPremissonAct activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object profile) {
        PrivacyAndPremissonAct.onProfileLoaded(activity, (UserProfile7) profile);
    }
}
