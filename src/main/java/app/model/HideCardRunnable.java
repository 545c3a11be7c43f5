/*
 * Posted by createCardAnimator on the card view: hides the given media on the card and hides the
 * home fragment's bottom tabs when present. resetCard with visible true shows them again.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

final class HideCardRunnable implements Runnable {
    private final CardToProfileTransition owner;
    private final Triple trips;
    private final Media img;

    public HideCardRunnable(
            CardToProfileTransition owner,
            Triple trips,
            Media img) {
        this.owner = owner;
        this.trips = trips;
        this.img = img;
    }

    @Override
    public final void run() {
        NewHomeFrag nhf = (NewHomeFrag) trips.third;
        ((ProfileCardView) trips.first).setMediaVisible(img, false);
        if (nhf.bottomTabsCopy != null) {
            nhf.bottomTabsCopy.show(View.GONE);
        }
    }
}
