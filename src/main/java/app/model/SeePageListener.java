package app.model;

import com.p1.mobile.putong.ui.home.see.SeeFrag;

/**
 * Sends the like or dislike of a card swiped on the see page, while the page is the one resumed.
 */
public final class SeePageListener implements ListenerRegistry.SwipeListener {
    private final SeeFrag frag;

    public SeePageListener(SeeFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onSwipe(int swipeType, FragState state) {
        if (SeeFrag.isSeeTab(state)) {
            SeeFrag.onSwipe(frag, swipeType, state);
        }
    }
}
