/*
 * Success callback for the places task fetch: it opens the places screen and, when the result
 * reports added challenge times, also shows a toast shortly after.
 */
package app.model;

import com.p1.mobile.putong.ui.home.places.PlaceAct;

final class PlaceTaskSubscriber implements Action1 {

    private final PlacesTaskLinkView placeView;

    public PlaceTaskSubscriber(PlacesTaskLinkView placesTaskLinkView) {
        placeView = placesTaskLinkView;
    }

    @Override
    public final void call(Object obj) {
        PlayerStats playerStats = (PlayerStats) obj;
        // A null result or zero added times skips the toast; the screen opens either way, and the
        // toast is posted 1.5 seconds later.
        if (playerStats != null && playerStats.addChallengeTimes != 0) {
            placeView.postDelayed(ToastRunnable.INSTANCE, 1500L);
        }
        placeView.getContext().startActivity(PlaceAct.createIntent(placeView.getContext()));
    }
}
