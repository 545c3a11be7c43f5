package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

/**
 * Matches history entries at the chosen location.
 */
public final class LocationMatchPredicate implements Func1 {

    private final DoublePair latLng;

    public LocationMatchPredicate(DoublePair latLng) {
        this.latLng = latLng;
    }

    @Override
    public final Object call(Object value) {
        return NewHomeFrag.isLocationInHistory(latLng, (ContactInfo) value);
    }
}
