package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

/**
 * Hides the card media during the exit animation. The undo tip is skipped when getTipView()
 * is null.
 */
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
        if (nhf.getTipView() != null) {
            nhf.getTipView().show(View.GONE);
        }
    }
}
