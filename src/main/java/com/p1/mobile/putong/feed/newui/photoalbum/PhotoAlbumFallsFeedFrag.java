/*
 * Shows a user's album moments as a two-column staggered grid with pull-to-refresh, a footer and
 * paging. The list and its paging cursor are static, so every instance shares them. The
 * constructor subscribes, for the fragment's lifecycle, to three repository streams: the album
 * load replaces the list, the update stream swaps changed entries and the delete stream removes
 * entries. onCreateView inflates the views and builds the adapter, and initViews, run after view
 * creation, wires them together. Each change ends in refreshList, which updates the footer and
 * empty view and rebinds, while the adapter requests further pages as binding nears the end of the
 * list.
 */
package com.p1.mobile.putong.feed.newui.photoalbum;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.p1.mobile.putong.app.PutongFrag;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import app.model.Action2;
import app.model.CollectionUtils;
import app.model.AppContextHolder;
import app.model.EmptyView;
import app.model.ErrorTrace;
import l.FeedConstants;
import l.FeedPost;
import l.FeedRes;
import app.model.MediaRecyclerView;
import app.model.Moment;
import l.MomentRepo;
import l.PagingCursor;
import app.model.PhotoAlbumItemView;
import l.PictureMedia;
import app.model.RefreshLayout;
import l.SimpleListAdapter;
import l.StringTool;
import app.model.ViewUtils;
import rx.Observable;
import app.model.ResultSubscriber;
public class PhotoAlbumFallsFeedFrag
  extends PutongFrag
  implements RefreshLayout.RefreshListener
{
  /**
   * Paging cursor from the last response; a non-null cursor with a non-empty next means more pages
   * exist. It is static, so all instances of this fragment share it.
   */
  public static PagingCursor currentUser;
  public static int pageSize = FeedConstants.DEFAULT_PAGE_SIZE;
  /**
   * Static and shared across instances; entries may be null, which the update and bind paths check
   * for.
   */
  public static List<Moment> photos = new ArrayList<>();
  public PhotoAlbumAdapter adapter;
  public RefreshLayout refreshLayout;
  public MediaRecyclerView recyclerView;
  public EmptyView emptyView;
  private SpacingDecoration spacingDecoration;
  boolean hasMore = true;
  private View footerView;
  
  public PhotoAlbumFallsFeedFrag()
  {
    // Runs after onCreateView, so recyclerView, refreshLayout and adapter are already set.
    doOnViewCreated(bundle -> initViews(this, bundle));
    // Each subscription is bound to the fragment lifecycle; an error in the initial album load
    // only hides the spinner.
    bindToLifecycle(PhotoAlbumFallsFeedFrag::photoAlbumSource).subscribe(new ResultSubscriber(ErrorTrace.stackTrace(new Exception()), result -> onPhotosLoaded(this, result), e -> onLoadError(this, e)));
    bindToLifecycle(PhotoAlbumFallsFeedFrag::momentsUpdatedSource).subscribe(new ResultSubscriber(ErrorTrace.stackTrace(new Exception()), map -> onPhotosUpdated(this, map)));
    bindToLifecycle(PhotoAlbumFallsFeedFrag::momentDeletedSource).subscribe(new ResultSubscriber(ErrorTrace.stackTrace(new Exception()), moment -> onPhotoDeleted(this, moment)));
  }
  
  public static void initViews(PhotoAlbumFallsFeedFrag paramPhotoAlbumFallsFeedFrag, Bundle paramBundle)
  {
    // Two columns, with orientation 1 being vertical.
    paramPhotoAlbumFallsFeedFrag.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
    // The decoration is added only once per fragment instance, even if the view is created again.
    if (paramPhotoAlbumFallsFeedFrag.spacingDecoration == null)
    {
      paramPhotoAlbumFallsFeedFrag.spacingDecoration = paramPhotoAlbumFallsFeedFrag.new SpacingDecoration(5);
      paramPhotoAlbumFallsFeedFrag.recyclerView.addItemDecoration(paramPhotoAlbumFallsFeedFrag.spacingDecoration);
    }
    paramPhotoAlbumFallsFeedFrag.recyclerView.setAdapter(paramPhotoAlbumFallsFeedFrag.adapter);
    // The spinner stays on until onPhotosLoaded or onLoadError turns it off.
    paramPhotoAlbumFallsFeedFrag.refreshLayout.setRefreshing(true);
    paramPhotoAlbumFallsFeedFrag.refreshLayout.setOnRefreshListener(paramPhotoAlbumFallsFeedFrag);
    paramPhotoAlbumFallsFeedFrag.refreshLayout.setColorSchemeResources(FeedRes.color.refresh_color_1, FeedRes.color.refresh_color_2, FeedRes.color.refresh_color_3, FeedRes.color.refresh_color_4);
    // Clears the cursor so that no page is requested before the first load arrives.
    currentUser = null;
  }
  
  public static Observable photoAlbumSource()
  {
    return MomentRepo.instance.loadPhotoAlbum();
  }
  
  public static Observable momentsUpdatedSource()
  {
    return MomentRepo.instance.momentsUpdated;
  }
  
  public static Observable momentDeletedSource()
  {
    return MomentRepo.instance.momentDeleted;
  }
  
  private void refreshList()
  {
    PhotoAlbumAdapter photoAlbumAdapter = adapter;
    // Visibility 0 is VISIBLE and 8 is GONE. The footer shows its loading row only while photos
    // exist and more pages remain; otherwise it shows its no-more row.
    if ((photos.size() > 0) && (isValidUser(currentUser)))
    {
      footerView.findViewById(FeedRes.id.footer_loading).setVisibility(0);
      footerView.findViewById(FeedRes.id.footer_no_more).setVisibility(8);
    }
    else
    {
      footerView.findViewById(FeedRes.id.footer_loading).setVisibility(8);
      footerView.findViewById(FeedRes.id.footer_no_more).setVisibility(0);
    }
    // Cached heights are dropped so that each item recomputes its size on the next bind.
    photoAlbumAdapter.heightCache.clear();
    photoAlbumAdapter.notifyDataSetChanged();
    // The empty view shows only when there are no photos and no further pages; for example, an
    // empty list with next "" shows it.
    if ((photos.size() == 0) && (!isValidUser(currentUser))) {
      emptyView.setVisibility(0);
    } else {
      emptyView.setVisibility(8);
    }
  }
  
  public static boolean isValidUser(PagingCursor paramPagingCursor)
  {
    return (paramPagingCursor != null) && (!TextUtils.isEmpty(paramPagingCursor.next));
  }
  
  public static void onFeedPageError(PhotoAlbumAdapter paramPhotoAlbumAdapter, Throwable paramThrowable)
  {
    paramPhotoAlbumAdapter.loadingMore = false;
  }
  
  /**
   * Appends one page and takes its cursor. A null result changes nothing but still clears
   * loadingMore, as onFeedPageError does, so paging can try again.
   */
  public static void onFeedPageLoaded(PhotoAlbumAdapter paramPhotoAlbumAdapter, Action2 paramAction2)
  {
    if (paramAction2 != null)
    {
      currentUser = (PagingCursor)paramAction2.first;
      if (paramAction2.second != null) {
        photos.addAll((Collection)paramAction2.second);
      }
      paramPhotoAlbumAdapter.outer().refreshList();
    }
    paramPhotoAlbumAdapter.loadingMore = false;
  }
  
  public static void onLoadError(PhotoAlbumFallsFeedFrag paramPhotoAlbumFallsFeedFrag, Throwable paramThrowable)
  {
    paramPhotoAlbumFallsFeedFrag.refreshLayout.setRefreshing(false);
  }
  
  public static void onPhotoDeleted(PhotoAlbumFallsFeedFrag paramPhotoAlbumFallsFeedFrag, Moment paramMoment)
  {
    // Matches by id; null entries never match, and a moment that is not found leaves the list
    // untouched.
    int i = CollectionUtils.indexOf(photos, item -> isSameMoment(paramMoment, item));
    if (i != -1)
    {
      photos.remove(i);
      paramPhotoAlbumFallsFeedFrag.refreshList();
    }
  }
  
  public static void onPhotosLoaded(PhotoAlbumFallsFeedFrag paramPhotoAlbumFallsFeedFrag, Action2 paramAction2)
  {
    paramPhotoAlbumFallsFeedFrag.refreshLayout.setRefreshing(false);
    // The first load replaces the whole list rather than appending to it.
    currentUser = (PagingCursor)paramAction2.first;
    photos.clear();
    photos.addAll((Collection)paramAction2.second);
    paramPhotoAlbumFallsFeedFrag.refreshList();
  }
  
  public static void onPhotosUpdated(PhotoAlbumFallsFeedFrag paramPhotoAlbumFallsFeedFrag, Map paramMap)
  {
    // The map is keyed by moment id.
    ListIterator<Moment> localListIterator = photos.listIterator();
    while (localListIterator.hasNext())
    {
      Moment localMoment = localListIterator.next();
      // Any entry not equal to its map value is replaced. An id absent from the map leaves the
      // entry as it is. Set does not change the size, so the iterator stays valid.
      if ((localMoment != null) && (paramMap.containsKey(localMoment.id)) && (!localMoment.equals(paramMap.get(localMoment.id)))) {
        int index = photos.indexOf(localMoment);
        ((List)photos).set(index, paramMap.get(localMoment.id));
      }
    }
    paramPhotoAlbumFallsFeedFrag.refreshList();
  }
  
  public static void onRefreshError(PhotoAlbumFallsFeedFrag paramPhotoAlbumFallsFeedFrag, Throwable paramThrowable)
  {
    paramPhotoAlbumFallsFeedFrag.refreshLayout.setRefreshing(false);
  }
  
  /**
   * Result of loadData, handled the same way as the initial load: the whole list is replaced.
   */
  public static void onRefreshLoaded(PhotoAlbumFallsFeedFrag paramPhotoAlbumFallsFeedFrag, Action2 paramAction2)
  {
    paramPhotoAlbumFallsFeedFrag.refreshLayout.setRefreshing(false);
    currentUser = (PagingCursor)paramAction2.first;
    photos.clear();
    photos.addAll((Collection)paramAction2.second);
    paramPhotoAlbumFallsFeedFrag.refreshList();
  }
  
  public static void scrollToTop(PhotoAlbumFallsFeedFrag paramPhotoAlbumFallsFeedFrag)
  {
    paramPhotoAlbumFallsFeedFrag.recyclerView.scrollToPosition(0);
  }
  
  public static void smoothScrollTo(PhotoAlbumFallsFeedFrag paramPhotoAlbumFallsFeedFrag, int paramInt)
  {
    paramPhotoAlbumFallsFeedFrag.recyclerView.smoothScrollToPosition(paramInt);
  }
  
  /**
   * Compares ids only; when otherMoment is present it must have a non-null id.
   */
  public static Boolean isSameMoment(Moment paramMoment, Moment otherMoment)
  {
    return (otherMoment != null) && (otherMoment.id.equals(paramMoment.id));
  }
  
  @Override
  public final void loadData()
  {
    // Reloads the first page; the result replaces the list and hides the spinner.
    MomentRepo.instance.loadPhotoAlbum().subscribe(new ResultSubscriber(ErrorTrace.stackTrace(new Exception()), result -> onRefreshLoaded(this, result), e -> onRefreshError(this, e)));
  }
  
  @Override
  public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup)
  {
    View view = paramLayoutInflater.inflate(FeedRes.layout.photo_album_falls_feed_frag, paramViewGroup, false);
    ViewGroup viewGroup = (ViewGroup)view;
    // Expects a root ViewGroup whose child 0 is the RefreshLayout and child 1 the EmptyView;
    // changing that order breaks these casts.
    refreshLayout = ((RefreshLayout)viewGroup.getChildAt(0));
    recyclerView = ((MediaRecyclerView)view.findViewById(FeedRes.id.recycler_view));
    emptyView = ((EmptyView)viewGroup.getChildAt(1));
    view.setBackgroundColor(getResources().getColor(FeedRes.color.feed_background));
    // A single footer view, inflated without a parent, is reused for the footer row.
    footerView = LayoutInflater.from(act()).inflate(FeedRes.layout.photo_album_footer, null, false);
    adapter = new PhotoAlbumAdapter();
    return view;
  }
  
  /**
   * View types are 1 for a photo item, 0 for the footer after the last photo and 2 for the
   * placeholder when there is nothing to show.
   */
  public final class PhotoAlbumAdapter
    extends SimpleListAdapter
  {
    /**
     * Blocks overlapping page requests; it is cleared when the page loads or fails.
     */
    private boolean loadingMore = false;
    /**
     * Maps moment id to item height in pixels. It is filled in onBindViewHolder and cleared by
     * refreshList.
     */
    Map<String, Integer> heightCache = new HashMap<>();
    
    private PhotoAlbumFallsFeedFrag outer()
    {
      return PhotoAlbumFallsFeedFrag.this;
    }
    
    @Override
    public final void bindItemView(View paramView, Object paramObject, int paramInt1, int paramInt2)
    {
      Moment moment = (Moment)paramObject;
      if (paramInt1 == 1) {
        ((PhotoAlbumItemView)paramView).bind(moment, recyclerView, paramInt2);
      }
    }
    
    @Override
    public final int getCount()
    {
      // One slot past the photos holds the footer; with 4 photos the count is 5 and position 4 is
      // the footer.
      return photos.size() + 1;
    }
    
    @Override
    public final Object getItem(int paramInt)
    {
      // The footer slot has no item and yields null.
      return paramInt >= photos.size() ? null : photos.get(paramInt);
    }
    
    @Override
    public final long getItemId(int paramInt)
    {
      return paramInt;
    }
    
    @Override
    public final int getItemViewType(int paramInt)
    {
      // With no photos and no further pages, the single slot becomes the placeholder instead of
      // the footer.
      if ((photos.size() == 0) && (!PhotoAlbumFallsFeedFrag.isValidUser(PhotoAlbumFallsFeedFrag.currentUser))) {
        return 2;
      }
      if (paramInt == photos.size()) {
        return 0;
      }
      return 1;
    }
    
    @Override
    public final void loadMoreIfNeeded(int paramInt)
    {
      // Loads only when idle, more pages exist, the list is non-empty and binding is within 10
      // items of the end. With 30 photos, position 20 triggers a load (30 - 20 = 10) but position
      // 19 does not.
      if ((!loadingMore) && (PhotoAlbumFallsFeedFrag.isValidUser(PhotoAlbumFallsFeedFrag.currentUser)) && (PhotoAlbumFallsFeedFrag.photos.size() > 0) && (PhotoAlbumFallsFeedFrag.photos.size() - paramInt <= 10))
      {
        loadingMore = true;
        MomentRepo.instance.loadMore(StringTool.normalize(PhotoAlbumFallsFeedFrag.currentUser.next), StringTool.decode(364, 11, '\u2ea1').intern()).subscribe(new ResultSubscriber(ErrorTrace.stackTrace(new Exception()), result -> onFeedPageLoaded(this, result), e -> onFeedPageError(this, e)));
      }
    }
    
    @Override
    public final View onCreateItemView(ViewGroup paramViewGroup, int paramInt)
    {
      if (paramInt == 1) {
        return LayoutInflater.from(outer().act()).inflate(FeedRes.layout.photo_album_falls_item, paramViewGroup, false);
      }
      if (paramInt == 0) {
        // Always returns the same footer instance.
        return footerView;
      }
      // Type 2 gets a bare TextView.
      return new TextView(outer().act());
    }
    
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, int paramInt)
    {
      try
      {
        // The item size is set before super binds, so the staggered layout has it up front.
        if (getItemViewType(paramInt) == 1)
        {
          ViewGroup.LayoutParams localLayoutParams = paramViewHolder.itemView.getLayoutParams();
          Moment localMoment = photos.get(paramInt);
          if (localMoment != null)
          {
            // A cached height restores only the height; the width is left as the params already
            // hold it.
            if (heightCache.get(localMoment.id) != null)
            {
              localLayoutParams.height = heightCache.get(localMoment.id).intValue();
            }
            else
            {
              // Half the screen width per column; height follows the first picture's aspect ratio
              int j = ViewUtils.screenWidth() / 2;
              PictureMedia localPictureMedia = null;
              if (!localMoment.media.isEmpty())
              {
                PictureMedia media = localMoment.media.get(0).getMedia();
                if (media instanceof PictureMedia) {
                  localPictureMedia = (PictureMedia)media;
                } else if ((Object)media instanceof FeedPost) {
                  localPictureMedia = ((FeedPost)(Object)media).media;
                }
                // If the first media is of neither type, the params keep their current size, and
                // that height is still cached.
                if (localPictureMedia != null)
                {
                  Point localPoint = new Point();
                  localPoint.x = j;
                  // For example, a screen width of 1080 gives j = 540, and a 1000×1500 picture
                  // gives 540 / 1000 × 1500 = 810.
                  localPoint.y = ((int)((float)j / localPictureMedia.size.width * localPictureMedia.size.height));
                  localLayoutParams.width = localPoint.x;
                  localLayoutParams.height = localPoint.y;
                }
              }
              else
              {
                // A moment without media gets a square cell.
                localLayoutParams.width = j;
                localLayoutParams.height = j;
              }
              heightCache.put(localMoment.id, localLayoutParams.height);
            }
            paramViewHolder.itemView.setLayoutParams(localLayoutParams);
          }
        }
        super.onBindViewHolder(paramViewHolder, paramInt);
      }
      catch (Exception e)
      {
        // Any failure during binding is reported and swallowed, so the row may be left unbound.
        AppContextHolder.app.reportException(new Exception("PhotoAlbumFallFeedFrag unknownException:" + e));
      }
    }
    
    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder paramViewHolder)
    {
      super.onViewAttachedToWindow(paramViewHolder);
      // The footer spans both columns
      if ((isStaggeredItem(paramViewHolder)) && (getItemViewType(paramViewHolder.getLayoutPosition()) == 0)) {
        ((StaggeredGridLayoutManager.LayoutParams)paramViewHolder.itemView.getLayoutParams()).setFullSpan(true);
      }
    }
    
    /**
     * True only for items laid out by the staggered grid manager.
     */
    private boolean isStaggeredItem(RecyclerView.ViewHolder paramViewHolder)
    {
      ViewGroup.LayoutParams layoutParams = paramViewHolder.itemView.getLayoutParams();
      return (layoutParams != null) && ((layoutParams instanceof StaggeredGridLayoutManager.LayoutParams));
    }
  }
  
  final class SpacingDecoration
    extends RecyclerView.ItemDecoration
  {
    private int spacing;
    
    public SpacingDecoration(int paramInt)
    {
      spacing = paramInt;
    }
    
    @Override
    public final void getItemOffsets(Rect paramRect, View paramView, RecyclerView paramRecyclerView, RecyclerView.State paramState)
    {
      // Every side gets the same spacing, so neighbouring cells sit 10 px apart and the edges get
      // 5 px.
      paramRect.left = spacing;
      paramRect.right = spacing;
      paramRect.bottom = spacing;
      paramRect.top = spacing;
    }
  }
}
