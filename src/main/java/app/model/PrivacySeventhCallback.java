/*
 * Binds one PrivacyAndPremissonAct, fixed at construction, behind the ValueCallback interface so
 * that a failure emitted later reaches that activity. The instance keeps no other state and does
 * nothing before or after the delegate call.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.PrivacyAndPremissonAct;

/**
 * Passes a PermissionChecker.Failure to PrivacyAndPremissonAct.resetContacts; any other value type throws
 * ClassCastException.
 */
public final class PrivacySeventhCallback implements ValueCallback {
    private final PrivacyAndPremissonAct activity;

    public PrivacySeventhCallback(PrivacyAndPremissonAct privacyAndPremissonAct) {
        this.activity = privacyAndPremissonAct;
    }

    @Override
    public final void call(Object obj) {
        PrivacyAndPremissonAct.resetContacts(this.activity, (PermissionChecker.Failure) obj);
    }
}
