package app.model;

import com.p1.mobile.putong.ui.settings.PrivacyAndPremissonAct;

/**
 * With the contacts permission refused, the contacts switch is put back.
 */
public final class PrivacyContactsDenied implements Action1 {

    private final PrivacyAndPremissonAct activity;

    public PrivacyContactsDenied(PrivacyAndPremissonAct activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object failure) {
        PrivacyAndPremissonAct.resetContacts(activity, (PermissionChecker.Failure) failure);
    }
}
