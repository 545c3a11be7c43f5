/*
 * Adapts ValueCallback to PrivacyAndPremissonAct.onPrivacyInfoUpdated. Each value is cast to
 * ChannelSettings and paired with the activity held since construction.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.PrivacyAndPremissonAct;

public final class PrivacyCallback implements ValueCallback {
    private final PrivacyAndPremissonAct activity;

    public PrivacyCallback(PrivacyAndPremissonAct privacyAndPremissonAct) {
        this.activity = privacyAndPremissonAct;
    }

    @Override
    public final void call(Object obj) {
        PrivacyAndPremissonAct.onPrivacyInfoUpdated(this.activity, (ChannelSettings) obj);
    }
}
