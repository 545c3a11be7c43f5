/*
 * Action1 bound to one NewCaptionAct: each emitted value is cast to MenuItem and passed with the
 * activity to publishFromMenu.
 */
package app.model;

import android.view.MenuItem;

import com.p1.mobile.putong.newui.mediapicker.NewCaptionAct;

public final class CaptionMenuCallback
        implements Action1 {
    private final NewCaptionAct activity;

    public CaptionMenuCallback(NewCaptionAct newCaptionAct) {
        this.activity = newCaptionAct;
    }

    public final void call(Object object) {
        NewCaptionAct.publishFromMenu(this.activity, (MenuItem) object);
    }
}
