/*
 * Click handler for the place area of a PlaceItemView. When the GoPlacesV3 experiment is on, it
 * records a click event carrying the place's id and then starts PlaceAct from the owner view's
 * context. When the flag is off, a click does nothing.
 */
package app.model;

import android.content.Intent;
import android.view.View;

import com.p1.mobile.putong.ui.home.places.PlaceAct;

final class PlaceClickListener implements View.OnClickListener {

    private final PlaceItemView owner;
    private final UserProfile place;

    public PlaceClickListener(PlaceItemView owner, UserProfile place) {
        this.owner = owner;
        this.place = place;
    }

    @Override
    public final void onClick(View v) {
        // The flag is read at click time, so its current value decides each click without
        // rebinding.
        if (ExperimentFlags.isGoPlacesV3()) {
            PutongApp.EventTracker.track(true, "conversation.places_common_place.click", false,
                    new Object[]{"uid_send", this.place.id});
            Intent intent = PlaceAct.createIntent(this.owner.getContext());
            this.owner.getContext().startActivity(intent);
        }
    }
}
