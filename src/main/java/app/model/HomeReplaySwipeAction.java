package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Replays the swipe chosen on the profile page once home resumes.
 */
public final class HomeReplaySwipeAction implements Action1 {

    private final NewHomeBaseFrag frag;
    private final String id;
    private final int resultCode;

    public HomeReplaySwipeAction(NewHomeBaseFrag frag, String id, int resultCode) {
        this.frag = frag;
        this.id = id;
        this.resultCode = resultCode;
    }

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.replaySwipe(frag, id, resultCode, (EventType2) value);
    }
}
