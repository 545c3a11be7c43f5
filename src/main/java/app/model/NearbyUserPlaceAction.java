package app.model;

import android.text.TextUtils;

import rx.functions.Action1;

/**
 * Shows the place a nearby user was resolved to on its card; a place without an address hides the
 * row. The value must be a GeoPlace.
 */
public final class NearbyUserPlaceAction implements Action1 {
    private final NearbyUserView itemView;
    private final UserProfile7 user;

    public NearbyUserPlaceAction(NearbyUserView itemView, UserProfile7 user) {
        this.itemView = itemView;
        this.user = user;
    }

    @Override
    public final void call(Object place) {
        String name = place == null ? null : ((GeoPlace) place).getAddress();
        if (TextUtils.isEmpty(name)) {
            ViewUtils.setVisible(itemView.placeContainer, false);
            return;
        }
        itemView.placeText.setText(String.format("\u4f60\u4eec\u5728%s", name));
        itemView.placeText.requestLayout();
        ViewUtils.setVisible(itemView.placeContainer, true);
    }
}
