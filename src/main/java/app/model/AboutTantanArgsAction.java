package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.settings.AboutTantanAct;

/**
 * Passes the saved state to initPage for the held activity once it is created.
 */
public final class AboutTantanArgsAction implements Action1 {

    private final AboutTantanAct activity;

    public AboutTantanArgsAction(AboutTantanAct activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object extras) {
        AboutTantanAct.initPage(activity, (Bundle) extras);
    }
}
