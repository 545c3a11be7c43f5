package app.model;

import com.p1.mobile.putong.ui.settings.PrivacyAndPremissonAct;

/**
 * With the contacts permission refused, the search switch is put back.
 */
public final class PrivacySearchDenied implements Action1 {

    private final PrivacyAndPremissonAct activity;

    public PrivacySearchDenied(PrivacyAndPremissonAct activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object failure) {
        PrivacyAndPremissonAct.resetSearch(activity, (PermissionChecker.Failure) failure);
    }
}
