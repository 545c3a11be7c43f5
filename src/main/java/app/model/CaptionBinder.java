package app.model;

import com.p1.mobile.putong.ui.moments.CaptionAct;

public final class CaptionBinder implements Action1 {
    private final CaptionAct activity;

    public CaptionBinder(CaptionAct activity) {
        this.activity = activity;
    }

    /**
     * Forwards each EventType2 to CaptionAct.onStateChanged for the bound activity.
     */
    public final void call(Object obj) {
        CaptionAct.onStateChanged(this.activity, (EventType2) obj);
    }
}
