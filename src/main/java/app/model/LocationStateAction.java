package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

/**
 * Checks the location each time the page shows.
 */
public final class LocationStateAction implements Action1 {

    private final NewHomeFrag frag;

    public LocationStateAction(NewHomeFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        NewHomeFrag.onPageShown(frag, (EventType2) value);
    }
}
