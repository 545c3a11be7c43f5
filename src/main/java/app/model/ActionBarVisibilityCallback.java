/*
 * When the dialog action fires, re-applies the preview adapter's bar visibility from the live
 * state of the action bar and the info panel.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.moments.MomentsInProfilePreviewAct;

public final class ActionBarVisibilityCallback implements DialogHelper.DialogActionListener {
    private final MomentsInProfilePreviewAct.PreviewPagerAdapter host;

    public ActionBarVisibilityCallback(MomentsInProfilePreviewAct.PreviewPagerAdapter host) {
        this.host = host;
    }

    @Override
    public final void onAction() {
        MomentsInProfilePreviewAct.PreviewPagerAdapter host = this.host;
        // Both flags are read at call time, so the adapter gets what is currently on screen.
        host.setBarsVisible(host.act.getSupportActionBar().isShowing(), host.act.infoPanel.getVisibility() == View.VISIBLE);
    }
}
