package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

/**
 * Takes swipe errors, which need no handling here.
 */
public final class PicksSwipeErrorLogger implements Action1 {

    public static final PicksSwipeErrorLogger INSTANCE = new PicksSwipeErrorLogger();

    @Override
    public final void call(Object value) {
        PicksFrag.onIgnoredError((Throwable) value);
    }
}
