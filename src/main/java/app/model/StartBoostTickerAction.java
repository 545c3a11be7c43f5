package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

/**
 * Starts the boost countdown for each active boost while the home page shows.
 */
public final class StartBoostTickerAction implements Action1 {

    private final NewHomeFrag frag;

    public StartBoostTickerAction(NewHomeFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        NewHomeFrag.startBoostTickerIfVisible(frag, (Pair3) value);
    }
}
