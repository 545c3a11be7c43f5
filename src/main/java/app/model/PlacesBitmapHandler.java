/*
 * dWB callback that casts the received value to Bitmap and passes it, with the fragment and the
 * Estate captured at construction, to PlacesFrag.onPlaceBitmap.
 */
package app.model;

import android.graphics.Bitmap;

import com.p1.mobile.putong.ui.home.places.PlacesFrag;

public final class PlacesBitmapHandler implements dWB {
    private final PlacesFrag places;
    private final Estate place;

    public PlacesBitmapHandler(PlacesFrag places, Estate place) {
        this.places = places;
        this.place = place;
    }

    @Override
    public final void call(Object o) {
        PlacesFrag.onPlaceBitmap(this.places, this.place, (Bitmap) o);
    }
}
