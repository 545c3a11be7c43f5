package app.model;

import android.util.Pair;
import android.view.ViewTreeObserver;

import com.p1.mobile.putong.newui.photoalbum.MomentFallsRecommendFrag;

/**
 * Once the recommended moments are laid out, preloads the videos of those in view; it then stops
 * listening. Until a range is visible it keeps waiting for the next layout.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final MomentFallsRecommendFrag frag;

    public LayoutListener(MomentFallsRecommendFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onGlobalLayout() {
        Pair range = MomentFallsRecommendFrag.getVisibleRange(frag);
        if (range == null) {
            return;
        }
        frag.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        MomentFallsRecommendFrag.preloadImages(frag, (Integer) range.first, (Integer) range.second);
    }
}
