package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

/**
 * Shows the chosen location in the title.
 */
public final class LocationTitleAction implements Action1 {

    private final NewHomeFrag frag;

    public LocationTitleAction(NewHomeFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        NewHomeFrag.updateLocationTitle(frag, (Pair3) value);
    }
}
