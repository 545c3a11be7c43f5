package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a page's swipe listeners while the page lives: the card swipes are dispatched to every
 * registered listener, and release drops the page's ones.
 */
public final class ListenerRegistry {

    /** Hears a card swiped, with the swipe's direction value and the state of the page. */
    public interface SwipeListener {
        void onSwipe(int swipeType, FragState state);
    }

    private static final List<SwipeListener> active = new ArrayList<>();
    private final List<SwipeListener> own = new ArrayList<>();

    public final void register(SwipeListener listener) {
        own.add(listener);
        active.add(listener);
    }

    public final void release() {
        active.removeAll(own);
        own.clear();
    }

    /** Hands a swipe to every registered listener. */
    public static void dispatch(int swipeType, FragState state) {
        for (SwipeListener listener : new ArrayList<>(active)) {
            listener.onSwipe(swipeType, state);
        }
    }
}
