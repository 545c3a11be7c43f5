/*
 * Shared dWB callback that casts its argument to Throwable and hands it to
 * PlacesFrag.handleSyncError.
 */
package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesFrag;

public final class PlacesSyncErrorHandler implements dWB {
    public static final PlacesSyncErrorHandler INSTANCE = new PlacesSyncErrorHandler();

    @Override
    public final void call(Object o) {
        PlacesFrag.handleSyncError((Throwable) o);
    }
}
