/*
 * Routes each click to PrivacyAndPremissonAct.onSearchClick. It passes the activity captured at
 * construction and the clicked view, and holds no other state of its own.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.PrivacyAndPremissonAct;

public final class PrivacyFifthClickListener implements View.OnClickListener {
    private final PrivacyAndPremissonAct activity;

    public PrivacyFifthClickListener(PrivacyAndPremissonAct privacyAndPremissonAct) {
        this.activity = privacyAndPremissonAct;
    }

    @Override
    public final void onClick(View view) {
        PrivacyAndPremissonAct.onSearchClick(this.activity, view);
    }
}
