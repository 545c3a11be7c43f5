/*
 * Routes each click to PrivacyAndPremissonAct.onShareClick. It passes the activity captured at
 * construction and the clicked view, and holds no other state of its own.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.PrivacyAndPremissonAct;

public final class PrivacySecondClickListener implements View.OnClickListener {
    private final PrivacyAndPremissonAct activity;

    public PrivacySecondClickListener(PrivacyAndPremissonAct privacyAndPremissonAct) {
        this.activity = privacyAndPremissonAct;
    }

    @Override
    public final void onClick(View view) {
        PrivacyAndPremissonAct.onShareClick(this.activity, view);
    }
}
