package app.model;

import com.p1.mobile.putong.ui.settings.PrivacyAndPremissonAct;

/**
 * With the contacts permission granted, the contacts switch is applied.
 */
public final class PrivacyContactsGranted implements VoidCallback2 {

    private final PrivacyAndPremissonAct activity;

    public PrivacyContactsGranted(PrivacyAndPremissonAct activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        PrivacyAndPremissonAct.toggleContacts(activity);
    }
}
