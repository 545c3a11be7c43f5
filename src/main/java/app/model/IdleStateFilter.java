package app.model;

import com.p1.mobile.putong.ui.moments.MomentsInProfilePreviewAct;
import rx.functions.Func1;

/**
 * Lets only the idle lifecycle state through.
 */
public final class IdleStateFilter implements Func1<EventType2, Boolean> {
    public static final IdleStateFilter INSTANCE = new IdleStateFilter();

    private IdleStateFilter() {
    }

    @Override
    public final Boolean call(EventType2 eventType) {
        return MomentsInProfilePreviewAct.isStateIdle(eventType);
    }
}
