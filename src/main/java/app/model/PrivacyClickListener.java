/*
 * Routes each click to PrivacyAndPremissonAct.onContactsClick. It passes the activity captured at
 * construction and the clicked view, and holds no other state of its own.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.PrivacyAndPremissonAct;

public final class PrivacyClickListener implements View.OnClickListener {
    private final PrivacyAndPremissonAct activity;

    public PrivacyClickListener(PrivacyAndPremissonAct privacyAndPremissonAct) {
        this.activity = privacyAndPremissonAct;
    }

    @Override
    public final void onClick(View view) {
        PrivacyAndPremissonAct.onContactsClick(this.activity, view);
    }
}
