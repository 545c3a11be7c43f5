/*
 * A VoidCallback2 whose no-argument call runs PrivacyAndPremissonAct.toggleSearch on the activity
 * captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.PrivacyAndPremissonAct;

public final class PrivacyActivityCallback implements VoidCallback2
{
    private final PrivacyAndPremissonAct activity;
    
    public PrivacyActivityCallback(final PrivacyAndPremissonAct activity) {
        this.activity = activity;
    }
    
    @Override
    public final void call() {
        PrivacyAndPremissonAct.toggleSearch(this.activity);
    }
}
