package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

/**
 * Finds the history entry at the chosen location.
 */
public final class HistoryLocationPredicate implements Func1 {

    private final DoublePair latLng;

    public HistoryLocationPredicate(DoublePair latLng) {
        this.latLng = latLng;
    }

    @Override
    public final Object call(Object value) {
        return NewHomeFrag.isHistoryLocation(latLng, (ContactInfo) value);
    }
}
