package app.model;

import com.p1.mobile.putong.ui.settings.PrivacyAndPremissonAct;

/**
 * With the contacts permission granted, the mutual-contacts search switch is applied.
 */
public final class PrivacySearchGranted implements VoidCallback2 {

    private final PrivacyAndPremissonAct activity;

    public PrivacySearchGranted(PrivacyAndPremissonAct activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        PrivacyAndPremissonAct.toggleSearch(activity);
    }
}
