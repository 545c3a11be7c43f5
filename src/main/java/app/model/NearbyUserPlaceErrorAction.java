package app.model;

import rx.functions.Action1;

/**
 * A place that could not be resolved hides the card's place row.
 */
public final class NearbyUserPlaceErrorAction implements Action1 {
    private final NearbyUserView itemView;

    public NearbyUserPlaceErrorAction(NearbyUserView itemView) {
        this.itemView = itemView;
    }

    @Override
    public final void call(Object error) {
        ViewUtils.setVisible(itemView.placeContainer, false);
    }
}
