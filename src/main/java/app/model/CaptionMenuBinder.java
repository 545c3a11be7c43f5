/*
 * Hands each MenuItem passed to call to CaptionAct's static submitFromMenu for the captured
 * activity.
 */
package app.model;

import android.view.MenuItem;

import com.p1.mobile.putong.ui.moments.CaptionAct;

public final class CaptionMenuBinder implements Action1 {
    private final CaptionAct activity;

    public CaptionMenuBinder(CaptionAct activity) {
        this.activity = activity;
    }

    public final void call(Object obj) {
        CaptionAct.submitFromMenu(this.activity, (MenuItem) obj);
    }
}
