/*
 * Adapts ValueCallback to PrivacyAndPremissonAct.setupViews. Each value is cast to Bundle and
 * passed with the activity held since construction, and other non-null types throw
 * ClassCastException.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.settings.PrivacyAndPremissonAct;

public final class PrivacyBundleCallback implements ValueCallback {
    private final PrivacyAndPremissonAct activity;

    public PrivacyBundleCallback(PrivacyAndPremissonAct privacyAndPremissonAct) {
        this.activity = privacyAndPremissonAct;
    }

    @Override
    public final void call(Object obj) {
        PrivacyAndPremissonAct.setupViews(this.activity, (Bundle) obj);
    }
}
