/*
 * Adapter for a grid of picked media, where each entry of images becomes an image or video tile
 * and an optional trailing slot shows an add tile. getCount decides whether that slot exists;
 * getItem and getItemViewType map a position to a Media or the "add image" marker and to view type
 * 0 for an image, 1 for the add tile or 2 for a video. createItemView inflates the layout for the
 * type, and bindItemView wires the click listeners and starts loading the picture. The images
 * list, this adapter and the loader are handed by reference to the tile listeners.
 */
package app.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;
import java.util.Collection;
import rx.Observable;

public final class ImageGridAdapter extends ViewRecycleAdapter<Object> {
   private PutongAct activity;
   private Refreshable loader;
   /**
    * Public and mutable; the delete and cover listeners created in bindItemView receive this same
    * list object, not a copy.
    */
   public ArrayList<Media> images = new ArrayList<>();
   /**
    * When false, getCount never adds the trailing slot and the marker never becomes an add tile.
    */
   private boolean showAddButton;

   public ImageGridAdapter(PutongAct activity, Refreshable loader, boolean showAddButton) {
      this.activity = activity;
      this.loader = loader;
      this.showAddButton = showAddButton;
   }

   // The slot after the last image holds the "add image" tile.
   @Override
   public final int getItemViewType(int position) {
      Object item = position == this.images.size() ? "add image" : this.images.get(position);
      byte viewType;
      // The marker yields type 1 only when showAddButton is set; a VideoInfo2 yields 2, and
      // anything else, including the marker without the flag, yields 0.
      if (item.equals("add image") && this.showAddButton) {
         viewType = 1;
      } else if ((position == this.images.size() ? "add image" : this.images.get(position)) instanceof VideoInfo2) {
         viewType = 2;
      } else {
         viewType = 0;
      }
      return viewType;
   }

   @Override
   public final View createItemView(ViewGroup parent, int viewType) {
      int layoutId;
      // Each view type has its own layout resource; any type other than 1 or 2 falls back to the
      // image layout.
      if (viewType == 1) {
         layoutId = 2131427924;
      } else if (viewType == 2) {
         layoutId = 2131427926;
      } else {
         layoutId = 2131427925;
      }

      return LayoutInflater.from(this.activity).inflate(layoutId, parent, false);
   }

   @Override
   public final void bindItemView(View view, Object item, int viewType, int position) {
      if (viewType == 1) {
         ImageTileView tile = (ImageTileView)view;
         PutongAct act = this.activity;
         // The image count at bind time is captured and passed to the add tile's listener.
         final int count = this.images.size();
         tile.emptyView.setOnClickListener(new TileClickListener(count, act));
      } else if (viewType == 2) {
         CoverImageTile tile = (CoverImageTile)view;
         PutongAct act = this.activity;
         Refreshable refreshable = this.loader;
         ArrayList<Media> items = this.images;
         final VideoInfo2 video = (VideoInfo2)item;
         // The delete listener is given the bound position, so a tile rebound at another position
         // receives a new listener.
         tile.placeholderView.setOnClickListener(new TileDeleteListenerA(act, items, position, this, refreshable));
         // Clearing the controller drops the picture left from the recycled view's previous
         // binding before this one loads.
         tile.imageView.setController(null);
         ViewGroup.LayoutParams layoutParams = tile.getLayoutParams();
         // Fits the video into a 210 dp box by aspect ratio: 720x1280 gives ratio 0.5625, so
         // height 210 dp and width about 118 dp; 1280x720 gives about 1.78, so width 210 dp and
         // height about 118 dp. With no size the existing layout params are kept.
         if (video.size != null) {
            float ratio = (float)video.size.width * 1.0F / (float)video.size.height;
            if (ratio < 1.0F) {
               layoutParams.height = DisplayUtils.dpToPx(210.0F);
               layoutParams.width = DisplayUtils.dpToPx(210.0F * ratio);
            } else {
               layoutParams.width = DisplayUtils.dpToPx(210.0F);
               layoutParams.height = DisplayUtils.dpToPx(210.0F / ratio);
            }
         }

         tile.setLayoutParams(layoutParams);
         tile.imageView.setOnClickListener(new CoverClickListener(act, items));
         // The cover loads through an Observable built from DataForwardAction for this video,
         // passed through ObserveOnIoMapper and then bindUntilRecycled with the activity; results
         // go to ResultForwardAction for this tile and errors to ErrorForwardAction with the list,
         // video, adapter and loader.
         Observable source = Observable.unsafeCreate(new DataForwardAction(video));
         Observable scheduled = ObserveOnIoMapper.instance.call(source);
         bindUntilRecycled(act, scheduled).subscribe(new ResultForwardAction(tile), new ErrorForwardAction(tile, items, video, this, refreshable));
      } else {
         CacheImageTile tile = (CacheImageTile)view;
         PutongAct act = this.activity;
         Refreshable refreshable = this.loader;
         ArrayList<Media> items = this.images;
         tile.placeholderView.setOnClickListener(new TileDeleteListenerB(act, items, position, this, refreshable));
         tile.imageView.setController(null);
         // Only Media items are loaded; any other item leaves the cleared view without a picture.
         if (item instanceof Media) {
            String url = ((Media)item).url;
            PutongApp.ImageLoader.load(tile.imageView, url);
         }

         AnimationConfig config;
         // In that experiment group the controller gets a config built from 0.0F with bitmap-only
         // caching; the controller must exist after the load above, or a NullPointerException is
         // thrown.
         if (UiExperiment.isFollowUiGroup()) {
            config = AnimationConfig.of(0.0F);
            config.cacheChoice = AnimationConfig.CacheChoice.BITMAP_ONLY;
            AnimationController controller = tile.imageView.holder.controller;
            if (controller == null) {
               throw new NullPointerException();
            }

            ((ImageHierarchy) controller).setConfig(config);
         }
      }

   }

   @Override
   public final Object getItem(int position) {
      Object item;
      // Same marker rule as getItemViewType: a position equal to the list size maps to "add
      // image", and larger positions throw from ArrayList.get.
      if (position == this.images.size()) {
         item = "add image";
      } else {
         item = this.images.get(position);
      }

      return item;
   }

   @Override
   public final int getCount() {
      int count;
      // The add slot appears only with fewer than 9 items, showAddButton set, no VideoInfo2 and no
      // shot ImageInfo: 3 photos give 4, 9 photos give 9, and a single video gives 1.
      if (this.images.size() < 9 && this.showAddButton && !CollectionUtils.anyMatch((Collection)this.images, (Func1)ImageItemMatcher.INSTANCE) && !CollectionUtils.anyMatch((Collection)this.images, (Func1)NonEmptyItemMatcher.INSTANCE)) {
         count = this.images.size() + 1;
      } else {
         count = this.images.size();
      }

      return count;
   }
}
