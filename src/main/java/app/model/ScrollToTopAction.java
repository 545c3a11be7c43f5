package app.model;

import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.newui.main.NewMainAct;

/**
 * Scrolls the photo feed to the moment once the page resumes.
 */
public final class ScrollToTopAction implements Action1 {

    private final Frag frag;
    private final String momentId;

    public ScrollToTopAction(Frag frag, String momentId) {
        this.frag = frag;
        this.momentId = momentId;
    }

    @Override
    public final void call(Object value) {
        NewMainAct.scrollFallsFeedTo(frag, momentId, (EventType2) value);
    }
}
