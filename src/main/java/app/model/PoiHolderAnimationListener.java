/*
 * Animator update listener tied to one activity and one PlacesAdapter card holder. On every
 * animation frame it passes both, along with the running animator, to
 * PlacesListInPoiAct.onSwipeAnimationUpdate.
 */
package app.model;

import android.animation.ValueAnimator;

import com.p1.mobile.putong.ui.home.places.PlacesListInPoiAct;

public final class PoiHolderAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    private final PlacesAdapter.ItemHolder holder;
    private final PlacesListInPoiAct activity;

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        PlacesListInPoiAct.onSwipeAnimationUpdate(activity, holder, animation);
    }

    public PoiHolderAnimationListener(PlacesListInPoiAct activity, PlacesAdapter.ItemHolder holder) {
        this.activity = activity;
        this.holder = holder;
    }
}
