/*
 * Carries a fragment, an Estate and a Bitmap so the call can be queued. When run, it hands all
 * three to PlacesFrag's static onBitmapReady.
 */
package app.model;

import android.graphics.Bitmap;

import com.p1.mobile.putong.ui.home.places.PlacesFrag;

public final class PlacesBitmapTask implements Runnable {
    private final PlacesFrag fragment;
    private final Estate places;
    private final Bitmap bitmap;

    public PlacesBitmapTask(PlacesFrag fragment, Estate places, Bitmap bitmap) {
        this.fragment = fragment;
        this.places = places;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        PlacesFrag.onBitmapReady(fragment, places, bitmap);
    }
}
