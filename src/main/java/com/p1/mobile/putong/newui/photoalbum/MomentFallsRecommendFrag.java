/*
 * Shows recommended moments as a two-column staggered grid with pull-to-refresh, an empty-state
 * panel and one full-width footer after the last moment. The moments list is the shared state:
 * onRefresh replaces it with the first page, and the update and deletion streams subscribed in the
 * constructor patch it in place. The adapter reads that list for every position, every view type
 * and every paging decision. hasMoments chooses between the grid and the empty panel, and between
 * the footer's loading and end views. onCreateView binds the view fields and builds the adapter,
 * then the view-created callback configures the grid and starts the first refresh.
 */
package com.p1.mobile.putong.newui.photoalbum;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongFrag;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import app.model.PutongApp;
import app.model.EventType2;
import app.model.FilterSubscriber;
import android.support.v7.widget.RecyclerView;
import app.model.ListUtils;
import app.model.LoadMoreError;
import app.model.LoadMoreSuccess;
import app.model.Moment;
import app.model.Media;
import app.model.ImageInfo;
import app.model.PhotoAlbum;
import app.model.VideoInfo2;
import app.model.NetworkUtil;
import app.model.NumberFormatter;
import app.model.PageConfigs;
import app.model.PagedRequest;
import app.model.Pair3;
import rx.functions.Func1;
import app.model.RefreshLayout;
import app.model.RequestWrapper;
import app.model.ViewUtils;
import app.model.ScrollListener;
import app.model.LayoutListener;
import app.model.BaseListAdapter;
import app.model.FooterViewHolder;
import app.model.MomentItemView;
import app.model.PullRecyclerView;
import rx.Observable;

/**
 * Implements the refresh listener so that a pull on swipeRefresh calls onRefresh, the same method
 * the view setup calls for the first load.
 */
public class MomentFallsRecommendFrag extends PutongFrag implements RefreshLayout
        .RefreshListener {

    public RefreshLayout swipeRefresh;
    public PullRecyclerView recyclerView;
    public LinearLayout emptyContainer;
    public ImageView emptyImage;
    public TextView emptyTitle;
    public TextView emptyHint;
    /**
     * Only read, through isLoading; no method in this class assigns it.
     */
    boolean loading;
    /**
     * Position i of the grid shows moments.get(i), and position moments.size() is the footer, so
     * list order is display order.
     */
    private List<Moment> moments = new ArrayList<>();
    /**
     * Set from each refresh result; it also gates loadMore and picks the footer's view.
     */
    private boolean hasMoments = false;
    private MomentAdapter adapter;
    private SpaceItemDecoration spaceDecoration;

    public MomentFallsRecommendFrag() {
        // Uses recyclerView, swipeRefresh, emptyHint and adapter, which onCreateView assigns, so
        // this must run after that method.
        runOnViewCreated(bundle -> {
            // Two vertical columns whose items have different heights; bindView sets each height
            // from the moment's picture.
            final StaggeredGridLayoutManager layoutManager =
                    new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            // The decoration is created only once per fragment and added to each new recycler
            // view, so repeated view setup does not stack gaps.
            if (spaceDecoration == null) {
                // Gaps scale with screen density: at density 3 the horizontal gap is 12 px and the
                // vertical gap 9 px on each side of an item.
                spaceDecoration = new SpaceItemDecoration((int) (PutongApp.app.getResources()
                        .getDisplayMetrics().density * 4), (int) (PutongApp.app.getResources()
                        .getDisplayMetrics().density * 3));
            }
            recyclerView.addItemDecoration(spaceDecoration);
            recyclerView.setAdapter(adapter);
            // The scroll listener is attached only on API 21 and up; older devices get the grid
            // without it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                recyclerView.addOnScrollListener(new ScrollListener(this));
            }
            // The spinner is shown before onRefresh starts the load, and both refresh callbacks
            // turn it off.
            swipeRefresh.setRefreshing(true);
            swipeRefresh.setOnRefreshListener(this);
            swipeRefresh.setColorSchemeResources(2131689897, 2131689893, 2131689894, 2131689895);
            emptyHint.setText(2131362450);
            onRefresh();
        });

        // Each update is a map from moment id to a newer Moment. A listed moment whose id is in
        // the map and that is not equal to the newer one is replaced in the same position. Ids
        // that are not in the list are ignored.
        Observable.create(new RequestWrapper<Map<String, Moment>>(this, PageConfigs.momentUpdates())).subscribe(recommendMaps -> {
            ListIterator<Moment> momentIterator = moments.listIterator();
            while (momentIterator.hasNext()) {
                Moment moment = momentIterator.next();
                Moment recommendItem = recommendMaps.get(moment.id);
                if (moment != null && recommendItem != null && !moment.equals(recommendItem)) {
                    // List.set keeps the list size and does not touch the running iterator, so
                    // iteration can continue after the replacement.
                    int index = moments.indexOf(moment);
                    moments.set(index, recommendItem);
                }
            }
            // Rebinds the whole grid after every update, even when no moment was replaced.
            adapter.notifyDataSetChanged();
        });

        // Removes the first moment whose id matches the deleted one and notifies only that
        // position; an id not in the list changes nothing.
        Observable.create(new RequestWrapper<Moment>(this, new PagedRequest(this, PutongApp
                .data.moments.deletedMoments))).subscribe(momentDeleted -> {
            int index = ListUtils.indexOf(moments, m -> m != null && TextUtils.equals(m.id,
                    momentDeleted.id));
            if (index != -1) {
                moments.remove(index);
                adapter.notifyRemoved(index);
            }
        });

        // Passes only READY events that arrive while the list is non-empty. The handler sets the
        // flag but does not call updateEmptyState, so the visible panel does not change here.
        Observable.create(new FilterSubscriber(
                lifecycle,
                (Func1<EventType2, Boolean>) dataState -> dataState == EventType2.READY
                        && !ListUtils.isEmpty(moments))).subscribe(dataState -> {
            hasMoments = true;
        });
    }

    /**
     * Returns the first and last visible positions across both columns, or null without a recycler
     * view, an adapter or Wi-Fi. Each column reports its own first and last item, so the minimum
     * of the firsts and the maximum of the lasts cover the screen. For example, columns starting
     * at 4 and 5 and ending at 9 and 10 give (4, 10).
     */
    public static Pair getVisibleRange(MomentFallsRecommendFrag instance) {
        Pair ret = null;
        if (instance.recyclerView != null && instance.adapter != null && NetworkUtil.isWifi()) {
            RecyclerView.LayoutManager layoutManager = instance.recyclerView
                    .getLayoutManager();
            if (layoutManager instanceof StaggeredGridLayoutManager) {
                int[] positions = new int[((StaggeredGridLayoutManager) layoutManager)
                        .getSpanCount()];
                ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(positions);
                int firstIndex = ListUtils.min(positions);
                positions = new int[((StaggeredGridLayoutManager) layoutManager).getSpanCount()];
                ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(positions);
                int lastIndex = ListUtils.max(positions);
                // A last position of 0 or below, such as -1 when nothing is laid out, returns
                // null.
                if (lastIndex > 0) ret = new Pair<>(firstIndex, lastIndex);
            }
        }
        return ret;
    }

    /**
     * For each position in the inclusive range, takes the video URL of the moment's first media
     * item when that item is a VideoInfo2 and hands up to five such URLs to preloadVideos. The
     * footer position yields a null moment and is skipped.
     */
    public static void preloadImages(MomentFallsRecommendFrag instance, int firstItem, int
            endItem) {
        List<String> images = new ArrayList<>();
        for (int i = firstItem; i <= endItem; i++) {
            Moment moment = instance.adapter.getMomentAt(i);
            String url = (moment != null && moment.media != null
                    && moment.media.size() > 0 && moment.media.get(0) != null
                    && moment.media.get(0) instanceof VideoInfo2) ? ((VideoInfo2)
                    moment.media.get(0)).getVideoUrl() : null;
            // Only URLs beginning with http count. The cap is checked per item, so once five are
            // held the rest of the range adds nothing.
            if (!TextUtils.isEmpty(url) && url.startsWith("http") && images.size() < 5) {
                images.add(url);
            }
        }
        if (images.size() > 0) {
            PutongApp.preloadVideos(images);
        }
    }

    /**
     * Changes the flag without touching any view and returns the value that was passed in.
     */
    public static boolean setHasMoments(MomentFallsRecommendFrag instance, boolean hasMoments1) {
        instance.hasMoments = hasMoments1;
        return hasMoments1;
    }

    /**
     * Returns the fragment's own list, so callers read and can change the adapter's data directly.
     */
    public static List getMoments(MomentFallsRecommendFrag instance) {
        return instance.moments;
    }

    public static boolean isLoading(MomentFallsRecommendFrag instance) {
        return instance.loading;
    }

    @Override
    protected final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The casts expect the refresh layout as child 0 and the empty panel as child 1, with
        // image, title and hint as the panel's children 0 to 2; another order makes them throw.
        View rootView = inflater.inflate(2130968933, container, false);
        swipeRefresh = (RefreshLayout) (((ViewGroup) rootView).getChildAt(0));
        recyclerView = ((PullRecyclerView) rootView.findViewById(2131755575));
        emptyContainer = (LinearLayout) (((ViewGroup) rootView).getChildAt(1));
        emptyImage = (ImageView) (((ViewGroup) ((ViewGroup) rootView).getChildAt(1))
                .getChildAt(0));
        emptyTitle = (TextView) (((ViewGroup) ((ViewGroup) rootView).getChildAt(1))
                .getChildAt(1));
        emptyHint = (TextView) (((ViewGroup) ((ViewGroup) rootView).getChildAt(1)).getChildAt(2));
        // A new adapter is built with each view, before the view-created callback sets it on the
        // recycler view.
        adapter = new MomentAdapter();
        return rootView;
    }

    /**
     * Each call adds another global layout listener, and only on API 21 and up when the recycler
     * view exists.
     */
    public final void setupLayoutListener() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && recyclerView != null)
            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this));
    }

    /**
     * Shows the empty panel or the grid. With moments present, cached heights are cleared so every
     * item is sized again from its media before the grid is rebound.
     */
    private void updateEmptyState() {
        ViewUtils.setVisible(emptyContainer, !hasMoments);
        ViewUtils.setVisible(recyclerView, hasMoments);
        if (hasMoments) {
            adapter.heightCache.clear();
            adapter.notifyDataSetChanged();
            setupLayoutListener();
        }
    }

    @Override
    public final void onRefresh() {
        // Requests the first recommended page; the moments arrive in the second element of the
        // result.
        Observable.create(new RequestWrapper<Pair3>(this, new PagedRequest(this, PutongApp
                .data.moments.loadRecommend(true)))).subscribe(resultMoments -> {
            hasMoments = !ListUtils.isEmpty((Collection) resultMoments.second);
            swipeRefresh.setRefreshing(false);
            // A non-empty page replaces the whole list. An empty page keeps the old moments on
            // screen and updates the view only when none were held, which shows the empty panel.
            if (hasMoments) {
                moments.clear();
                moments.addAll((Collection) resultMoments.second);
                updateEmptyState();
            } else if (ListUtils.isEmpty(moments)) {
                updateEmptyState();
            }
        }, requestError -> {
            // An error clears the flag, but moments already shown stay; the empty panel appears
            // only when the list is empty.
            swipeRefresh.setRefreshing(false);
            hasMoments = false;
            if (ListUtils.isEmpty(moments)) {
                updateEmptyState();
            }
        });
    }

    public static Observable getRecommendStream() {
        return PutongApp.data.moments.recommendStream;
    }

    public static void scrollToTop(MomentFallsRecommendFrag instance) {
        // Jumps to the first item without animation; the view must already exist.
        instance.recyclerView.scrollToPosition(0);
    }

    /**
     * Adds the same inset to every item, so two neighbouring items sit two gaps apart and the
     * outer edges get one gap.
     */
    final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int verticalGap;
        private int horizontalGap;

        /**
         * Argument order is horizontal then vertical, which the constructor call fills with 4 dp
         * and 3 dp.
         */
        public SpaceItemDecoration(int horizontalGap, int verticalGap) {
            this.verticalGap = verticalGap;
            this.horizontalGap = horizontalGap;
        }

        @Override
        public final void getItemOffsets(Rect outRect, View view, RecyclerView
                parent, RecyclerView.State state) {
            outRect.left = horizontalGap;
            outRect.right = horizontalGap;
            outRect.bottom = verticalGap;
            outRect.top = verticalGap;
        }
    }

    /**
     * Lists every moment and then one footer, so getCount, getItemViewType and getMomentAt all
     * rely on moments.size() as the footer position.
     */
    public final class MomentAdapter extends BaseListAdapter {

        /**
         * Set when a next-page request starts, so loadMore does not start another one; the load
         * callbacks receive this adapter.
         */
        public boolean loadingMore = false;
        /** The page the adapter lists, as its load callbacks reach it. */
        public final MomentFallsRecommendFrag frag = MomentFallsRecommendFrag.this;
        // item heights, cached by moment id
        Map<String, Integer> heightCache = new HashMap<>();
        private final int TYPE_FOOTER = 0;
        private final int TYPE_MOMENT = 1;

        private MomentAdapter() {
        }

        @Override
        public final Object getItem(int position) {
            return getMomentAt(position);
        }

        /**
         * Moment items are filled from the moment and sized from the height cache or the first
         * media item; the footer only switches its two child views.
         */
        @Override
        public final void bindView(View view, Object item, int type, int position) {
            Moment moment = (Moment) item;
            if (type == TYPE_MOMENT) {
                final MomentItemView recommendItemView = (MomentItemView) view;
                // A cached height is reused; 0 means no height is cached yet and the size is
                // worked out from the media.
                int height = heightCache.containsKey(moment.id) ? heightCache.get(moment.id)
                        : 0;
                // report the view only when it shows a different moment
                if (isResumed() && (recommendItemView.moment == null || !moment.id.equals
                        (recommendItemView.moment.id)))
                    PutongApp.tracker.track(true, "content_consume_in_recommend",
                            false, new Object[]{"moment_id", moment.id, "owner_id", moment.userId});
                recommendItemView.moment = moment;
                // The owner avatar appears only when that owner's album is loaded, taken from its
                // first photo as a square 42 dp image, for example 126 px at density 3.
                PhotoAlbum album = PutongApp.data.moments.getAlbum(recommendItemView
                        .moment.userId);
                if (album != null) {
                    recommendItemView.ownerPhoto.setVisibility(View.VISIBLE);
                    int imageSize = (int) (PutongApp.app.getResources().getDisplayMetrics()
                            .density * 42);
                    PutongApp.images.load(recommendItemView.ownerPhoto, album.photos.get(0)
                            .getImage().getSquareUrl(imageSize), true);
                } else {
                    recommendItemView.ownerPhoto.setVisibility(View.GONE);
                }
                // A count of zero shows a fixed string resource instead of a formatted number.
                recommendItemView.likeCount.setText(recommendItemView.moment.likes
                        .count == 0 ? ((Act) recommendItemView.getContext())
                        .getResources().getString(2131361997) : NumberFormatter
                        .format(recommendItemView.moment.likes.count));
                recommendItemView.content.setText(recommendItemView.moment.value);
                recommendItemView.likeIcon.setImageResource
                        (recommendItemView.moment
                                .liked ?
                                2130838838 : 2130838839);
                if (recommendItemView.moment.media != null && recommendItemView.moment
                        .media.size() != 0) {
                    ViewUtils.setVisible(recommendItemView.picture, true);
                    // The picture is requested at 70% of a column's width: on a 1080 px screen,
                    // 1080 / 2 * 7 / 10 = 378 px.
                    PutongApp.images.load(recommendItemView.picture, recommendItemView
                            .moment.media.get(0).getImage().getUrl(ViewUtils.getScreenWidth() /
                                    2 * 7 / 10, ".jpg"), false);
                } else {
                    ViewUtils.setVisible(recommendItemView.picture, false);
                }
                ViewGroup.LayoutParams layoutParams = recommendItemView.getLayoutParams();
                // A cached height wins. Without one, a moment with no media becomes a square as
                // wide as a column. Media that is neither an image nor a video cover leaves the
                // params as they were.
                if (height > 0) {
                    layoutParams.height = height;
                } else {
                    int picWidth = ViewUtils.getScreenWidth() / 2;
                    ImageInfo item1 = null;
                    if (recommendItemView.moment.media == null
                            || recommendItemView.moment.media.isEmpty()) {
                        layoutParams.width = picWidth;
                        layoutParams.height = picWidth;
                    } else {
                        Media mediaItem = recommendItemView.moment.media.get(0);
                        if (mediaItem instanceof ImageInfo) {
                            item1 = (ImageInfo) mediaItem;
                        } else if (mediaItem instanceof VideoInfo2) {
                            item1 = ((VideoInfo2) mediaItem).cover;
                        }
                        if (item1 != null) {
                            // keep the picture's aspect ratio at half the screen width
                            Point picSize = new Point();
                            picSize.x = picWidth;
                            // Keeps the aspect ratio at column width: on a 1080 px screen an 800
                            // by 600 picture gives 540 / 800 * 600 = 405 px.
                            picSize.y = (int) ((float) picWidth / item1.size.width
                                    * item1.size.height);
                            layoutParams.width = picSize.x;
                            layoutParams.height = picSize.y;
                        }
                    }
                }
                recommendItemView.setLayoutParams(layoutParams);
                // The height the params end with is cached under the moment id, so later binds
                // reuse it until updateEmptyState clears the cache.
                height = layoutParams.height;
                heightCache.put(moment.id, height);
            } else if (type == TYPE_FOOTER) {
                FooterViewHolder footerViewHolder = (FooterViewHolder) view;
                // While moments exist the footer shows its loading view; otherwise it shows the
                // end view.
                ViewUtils.setVisible(footerViewHolder.loadingView, hasMoments);
                ViewUtils.setVisible(footerViewHolder.endView, !hasMoments);
            }
        }

        /**
         * Returns null for the footer position and beyond, which bindView receives as the footer's
         * item.
         */
        public final Moment getMomentAt(int position) {
            return position >= getMoments(MomentFallsRecommendFrag.this).size() ? null : (Moment) getMoments
                    (MomentFallsRecommendFrag.this).get(position);
        }

        @Override
        public final int getCount() {
            // The extra position is the footer, so an empty list still has one item.
            return getMoments(MomentFallsRecommendFrag.this).size() + 1;
        }

        @Override
        public final int getItemViewType(int position) {
            if (position == getMoments(MomentFallsRecommendFrag.this).size())
                // footer view
                return TYPE_FOOTER;
            else
                return TYPE_MOMENT;
        }

        // set whole span if item is footer
        @Override
        public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp != null && (lp instanceof StaggeredGridLayoutManager.LayoutParams) && holder
                    .getAdapterPosition() == getMoments(MomentFallsRecommendFrag.this).size())
                ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams
                        ()).setFullSpan(true);
        }

        @Override
        public final View createView(ViewGroup parent, int type) {
            if (type == TYPE_MOMENT) {
                return LayoutInflater.from(getAct()).inflate(2130969146, parent,
                        false);
            } else {
                return LayoutInflater.from(getAct()).inflate(2130969147,
                        parent, false);
            }
        }

        /**
         * Starts the next page once the bound position is within ten of the list end, no request
         * is running and there are moments. For example, with 30 moments it starts from position
         * 20 on. The result goes to LoadMoreSuccess or LoadMoreError.
         */
        @Override
        public final void loadMore(int position) {
            if (getMoments(MomentFallsRecommendFrag.this).size() -
                    position <= 10 &&
                    !loadingMore &&
                    hasMoments &&
                    !ListUtils.isEmpty(getMoments(MomentFallsRecommendFrag.this))) {
                loadingMore = true;

                Observable.create(new RequestWrapper(MomentFallsRecommendFrag.this,
                        new PagedRequest(MomentFallsRecommendFrag.this, PutongApp
                                .data.moments.loadMoreRecommend(true)))).subscribe(new
                        LoadMoreSuccess(this), new LoadMoreError(this));
            }
        }

    }

}
