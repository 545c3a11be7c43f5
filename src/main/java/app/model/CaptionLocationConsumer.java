package app.model;

import com.p1.mobile.putong.ui.moments.CaptionAct;
import rx.functions.Action1;

/**
 * Applies the location picked for a caption.
 */
public final class CaptionLocationConsumer implements Action1<dWf> {
    private final CaptionAct act;

    public CaptionLocationConsumer(CaptionAct act) {
        this.act = act;
    }

    @Override
    public final void call(dWf notification) {
        CaptionAct.onLocationResult(act, notification);
    }
}
