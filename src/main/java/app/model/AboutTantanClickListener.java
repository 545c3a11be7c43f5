package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.AboutTantanAct;

/**
 * The share row's listener: shares the app to moments from the held activity.
 */
public final class AboutTantanClickListener implements View.OnClickListener {

    private final AboutTantanAct activity;

    public AboutTantanClickListener(AboutTantanAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AboutTantanAct.shareToMoments(activity, view);
    }
}
