package app.model;

import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.View;

import com.p1.mobile.putong.newui.photoalbum.MomentFallsRecommendFrag;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Hands the profile page's scroll changes, once its photo tip is shown, to
 * ProfileFrag.copyPendingText; on the recommended moments' list, each stop of its scrolling
 * preloads the videos of the moments in view.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener implements View.OnScrollChangeListener {
    private final ProfileFrag frag;
    private final MomentFallsRecommendFrag falls;

    public ScrollListener(ProfileFrag frag) {
        this.frag = frag;
        this.falls = null;
    }

    public ScrollListener(MomentFallsRecommendFrag falls) {
        this.frag = null;
        this.falls = falls;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (falls == null || newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        Pair range = MomentFallsRecommendFrag.getVisibleRange(falls);
        if (range != null) {
            MomentFallsRecommendFrag.preloadImages(falls, (Integer) range.first, (Integer) range.second);
        }
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ProfileFrag.copyPendingText(this.frag, view, scrollX, scrollY, oldScrollX, oldScrollY);
    }
}
