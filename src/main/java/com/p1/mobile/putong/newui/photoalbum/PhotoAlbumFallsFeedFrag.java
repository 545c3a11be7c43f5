/*
 * Shows a two-column staggered photo feed whose rows and paging cursor sit in the static photos
 * and pagingInfo fields, so every instance of this page reads and writes the same list. The
 * constructor binds bundle, first-page, update and removal streams to handlers. The static methods
 * that take the page as their first argument change the shared list and then call updateViews.
 * updateViews rebuilds the adapter and the empty and loading views from the list and the cursor.
 * FeedAdapter sizes each photo row from its first media item's aspect ratio, adds one trailing
 * full-width footer, and asks for more pages when a row near the end is bound.
 */
package com.p1.mobile.putong.newui.photoalbum;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongFrag;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import app.model.PutongApp;
import app.model.CollectionUtils;
import app.model.FallsFeedBundleHandler;
import app.model.FallsFeedDataSupplier;
import app.model.FallsFeedErrorHandler;
import app.model.FallsFeedItemHandler;
import app.model.FallsFeedItemMapper;
import app.model.FallsFeedItemView;
import app.model.FallsFeedListSupplier;
import app.model.FallsFeedLoadErrorHandler;
import app.model.FallsFeedLoadingReset;
import app.model.FallsFeedMapHandler;
import app.model.FallsFeedRefreshRunnable;
import app.model.FallsFeedResultAction;
import app.model.FallsFeedResultConsumer;
import app.model.FallsFeedResultHandler;
import app.model.FallsFeedStateSupplier;
import app.model.ImageInfo;
import app.model.IconLabelView;
import app.model.Moment;
import app.model.OrderedRecyclerView;
import app.model.PagingInfo;
import app.model.Pair3;
import app.model.RefreshLayout;
import app.model.UiHandler;
import app.model.VideoInfo2;
import app.model.ViewRecycleAdapter;
import app.model.ViewUtils;
import rx.Observable;

public class PhotoAlbumFallsFeedFrag extends PutongFrag implements RefreshLayout.OnRefreshListener {

    /**
     * Cursor of the last loaded page; null until the first page arrives, and initViews sets it
     * back to null.
     */
    public static PagingInfo pagingInfo;
    public static int defaultHeight = 200;
    /**
     * The request code the falls feed opens a photo album feed under (FallsFeedItemClickListener
     * passes defaultHeight, 200); the album returns the last moment id it showed.
     */
    public static final int CAPTION_REQUEST_FROM_DETAIL = 200;
    /** Set by the album tab pager: true while this page is the selected one. */
    public boolean recalculateLayoutOnScroll;
    /**
     * Raw ArrayList shared by all instances; the adapter indexes it directly, so every change must
     * be followed by updateViews to keep positions consistent.
     */
    public static List<Moment> photos = new ArrayList();
    public RefreshLayout refreshLayout;
    public OrderedRecyclerView recyclerView;
    private SpacingDecoration spacingDecoration;
    public FeedAdapter adapter;
    public IconLabelView loadingView;
    private View emptyView;
    /**
     * Package-visible flag that nothing in this class reads.
     */
    boolean autoLoad = true;

    /**
     * The handlers bound here run before createView, so they must not reach the views until the
     * page has been created.
     */
    public PhotoAlbumFallsFeedFrag() {
        this.subscribeBundle(new FallsFeedBundleHandler(this));
        this.bindDeferred(FallsFeedDataSupplier.EMPTY_SUPPLIER).subscribe(new FallsFeedResultHandler(this), new FallsFeedLoadErrorHandler(this));
        this.bindDeferred(FallsFeedStateSupplier.STATE_SUPPLIER).subscribe(new FallsFeedMapHandler(this));
        this.bindDeferred(FallsFeedListSupplier.LIST_SUPPLIER).subscribe(new FallsFeedItemHandler(this));
    }

    public static void refreshViews(PhotoAlbumFallsFeedFrag frag) {
        frag.updateViews();
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        // The layout's first child is taken as the refresh layout and its second as the loading
        // view, so reordering the layout breaks these casts.
        View root = inflater.inflate(2131428003, container, false);
        ViewGroup rootGroup = (ViewGroup)root;
        this.refreshLayout = (RefreshLayout)rootGroup.getChildAt(0);
        this.recyclerView = (OrderedRecyclerView)root.findViewById(2131297860);
        this.loadingView = (IconLabelView)rootGroup.getChildAt(1);
        root.setBackgroundColor(this.getResources().getColor(R.color.white));
        // Inflated without a parent because the adapter hands this same view out as its footer
        // row.
        this.emptyView = LayoutInflater.from(this.getHostActivity()).inflate(2131427392, (ViewGroup)null, false);
        this.adapter = new FeedAdapter();
        return root;
    }

    /**
     * Called after every change to photos; it must run on the UI thread because it calls
     * notifyDataSetChanged.
     */
    private void updateViews() {
        FeedAdapter feedAdapter = this.adapter;
        // With photos and a further cursor the footer shows its first child; otherwise, including
        // when the last page has been reached, it shows the second.
        if (photos.size() > 0 && hasValidPage(pagingInfo)) {
            this.emptyView.findViewById(2131298386).setVisibility(View.VISIBLE);
            this.emptyView.findViewById(2131298983).setVisibility(View.GONE);
        } else {
            this.emptyView.findViewById(2131298386).setVisibility(View.GONE);
            this.emptyView.findViewById(2131298983).setVisibility(View.VISIBLE);
        }

        // Clearing the cached heights makes each row measure its photo again on its next bind, so
        // replaced moments get fresh sizes.
        feedAdapter.heightCache.clear();
        feedAdapter.notifyDataSetChanged();
        // The loading view shows only while nothing has loaded and there is no cursor, which
        // matches the case where getItemViewType returns 2.
        if (photos.size() == 0 && !hasValidPage(pagingInfo)) {
            this.loadingView.setVisibility(View.VISIBLE);
        } else {
            this.loadingView.setVisibility(View.GONE);
        }

    }

    /**
     * False for a null page and for a null or empty cursor, so a page without a cursor counts as
     * the last one.
     */
    public static boolean hasValidPage(PagingInfo info) {
        return info != null && !TextUtils.isEmpty(info.cursor);
    }

    public final void startRefresh() {
        // Does nothing before createView has run, because the refresh layout does not exist yet.
        if (this.refreshLayout == null) {
        } else {
            this.refreshLayout.setRefreshing(true);
            // Starts the request at once and also posts a second run to the UI handler, so one
            // call to startRefresh can request the first page twice.
            this.onRefresh();
            UiHandler.post(new FallsFeedRefreshRunnable(this));
        }
    }

    @Override
    public final void onRefresh() {
        // Both callbacks come from helper classes; the spinner stops in onFirstPageLoaded or
        // onFirstPageError, whichever path they reach.
        PutongApp.userSession.inviteManager.fetchFirstPages().subscribe(new FallsFeedResultConsumer(this), new FallsFeedErrorHandler(this));
    }

    /** Runs before a refresh that the album tab starts: the list goes back to the top. */
    public final void beforeRefresh() {
        scrollToTop(this);
    }

    public static void handleBundle(PhotoAlbumFallsFeedFrag frag, Bundle bundle) {
        initViews(frag, bundle);
    }

    public static void onResult(PhotoAlbumFallsFeedFrag frag, Pair3 result) {
        onFirstPageLoaded(frag, result);
    }

    public static void consumeResult(PhotoAlbumFallsFeedFrag frag, Pair3 result) {
        onPageLoaded(frag, result);
    }

    public static void onFeedError(PhotoAlbumFallsFeedFrag frag, Throwable error) {
        onFirstPageError(frag, error);
    }

    public static void onMapResult(PhotoAlbumFallsFeedFrag frag, Map updated) {
        mergeUpdatedPhotos(frag, updated);
    }

    public static void onMomentLoaded(PhotoAlbumFallsFeedFrag frag, Moment removed) {
        removePhoto(frag, removed);
    }

    /** The posted refresh (FallsFeedRefreshRunnable): loads the first page again. */
    public static void refresh(PhotoAlbumFallsFeedFrag frag) {
        frag.onRefresh();
    }

    public static Boolean mapMoment(Moment target, Moment candidate) {
        return isSamePhoto(target, candidate);
    }

    public static void initViews(PhotoAlbumFallsFeedFrag frag, Bundle bundle) {
        // Two spans in vertical orientation (1 is StaggeredGridLayoutManager.VERTICAL).
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, 1);
        frag.recyclerView.setLayoutManager(layoutManager);
        // The decoration is added only once, so calling initViews again on the same page does not
        // stack the spacing.
        if (frag.spacingDecoration == null) {
            frag.spacingDecoration = frag.new SpacingDecoration(5);
            frag.recyclerView.addItemDecoration(frag.spacingDecoration, -1);
        }

        frag.recyclerView.setAdapter(frag.adapter);
        frag.refreshLayout.setRefreshing(true);
        frag.refreshLayout.setOnRefreshListener(frag);
        frag.refreshLayout.setColorSchemeResources(2131100537, 2131100533, 2131100534, 2131100535);
        // Resetting the cursor makes hasValidPage false, so the loading view and the type-2
        // placeholder row show until a page arrives.
        pagingInfo = null;
    }

    public static Observable feedRequest() {
        return PutongApp.userSession.inviteManager.fetchFirstPages();
    }

    /**
     * Replaces the whole list rather than appending; result.first is the new cursor and
     * result.second the moments.
     */
    public static void onFirstPageLoaded(PhotoAlbumFallsFeedFrag frag, Pair3 result) {
        frag.refreshLayout.setRefreshing(false);
        pagingInfo = (PagingInfo)result.first;
        photos.clear();
        photos.addAll((Collection)result.second);
        frag.updateViews();
    }

    public static void onLoadError(PhotoAlbumFallsFeedFrag frag, Throwable error) {
        frag.refreshLayout.setRefreshing(false);
    }

    public static Observable updateRequest() {
        return PutongApp.userSession.inviteManager.itemsSubject;
    }

    /**
     * Replaces, in place, each non-null moment whose id maps to a different moment in updated;
     * unchanged and unmapped moments stay as they are. For example, if updated maps "a" to a new
     * moment and "b" to a moment equal to the current one, only "a" is swapped.
     */
    public static void mergeUpdatedPhotos(PhotoAlbumFallsFeedFrag frag, Map updated) {
        ListIterator iterator = photos.listIterator();
        while(true) {
            Moment photo;
            do {
                if (!iterator.hasNext()) {
                    frag.updateViews();
                    return;
                }

                photo = (Moment)iterator.next();
            } while(photo == null || updated.get(photo.id) == null || photo.equals(updated.get(photo.id)));

            // indexOf finds the first equal element, so with duplicate moments the earlier copy is
            // the one replaced. List.set does not change the size, so the iterator keeps going.
            int index = photos.indexOf(photo);
            ((List)photos).set(index, (Moment)updated.get(photo.id));
        }
    }

    public static Observable deleteRequest() {
        return PutongApp.userSession.inviteManager.itemUpdated;
    }

    public static void removePhoto(PhotoAlbumFallsFeedFrag frag, Moment removed) {
        // Finds the first moment that the mapper built from removed accepts; -1 means none, and
        // then the list and views are left as they are.
        int index = CollectionUtils.indexOfFirst(photos, new FallsFeedItemMapper(removed));
        if (index != -1) {
            photos.remove(index);
            frag.updateViews();
        }

    }

    public static void scrollToTop(PhotoAlbumFallsFeedFrag frag) {
        frag.recyclerView.scrollToPosition(0);
    }

    /**
     * Does the same as onFirstPageLoaded: the loaded page replaces the current list rather than
     * being added to it.
     */
    public static void onPageLoaded(PhotoAlbumFallsFeedFrag frag, Pair3 result) {
        frag.refreshLayout.setRefreshing(false);
        pagingInfo = (PagingInfo)result.first;
        photos.clear();
        photos.addAll((Collection)result.second);
        frag.updateViews();
    }

    public static void onFirstPageError(PhotoAlbumFallsFeedFrag frag, Throwable error) {
        frag.refreshLayout.setRefreshing(false);
    }

    public static void scrollToPosition(PhotoAlbumFallsFeedFrag frag, int position) {
        frag.recyclerView.smoothScrollToPosition(position);
    }

    /**
     * False for a null candidate; target and the candidate's id must be non-null, or the
     * comparison throws.
     */
    public static Boolean isSamePhoto(Moment target, Moment candidate) {
        return candidate != null && candidate.id.equals(target.id);
    }

    /**
     * Row types: 1 is a photo, 0 is the trailing footer (emptyView) and 2 is a blank TextView
     * shown while nothing has loaded.
     */
    public final class FeedAdapter extends ViewRecycleAdapter {
        /**
         * Set when a next-page request starts, so other rows bound meanwhile do not start a second
         * one; this class sets it but never clears it.
         */
        public boolean isLoadingMore;
        /** The page this adapter belongs to, as the load-more callbacks reach it. */
        public final PhotoAlbumFallsFeedFrag frag = PhotoAlbumFallsFeedFrag.this;
        /**
         * Row heights in pixels keyed by moment id, so a row keeps the same height when rebound.
         */
        Map<String, Integer> heightCache;

        public FeedAdapter() {
            this.isLoadingMore = false;
            this.heightCache = new HashMap();
        }

        @Override
        public final void bindItemView(View view, Object item, int viewType, int position) {
            Moment photo = (Moment)item;
            if (viewType == 1) {
                ((FallsFeedItemView)view).bind(photo, recyclerView, position);
            }

        }

        @Override
        public final int getCount() {
            // One more than the photo count for the trailing row; with 3 photos the count is 4,
            // and positions 0 to 2 are photos.
            return photos.size() + 1;
        }

        @Override
        public final int getItemViewType(int position) {
            // When there are no photos and no cursor, the single row (count 1) is type 2.
            if (photos.size() == 0 && !PhotoAlbumFallsFeedFrag.hasValidPage(pagingInfo)) {
                return 2;
            } else {
                // With 3 photos, position 3 is the footer (type 0) and positions 0 to 2 are type
                // 1.
                return position == photos.size() ? 0 : 1;
            }
        }

        @Override
        public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            // The footer takes the full width across both columns; photo rows keep one column
            // each.
            if (isStaggeredItem(holder) && this.getItemViewType(holder.getLayoutPosition()) == 0) {
                ((StaggeredGridLayoutManager.LayoutParams)holder.itemView.getLayoutParams()).setFullSpan(true);
            }

        }

        private static boolean isStaggeredItem(RecyclerView.ViewHolder holder) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            return params != null && params instanceof StaggeredGridLayoutManager.LayoutParams;
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            try {
                // Only photo rows are sized here; the footer and the placeholder keep their own
                // layout params.
                if (this.getItemViewType(position) == 1) {
                    ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
                    Moment photo = PhotoAlbumFallsFeedFrag.photos.get(position);
                    if (photo != null) {
                        if (this.heightCache.get(photo.id) != null) {
                            params.height = this.heightCache.get(photo.id);
                        } else {
                            // Each column gets half the screen width. A 1080-pixel screen and a
                            // 1000x1500 image give 540 / 1000 * 1500 = 810 pixels of height.
                            int halfWidth = ViewUtils.getScreenWidth() / 2;
                            ImageInfo image = null;
                            if (!photo.media.isEmpty()) {
                                // Images use their own size, and videos use their cover image's
                                // size.
                                Object media = photo.media.get(0).asPlayable();
                                if (media instanceof ImageInfo) {
                                    image = (ImageInfo)media;
                                } else if (media instanceof VideoInfo2) {
                                    image = ((VideoInfo2)media).cover;
                                }

                                if (image != null) {
                                    Point size = new Point();
                                    size.x = halfWidth;
                                    size.y = (int)((float)halfWidth / image.size.width * image.size.height);
                                    params.width = size.x;
                                    params.height = size.y;
                                }
                            } else {
                                params.width = halfWidth;
                                params.height = halfWidth;
                            }

                            // If the first media item is neither an image nor a video, the params
                            // keep their previous height, and that height is what gets cached.
                            this.heightCache.put(photo.id, params.height);
                        }

                        holder.itemView.setLayoutParams(params);
                    }
                }

                super.onBindViewHolder(holder, position);

            } catch (Exception e) {

                // Any failure while binding is reported and swallowed, so the row is left unbound
                // instead of the list crashing.
                PutongApp.errorReporter.report(new Exception("PhotoAlbumFallFeedFrag unknownException:" + e));

            }
        }

        @Override
        public final View createItemView(ViewGroup parent, int viewType) {
            if (viewType == 1) {
                return LayoutInflater.from(PhotoAlbumFallsFeedFrag.this.getHostActivity()).inflate(2131428004, parent, false);
            } else {
                // The one shared emptyView goes to every footer row. Any other type gets a new
                // blank TextView.
                return (viewType == 0 ? PhotoAlbumFallsFeedFrag.this.emptyView:new TextView(PhotoAlbumFallsFeedFrag.this.getHostActivity()));
            }
        }

        @Override
        public final void onItemBound(int position) {
            // Requests the next page once a bound row is 10 or fewer rows from the end of the
            // list. With 30 photos, binding position 20 leaves 10, so the request starts.
            if (!this.isLoadingMore && PhotoAlbumFallsFeedFrag.hasValidPage(pagingInfo) && photos.size() > 0 && photos.size() - position <= 10) {
                this.isLoadingMore = true;
                PutongApp.userSession.inviteManager.fetchPagesFor(pagingInfo).subscribe(new FallsFeedResultAction(this), new FallsFeedLoadingReset(this));
            }

        }

        @Override
        public final long getItemId(int position) {
            // Ids are positions, so they do not follow a moment when the list changes.
            return (long)position;
        }

        @Override
        public final Object getItem(int position) {
            // The footer position is past the end of the list and yields null.
            return position >= PhotoAlbumFallsFeedFrag.photos.size() ? null : photos.get(position);
        }
    }

    /**
     * Gives every item the same spacing on all four sides, so two adjacent cells end up 2 ×
     * spacing pixels apart (10 with the 5 used in initViews).
     */
    final class SpacingDecoration extends RecyclerView.ItemDecoration {

        private int spacing;

        public SpacingDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = this.spacing;
            outRect.right = this.spacing;
            outRect.bottom = this.spacing;
            outRect.top = this.spacing;
        }
    }
}
