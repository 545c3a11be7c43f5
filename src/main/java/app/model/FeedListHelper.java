package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action2;

/**
 * A feed page's list as its host pager sees it: the refresh layout and list, whether the page is
 * the focused tab, an exposure check of the items in view, and who hears of recommend changes.
 */
public final class FeedListHelper {
    private final PhotoAlbumFeedFrag frag;
    public RefreshLayout refreshLayout;
    public OrderedRecyclerView recycler;
    public boolean isFocused;
    public fOe onRecommendStateListener;

    public FeedListHelper(PhotoAlbumFeedFrag frag) {
        this.frag = frag;
        bindViews(frag.refreshLayout, frag.recyclerView);
    }

    /** The page's views, set again whenever the page makes or drops them. */
    public final void bindViews(RefreshLayout refreshLayout, OrderedRecyclerView recycler) {
        this.refreshLayout = refreshLayout;
        this.recycler = recycler;
    }

    public final void setSelected(boolean selected) {
        frag.setSelected(selected);
    }

    /** Preloads and plays what is in view now, as after the page was selected. */
    public final void checkExposure() {
        if (recycler != null) {
            frag.checkVisibleItems();
        }
    }

    public final void notifyRecommendState(Object state) {
        if (onRecommendStateListener != null) {
            onRecommendStateListener.ॱ(state);
        }
    }

    /**
     * Tells its listeners how far the list has scrolled (0 to 1) and which item is at the top.
     */
    public static final class ScrollNotifier {
        private final List<Action2> listeners = new ArrayList<>();

        public final void addListener(Action2 listener) {
            listeners.add(listener);
        }

        public final void notifyScroll(float progress, Object item) {
            for (Action2 listener : new ArrayList<>(listeners)) {
                listener.call(progress, item);
            }
        }
    }
}
