/*
 * Click listener that passes the clicked view, with the activity given at construction, to the
 * activity class's static shareToMoments.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.AboutTantanAct;

public final class AboutPageClickListener implements View.OnClickListener {

    private final AboutTantanAct activity;

    public AboutPageClickListener(AboutTantanAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        AboutTantanAct.shareToMoments(this.activity, v);
    }
}
