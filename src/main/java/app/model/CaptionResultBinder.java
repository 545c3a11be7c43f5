/*
 * Casts each value passed to call to dWf and hands it to CaptionAct.onLocationResult for the
 * captured activity.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.CaptionAct;

public final class CaptionResultBinder implements Action1 {
    private final CaptionAct activity;

    public CaptionResultBinder(CaptionAct activity) {
        this.activity = activity;
    }

    public final void call(Object obj) {
        CaptionAct.onLocationResult(this.activity, (dWf) obj);
    }
}
