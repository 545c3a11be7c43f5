/*
 * Action1 callback that casts its argument to a Bundle and hands it, with the activity given at
 * construction, to the activity class's static initPage.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.settings.AboutTantanAct;

public final class AboutPageArgsAction implements Action1 {

    private final AboutTantanAct activity;

    public AboutPageArgsAction(AboutTantanAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(final Object args) {
        AboutTantanAct.initPage(this.activity, (Bundle) args);
    }
}
