package app.model;

import com.p1.mobile.putong.ui.home.see.SeeFrag;

/**
 * Loads the next page when the list is pulled up at its end.
 */
public final class SeePullUpListener implements dWz {

    private final SeeFrag frag;

    public SeePullUpListener(SeeFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        SeeFrag.onBottomReached(frag);
    }
}
